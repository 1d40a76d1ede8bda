/*
 * Connects WalletBankCodeActivity's view fields to views in its layout through ButterKnife, and
 * clears them again on unbind. The one-argument constructor searches under the activity window's
 * decor view. The two-argument constructor fills each field by id and type. unbind may run at most
 * once per binder, since it nulls its target first and throws on a second call.
 */
package com.syrirex.student.Wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class WalletBankCodeActivity_ViewBinding implements Unbinder {
  private WalletBankCodeActivity target;

  /**
   * Delegates with the window's decor view as the search root, so the layout must already be
   * inflated into the window or the lookups below fail.
   */
  @UiThread
  public WalletBankCodeActivity_ViewBinding(WalletBankCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletBankCodeActivity_ViewBinding(WalletBankCodeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class;
    // the quoted field name only feeds that error message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.etTrueName = Utils.findRequiredViewAsType(source, R.id.et_trueName, "field 'etTrueName'", EditText.class);
    target.etIdNo = Utils.findRequiredViewAsType(source, R.id.et_idNo, "field 'etIdNo'", EditText.class);
    target.etBindCardNo = Utils.findRequiredViewAsType(source, R.id.et_bindCardNo, "field 'etBindCardNo'", EditText.class);
    target.etMobileNo = Utils.findRequiredViewAsType(source, R.id.et_mobileNo, "field 'etMobileNo'", EditText.class);
    target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.llWalletBankCode = Utils.findRequiredViewAsType(source, R.id.ll_wallet_bank_code, "field 'llWalletBankCode'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletBankCodeActivity target = this.target;
    // Clearing the reference first makes a second unbind fail here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etTrueName = null;
    target.etIdNo = null;
    target.etBindCardNo = null;
    target.etMobileNo = null;
    target.tvBtn = null;
    target.llBottom = null;
    target.llWalletBankCode = null;
  }
}
