/*
 * Binds WalletMobileActivity's four views from a root view into its fields and clears them on
 * unbind; the popup's views are looked up separately in onCodeV. Each lookup uses
 * findRequiredViewAsType, which fails with the field name when an id is missing or of the wrong
 * type.
 */
package com.syrirex.student.Wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class WalletMobileActivity_ViewBinding implements Unbinder {
  private WalletMobileActivity target;

  public WalletMobileActivity_ViewBinding(WalletMobileActivity target) {
    // Defaults the root to the window's decor view, which holds the layout only once the content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  public WalletMobileActivity_ViewBinding(WalletMobileActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.etMobileNo = Utils.findRequiredViewAsType(source, R.id.et_mobileNo, "field 'etMobileNo'", EditText.class);
    target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    target.llWalletMobile = Utils.findRequiredViewAsType(source, R.id.ll_wallet_mobile, "field 'llWalletMobile'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WalletMobileActivity target = this.target;
    // The first unbind nulls target, so a second one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the four bound fields are cleared; the popup views assigned in onCodeV keep their
    // references.
    target.ivBack = null;
    target.etMobileNo = null;
    target.tvBtn = null;
    target.llWalletMobile = null;
  }
}
