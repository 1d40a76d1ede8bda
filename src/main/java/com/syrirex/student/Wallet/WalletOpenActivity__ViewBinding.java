/*
 * Attaches the views of WalletOpenActivity_ to its fields and detaches them again. Each binder
 * serves one activity: the constructors look up each of fifteen fields by id in a source view,
 * using the window's decor view when no source is given, and keep the activity as the target.
 * unbind then sets the same fields to null and drops the target, so it may run only once per
 * binder; a second call throws IllegalStateException.
 */
package com.syrirex.student.Wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

/**
 * Holds the activity whose fields are filled; it becomes null after unbind, which is how a
 * repeated unbind is detected.
 */
public class WalletOpenActivity__ViewBinding implements Unbinder {
  private WalletOpenActivity_ target;

  public WalletOpenActivity__ViewBinding(WalletOpenActivity_ target) {
    // The decor view is the root of the whole window, so every id in the activity's content can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public WalletOpenActivity__ViewBinding(WalletOpenActivity_ target, View source) {
    this.target = target;

    // Each lookup is a required one, and the description string names the field, so a missing id
    // or a view of another class is reported against the field that expected it.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tvTrueName = Utils.findRequiredViewAsType(source, R.id.tv_trueName, "field 'tvTrueName'", TextView.class);
    target.tvIdNo = Utils.findRequiredViewAsType(source, R.id.tv_idNo, "field 'tvIdNo'", TextView.class);
    target.etBindCardNo = Utils.findRequiredViewAsType(source, R.id.et_bindCardNo, "field 'etBindCardNo'", EditText.class);
    target.etMobileNo = Utils.findRequiredViewAsType(source, R.id.et_mobileNo, "field 'etMobileNo'", EditText.class);
    target.etOtpValue = Utils.findRequiredViewAsType(source, R.id.et_otpValue, "field 'etOtpValue'", EditText.class);
    target.tvOtpValue = Utils.findRequiredViewAsType(source, R.id.tv_otpValue, "field 'tvOtpValue'", TextView.class);
    target.rlOccupation = Utils.findRequiredViewAsType(source, R.id.rl_occupation, "field 'rlOccupation'", RelativeLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.etHomeAddress = Utils.findRequiredViewAsType(source, R.id.et_homeAddress, "field 'etHomeAddress'", EditText.class);
    target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    target.tvOccupation = Utils.findRequiredViewAsType(source, R.id.tv_occupation, "field 'tvOccupation'", TextView.class);
  }

  @Override
  public void unbind() {
    WalletOpenActivity_ target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields is what makes the next unbind call fail at the null
    // check above.
    this.target = null;

    target.ivBack = null;
    target.rlTop = null;
    target.tvTrueName = null;
    target.tvIdNo = null;
    target.etBindCardNo = null;
    target.etMobileNo = null;
    target.etOtpValue = null;
    target.tvOtpValue = null;
    target.rlOccupation = null;
    target.tvAddress = null;
    target.etHomeAddress = null;
    target.tvBtn = null;
    target.llBottom = null;
    target.rlLayout = null;
    target.tvOccupation = null;
  }
}
