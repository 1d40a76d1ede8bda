/*
 * Binds WalletAppropriationActivity's back icon, RecyclerView and empty-state panel by id, and
 * nulls them on unbind. A missing view, or one of the wrong type, fails with the quoted field
 * name.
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

public class WalletAppropriationActivity_ViewBinding implements Unbinder {
  private WalletAppropriationActivity target;

  @UiThread
  public WalletAppropriationActivity_ViewBinding(WalletAppropriationActivity target) {
    // Uses the decor view as the search root, which contains the activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletAppropriationActivity_ViewBinding(WalletAppropriationActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.appropriationRcView = Utils.findRequiredViewAsType(source, R.id.appropriation_rcView, "field 'appropriationRcView'", RecyclerView.class);
    target.llUndata = Utils.findRequiredViewAsType(source, R.id.ll_undata, "field 'llUndata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletAppropriationActivity target = this.target;
    // unbind works only once: target is cleared right after this check, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.appropriationRcView = null;
    target.llUndata = null;
  }
}
