/*
 * Binds the account screen's seven views from a root view into WalletInfoActivity's fields, and
 * clears them again on unbind. Each lookup goes through ButterKnife's findRequiredViewAsType,
 * which fails when an id is missing or has the wrong type and names the field in its message.
 */
package com.syrirex.student.Wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class WalletInfoActivity_ViewBinding implements Unbinder {
  private WalletInfoActivity target;

  public WalletInfoActivity_ViewBinding(WalletInfoActivity target) {
    // With no root given, the window's decor view is used, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WalletInfoActivity_ViewBinding(WalletInfoActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_cardNo, "field 'tvCardNo'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvMobileNo = Utils.findRequiredViewAsType(source, R.id.tv_mobileNo, "field 'tvMobileNo'", TextView.class);
    target.rlMobileNo = Utils.findRequiredViewAsType(source, R.id.rl_mobileNo, "field 'rlMobileNo'", RelativeLayout.class);
    target.rlBankCode = Utils.findRequiredViewAsType(source, R.id.rl_bank_code, "field 'rlBankCode'", RelativeLayout.class);
    target.tvBindCardNo = Utils.findRequiredViewAsType(source, R.id.tv_bindCardNo, "field 'tvBindCardNo'", TextView.class);
  }

  @Override
  public void unbind() {
    WalletInfoActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the views be released while the activity object lives on.
    target.ivBack = null;
    target.tvCardNo = null;
    target.tvBalance = null;
    target.tvMobileNo = null;
    target.rlMobileNo = null;
    target.rlBankCode = null;
    target.tvBindCardNo = null;
  }
}
