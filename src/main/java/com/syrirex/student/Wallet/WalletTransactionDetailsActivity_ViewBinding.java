/*
 * Connects each view in WalletTransactionDetailsActivity's layout to the matching activity field
 * by resource ID, and nulls all of them again on unbind. Binding starts either from the window's
 * decor view or from a given root view. Every lookup is required, so a missing ID or a view of the
 * wrong type stops the binding with an error that names the field.
 */
package com.syrirex.student.Wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class WalletTransactionDetailsActivity_ViewBinding implements Unbinder {
  private WalletTransactionDetailsActivity target;

  public WalletTransactionDetailsActivity_ViewBinding(
      WalletTransactionDetailsActivity target) {
    // Delegates to the two-argument constructor with the decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public WalletTransactionDetailsActivity_ViewBinding(WalletTransactionDetailsActivity target,
      View source) {
    this.target = target;

    // Each call finds the view by ID under source and casts it to the stated class. The quoted
    // field name appears in the error if the view is missing.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTranAmt = Utils.findRequiredViewAsType(source, R.id.tv_tranAmt, "field 'tvTranAmt'", TextView.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_Name, "field 'tvTypeName'", TextView.class);
    target.tvAcctNo = Utils.findRequiredViewAsType(source, R.id.tv_AcctNo, "field 'tvAcctNo'", TextView.class);
    target.tvTranCode = Utils.findRequiredViewAsType(source, R.id.tv_tranCode, "field 'tvTranCode'", TextView.class);
    target.tvTranSysNo = Utils.findRequiredViewAsType(source, R.id.tv_tranSysNo, "field 'tvTranSysNo'", TextView.class);
    target.tvTranTime = Utils.findRequiredViewAsType(source, R.id.tv_tranTime, "field 'tvTranTime'", TextView.class);
    target.tvUserRemark = Utils.findRequiredViewAsType(source, R.id.tv_userRemark, "field 'tvUserRemark'", TextView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", TextView.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WalletTransactionDetailsActivity target = this.target;
    // Clearing target before nulling the fields makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvType = null;
    target.tvTranAmt = null;
    target.tvTypeName = null;
    target.tvAcctNo = null;
    target.tvTranCode = null;
    target.tvTranSysNo = null;
    target.tvTranTime = null;
    target.tvUserRemark = null;
    target.btn = null;
    target.llLayout = null;
  }
}
