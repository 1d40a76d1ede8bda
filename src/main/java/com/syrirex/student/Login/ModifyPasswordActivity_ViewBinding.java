/*
 * Butter Knife binding for ModifyPasswordActivity. It looks up the title padding, the masked
 * number text, the next button, the code field and the send text by id, and sets them back to null
 * on unbind.
 */
package com.syrirex.student.Login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class ModifyPasswordActivity_ViewBinding implements Unbinder {
  private ModifyPasswordActivity target;

  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
    // Uses the window's decor view, so the ids are searched across the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target, View source) {
    this.target = target;

    // The padding view is fetched without a type check because the field is a plain View.
    target.vTitlePadding = Utils.findRequiredView(source, R.id.v_title_padding, "field 'vTitlePadding'");
    // These lookups throw an exception naming the field if an id is absent or the view's type
    // differs from the field's.
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.acBtnFix = Utils.findRequiredViewAsType(source, R.id.ac_btn_fix, "field 'acBtnFix'", Button.class);
    target.acEtIdentCode = Utils.findRequiredViewAsType(source, R.id.ac_et_identCode, "field 'acEtIdentCode'", EditText.class);
    target.acTvSend = Utils.findRequiredViewAsType(source, R.id.ac_tv_send, "field 'acTvSend'", TextView.class);
  }

  @Override
  public void unbind() {
    ModifyPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind throw.
    this.target = null;

    target.vTitlePadding = null;
    target.tvMobile = null;
    target.acBtnFix = null;
    target.acEtIdentCode = null;
    target.acTvSend = null;
  }
}
