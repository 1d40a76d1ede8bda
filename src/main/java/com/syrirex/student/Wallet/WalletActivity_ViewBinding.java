/*
 * Binds WalletActivity's thirteen view fields by id from a root view and nulls them again on
 * unbind. The one-argument constructor uses the window's decor view as the root. The two-argument
 * constructor looks up each id with Utils.findRequiredViewAsType, whose quoted description names
 * the field in the error when a view is missing or has the wrong type. Each instance can be
 * unbound only once.
 */
package com.syrirex.student.Wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class WalletActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so a null value means the bindings are gone.
   */
  private WalletActivity target;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    // The decor view contains the whole window, so every id in the activity's content layout can
    // be found from it once the content has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target, View source) {
    this.target = target;

    // The class passed with each lookup must match the field's declared type, for example
    // RelativeLayout for llWallet; a mismatch fails here instead of at first use.
    target.ivBack_ = Utils.findRequiredViewAsType(source, R.id.iv_back_, "field 'ivBack_'", ImageView.class);
    target.tvOpening = Utils.findRequiredViewAsType(source, R.id.tv_Opening, "field 'tvOpening'", TextView.class);
    target.llWalletU = Utils.findRequiredViewAsType(source, R.id.ll_wallet_u, "field 'llWalletU'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvAvailBalance = Utils.findRequiredViewAsType(source, R.id.tv_availBalance, "field 'tvAvailBalance'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvBreakFreezeAmt = Utils.findRequiredViewAsType(source, R.id.tv_breakFreezeAmt, "field 'tvBreakFreezeAmt'", TextView.class);
    target.llWallet = Utils.findRequiredViewAsType(source, R.id.ll_wallet, "field 'llWallet'", RelativeLayout.class);
    target.tvTransactionRecords = Utils.findRequiredViewAsType(source, R.id.tv_transaction_records, "field 'tvTransactionRecords'", TextView.class);
    target.tvTo = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tvTo'", TextView.class);
    target.tvOut = Utils.findRequiredViewAsType(source, R.id.tv_out, "field 'tvOut'", TextView.class);
    target.tvWalletInfo = Utils.findRequiredViewAsType(source, R.id.tv_walletInfo, "field 'tvWalletInfo'", TextView.class);
    target.tvFrozenRecords = Utils.findRequiredViewAsType(source, R.id.tv_frozen_records, "field 'tvFrozenRecords'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the check above catches any repeat call.
    this.target = null;

    // Nulling each field drops the activity's references to the views.
    target.ivBack_ = null;
    target.tvOpening = null;
    target.llWalletU = null;
    target.ivBack = null;
    target.tvAvailBalance = null;
    target.tvBalance = null;
    target.tvBreakFreezeAmt = null;
    target.llWallet = null;
    target.tvTransactionRecords = null;
    target.tvTo = null;
    target.tvOut = null;
    target.tvWalletInfo = null;
    target.tvFrozenRecords = null;
  }
}
