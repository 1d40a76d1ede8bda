/*
 * Attaches the five views of WalletOpenResultActivity to its fields and detaches them again. The
 * one-argument constructor searches the window's decor view and the two-argument one searches a
 * given source view, with each id looked up as a required view. unbind sets the same five fields
 * and the target to null, so a second call on the same binder throws IllegalStateException.
 */
package com.syrirex.student.Wallet;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class WalletOpenResultActivity_ViewBinding implements Unbinder {
  private WalletOpenResultActivity target;

  public WalletOpenResultActivity_ViewBinding(WalletOpenResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WalletOpenResultActivity_ViewBinding(WalletOpenResultActivity target, View source) {
    this.target = target;

    target.tvAccountType = Utils.findRequiredViewAsType(source, R.id.tv_accountType, "field 'tvAccountType'", TextView.class);
    target.tvBindCardNo = Utils.findRequiredViewAsType(source, R.id.tv_bindCardNo, "field 'tvBindCardNo'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bankName, "field 'tvBankName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tvBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    WalletOpenResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.tvAccountType = null;
    target.tvBindCardNo = null;
    target.tvBankName = null;
    target.tvTime = null;
    target.tvBtn = null;
  }
}
