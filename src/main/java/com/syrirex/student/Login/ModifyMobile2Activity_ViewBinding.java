/*
 * Butter Knife binding for ModifyMobile2Activity. It finds each view the activity needs by id,
 * assigns it to the activity's package-visible fields, and sets those fields back to null on
 * unbind.
 */
package com.syrirex.student.Login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;
import com.syrirex.student.Utils.UI.PhoneCode;

public class ModifyMobile2Activity_ViewBinding implements Unbinder {
  private ModifyMobile2Activity target;

  public ModifyMobile2Activity_ViewBinding(ModifyMobile2Activity target) {
    // Uses the window's decor view as the root, so the ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyMobile2Activity_ViewBinding(ModifyMobile2Activity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // has another type, so the layout and these fields must stay in step.
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.btnSend = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btnSend'", Button.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", Button.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
    target.phoneCode = Utils.findRequiredViewAsType(source, R.id.phone_code, "field 'phoneCode'", PhoneCode.class);
    target.llMobile = Utils.findRequiredViewAsType(source, R.id.ll_mobile, "field 'llMobile'", LinearLayout.class);
    target.llIdentCode = Utils.findRequiredViewAsType(source, R.id.ll_identCode, "field 'llIdentCode'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ModifyMobile2Activity target = this.target;
    // A second unbind is rejected; the target is cleared first, so any later call sees null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMobile = null;
    target.btnSend = null;
    target.tvSend = null;
    target.btnCommit = null;
    target.phoneCode = null;
    target.llMobile = null;
    target.llIdentCode = null;
  }
}
