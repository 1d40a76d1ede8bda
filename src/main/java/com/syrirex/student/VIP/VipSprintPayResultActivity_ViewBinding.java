/*
 * Assigns the result screen's body text view and action button from a view tree into the fields of
 * VipSprintPayResultActivity, and unbind clears them again. The one-argument constructor searches
 * the activity window's decor view. A lookup throws when an id is absent or its view has another
 * type.
 */
package com.syrirex.student.VIP;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class VipSprintPayResultActivity_ViewBinding implements Unbinder {
  private VipSprintPayResultActivity target;

  public VipSprintPayResultActivity_ViewBinding(VipSprintPayResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VipSprintPayResultActivity_ViewBinding(VipSprintPayResultActivity target, View source) {
    this.target = target;

    target.tvBody = Utils.findRequiredViewAsType(source, R.id.tv_body, "field 'tvBody'", TextView.class);
    target.btnGo = Utils.findRequiredViewAsType(source, R.id.btn_go, "field 'btnGo'", Button.class);
  }

  @Override
  public void unbind() {
    VipSprintPayResultActivity target = this.target;
    // Because target is nulled here, a second unbind call throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBody = null;
    target.btnGo = null;
  }
}
