/*
 * Binds the reset screen's seven view fields to their layout ids and clears them again on unbind.
 * The activity's ButterKnife.bind call creates an instance; unbind may be called only once.
 */
package com.syrirex.student.Login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  /**
   * With no source view given, ids are looked up from the window's decor view, so the content
   * layout must already be set.
   */
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup finds the view by id and casts it to the field's type; the quoted field name is
   * what appears in the error thrown when a view is missing.
   */
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.acEtMobile = Utils.findRequiredViewAsType(source, R.id.ac_et_mobile, "field 'acEtMobile'", EditText.class);
    target.acEtIdentCode = Utils.findRequiredViewAsType(source, R.id.ac_et_identCode, "field 'acEtIdentCode'", EditText.class);
    target.acTvSend = Utils.findRequiredViewAsType(source, R.id.ac_tv_send, "field 'acTvSend'", TextView.class);
    target.acEtPassword = Utils.findRequiredViewAsType(source, R.id.ac_et_password, "field 'acEtPassword'", EditText.class);
    target.acEtPassword_ = Utils.findRequiredViewAsType(source, R.id.ac_et_password_, "field 'acEtPassword_'", EditText.class);
    target.acBtnFix = Utils.findRequiredViewAsType(source, R.id.ac_btn_fix, "field 'acBtnFix'", Button.class);
  }

  /**
   * Clearing the target first makes a second unbind throw IllegalStateException instead of
   * silently nulling fields again.
   */
  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.acEtMobile = null;
    target.acEtIdentCode = null;
    target.acTvSend = null;
    target.acEtPassword = null;
    target.acEtPassword_ = null;
    target.acBtnFix = null;
  }
}
