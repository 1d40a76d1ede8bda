/*
 * Butter Knife binding for ModifyPassword2Activity. It looks up the title padding view, the submit
 * button and the two password fields by id, and sets them back to null on unbind.
 */
package com.syrirex.student.Login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class ModifyPassword2Activity_ViewBinding implements Unbinder {
  private ModifyPassword2Activity target;

  public ModifyPassword2Activity_ViewBinding(ModifyPassword2Activity target) {
    // The decor view is the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPassword2Activity_ViewBinding(ModifyPassword2Activity target, View source) {
    this.target = target;

    // The padding view is found with findRequiredView, which skips the type check since the field
    // is a plain View; the other views are checked against their declared types.
    target.vTitlePadding = Utils.findRequiredView(source, R.id.v_title_padding, "field 'vTitlePadding'");
    target.acBtnFix = Utils.findRequiredViewAsType(source, R.id.ac_btn_fix, "field 'acBtnFix'", Button.class);
    target.acEtPassword = Utils.findRequiredViewAsType(source, R.id.ac_et_password, "field 'acEtPassword'", EditText.class);
    target.acEtPassword_ = Utils.findRequiredViewAsType(source, R.id.ac_et_password_, "field 'acEtPassword_'", EditText.class);
  }

  @Override
  public void unbind() {
    ModifyPassword2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind throw.
    this.target = null;

    target.vTitlePadding = null;
    target.acBtnFix = null;
    target.acEtPassword = null;
    target.acEtPassword_ = null;
  }
}
