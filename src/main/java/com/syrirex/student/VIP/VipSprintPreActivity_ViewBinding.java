/*
 * Assigns the pre-purchase screen's root layout, pay button and title view from a view tree into
 * fields of VipSprintPreActivity, and unbind clears them. layout and btnPay are kept as plain
 * Views, while name must be a TextView. The one-argument constructor searches the window's decor
 * view.
 */
package com.syrirex.student.VIP;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class VipSprintPreActivity_ViewBinding implements Unbinder {
  private VipSprintPreActivity target;

  public VipSprintPreActivity_ViewBinding(VipSprintPreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VipSprintPreActivity_ViewBinding(VipSprintPreActivity target, View source) {
    this.target = target;

    target.layout = Utils.findRequiredView(source, R.id.layout, "field 'layout'");
    target.btnPay = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay'");
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    VipSprintPreActivity target = this.target;
    // Nulling target first makes a repeated unbind throw rather than silently succeed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.btnPay = null;
    target.name = null;
  }
}
