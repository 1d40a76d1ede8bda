/*
 * Binds the activity's annotated view fields. The constructor looks up each id under the given
 * root view and assigns it to the matching field, and Utils.findRequiredViewAsType rejects a
 * missing view or one of the wrong type. unbind clears every field and the target, so a second
 * call throws.
 */
package com.syrirex.student.Wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class WalletToActivity_ViewBinding implements Unbinder {
  private WalletToActivity target;

  public WalletToActivity_ViewBinding(WalletToActivity target) {
    // Without an explicit root, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public WalletToActivity_ViewBinding(WalletToActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_cardNo, "field 'tvCardNo'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bankName, "field 'tvBankName'", TextView.class);
    target.tvBankType = Utils.findRequiredViewAsType(source, R.id.tv_bank_type, "field 'tvBankType'", TextView.class);
    target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    target.llWalletTo = Utils.findRequiredViewAsType(source, R.id.ll_wallet_to, "field 'llWalletTo'", LinearLayout.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", LastInputEditText.class);
  }

  @Override
  public void unbind() {
    WalletToActivity target = this.target;
    // A cleared target marks the bindings as already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvCardNo = null;
    target.tvBalance = null;
    target.ivIcon = null;
    target.tvBankName = null;
    target.tvBankType = null;
    target.tvBtn = null;
    target.llWalletTo = null;
    target.etAmount = null;
  }
}
