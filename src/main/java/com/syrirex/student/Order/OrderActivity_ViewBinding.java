/*
 * Binds each view field of OrderActivity to its layout id, and clears them again. The one-argument
 * constructor uses the activity window's decor view as the root; the two-argument one looks up
 * each id under that root and casts it to the field's type. unbind sets every field to null and
 * forgets the target, so a second call throws.
 */
package com.syrirex.student.Order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syrirex.student.R;

public class OrderActivity_ViewBinding implements Unbinder {
  private OrderActivity target;

  public OrderActivity_ViewBinding(OrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderActivity_ViewBinding(OrderActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the id is missing from the layout
    // or is of another view type.
    target.acOrderIvBack = Utils.findRequiredViewAsType(source, R.id.ac_order_iv_back, "field 'acOrderIvBack'", ImageView.class);
    target.acOrderTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_order_tv_title, "field 'acOrderTvTitle'", TextView.class);
    target.acOrderRv = Utils.findRequiredViewAsType(source, R.id.ac_order_rv, "field 'acOrderRv'", RecyclerView.class);
    target.acOrderFooter = Utils.findRequiredViewAsType(source, R.id.ac_order_footer, "field 'acOrderFooter'", ClassicsFooter.class);
    target.acOrderSrl = Utils.findRequiredViewAsType(source, R.id.ac_order_srl, "field 'acOrderSrl'", SmartRefreshLayout.class);
    target.acOrderLl = Utils.findRequiredViewAsType(source, R.id.ac_order_ll, "field 'acOrderLl'", LinearLayout.class);
    target.acOrderLlSss = Utils.findRequiredViewAsType(source, R.id.ac_order_ll_sss, "field 'acOrderLlSss'", LinearLayout.class);
    target.llUndata = Utils.findRequiredViewAsType(source, R.id.ll_undata, "field 'llUndata'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderActivity target = this.target;
    // The target is nulled first, so the state check here catches a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acOrderIvBack = null;
    target.acOrderTvTitle = null;
    target.acOrderRv = null;
    target.acOrderFooter = null;
    target.acOrderSrl = null;
    target.acOrderLl = null;
    target.acOrderLlSss = null;
    target.llUndata = null;
  }
}
