/*
 * Binds ten ButterKnife fields of WalletFrozenDetailsActivity by id and type and clears them on
 * unbind: its refund button, root layout, back and appropriation controls, and the record text
 * fields. The activity looks up its popup views itself, so they are not part of this binder.
 */
package com.syrirex.student.Wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class WalletFrozenDetailsActivity_ViewBinding implements Unbinder {
  private WalletFrozenDetailsActivity target;

  @UiThread
  public WalletFrozenDetailsActivity_ViewBinding(WalletFrozenDetailsActivity target) {
    // Uses the window's decor view as the root, so the content layout must be in place first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletFrozenDetailsActivity_ViewBinding(WalletFrozenDetailsActivity target, View source) {
    this.target = target;

    // btn is declared as a TextView, so the view with this id only has to be a TextView or a
    // subclass of it. A missing or mismatched view throws with the quoted field name.
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", TextView.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvAppropriation = Utils.findRequiredViewAsType(source, R.id.tv_appropriation, "field 'tvAppropriation'", TextView.class);
    target.tvFreezeAmount = Utils.findRequiredViewAsType(source, R.id.tv_freezeAmount, "field 'tvFreezeAmount'", TextView.class);
    target.tvFreezeNo = Utils.findRequiredViewAsType(source, R.id.tv_freezeNo, "field 'tvFreezeNo'", TextView.class);
    target.tvBusinessNo = Utils.findRequiredViewAsType(source, R.id.tv_businessNo, "field 'tvBusinessNo'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tvCreateTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvFreezeStartTime = Utils.findRequiredViewAsType(source, R.id.tv_freezeStartTime, "field 'tvFreezeStartTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletFrozenDetailsActivity target = this.target;
    // A repeated unbind throws because the first call nulled target; the fields are cleared after
    // that so the activity holds no views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn = null;
    target.llLayout = null;
    target.ivBack = null;
    target.tvAppropriation = null;
    target.tvFreezeAmount = null;
    target.tvFreezeNo = null;
    target.tvBusinessNo = null;
    target.tvCreateTime = null;
    target.tvStatus = null;
    target.tvFreezeStartTime = null;
  }
}
