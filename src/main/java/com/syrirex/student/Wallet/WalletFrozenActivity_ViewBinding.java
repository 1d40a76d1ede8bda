/*
 * Binds WalletFrozenActivity's back button, record list and empty-state layout by id and type
 * through ButterKnife, and nulls them again on unbind. A lookup throws when a required view is
 * missing or of another class. unbind throws if the bindings were already cleared.
 */
package com.syrirex.student.Wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class WalletFrozenActivity_ViewBinding implements Unbinder {
  private WalletFrozenActivity target;

  @UiThread
  public WalletFrozenActivity_ViewBinding(WalletFrozenActivity target) {
    // Searches under the activity window's decor view, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletFrozenActivity_ViewBinding(WalletFrozenActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rcView = Utils.findRequiredViewAsType(source, R.id.rcView, "field 'rcView'", RecyclerView.class);
    target.llUndata = Utils.findRequiredViewAsType(source, R.id.ll_undata, "field 'llUndata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletFrozenActivity target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rcView = null;
    target.llUndata = null;
  }
}
