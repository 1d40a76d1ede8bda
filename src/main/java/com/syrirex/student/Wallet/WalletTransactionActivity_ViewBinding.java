/*
 * Connects the views in WalletTransactionActivity's layout to the activity's fields by ID, and
 * nulls those fields again on unbind.
 */
package com.syrirex.student.Wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class WalletTransactionActivity_ViewBinding implements Unbinder {
  private WalletTransactionActivity target;

  public WalletTransactionActivity_ViewBinding(WalletTransactionActivity target) {
    // With no root given, the search starts at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public WalletTransactionActivity_ViewBinding(WalletTransactionActivity target, View source) {
    this.target = target;

    // Each lookup must find a view of the given type. The quoted field name is used in the error
    // raised when the lookup fails.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back_, "field 'ivBack'", ImageView.class);
    target.tvDatetime = Utils.findRequiredViewAsType(source, R.id.tv_datetime, "field 'tvDatetime'", TextView.class);
    target.llDatetime = Utils.findRequiredViewAsType(source, R.id.ll_datetime, "field 'llDatetime'", LinearLayout.class);
    target.rcView = Utils.findRequiredViewAsType(source, R.id.rcView, "field 'rcView'", RecyclerView.class);
    target.llUndata = Utils.findRequiredViewAsType(source, R.id.ll_undata, "field 'llUndata'", LinearLayout.class);
    target.llWalletTransaction = Utils.findRequiredViewAsType(source, R.id.ll_wallet_transaction, "field 'llWalletTransaction'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WalletTransactionActivity target = this.target;
    // A second unbind fails instead of silently passing, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvDatetime = null;
    target.llDatetime = null;
    target.rcView = null;
    target.llUndata = null;
    target.llWalletTransaction = null;
  }
}
