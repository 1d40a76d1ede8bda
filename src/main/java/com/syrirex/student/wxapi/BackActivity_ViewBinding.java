/*
 * Connects BackActivity's six @BindView fields to the views in its layout, and sets them back to
 * null on unbind.
 */
package com.syrirex.student.wxapi;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class BackActivity_ViewBinding implements Unbinder {
  private BackActivity target;

  /**
   * Uses the window's decor view as the root, so the content view must already be set before
   * binding.
   */
  public BackActivity_ViewBinding(BackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BackActivity_ViewBinding(BackActivity target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given type; otherwise findRequiredViewAsType
    // throws, naming the field in its message.
    target.payResultTv = Utils.findRequiredViewAsType(source, R.id.pay_result_tv, "field 'payResultTv'", TextView.class);
    target.payResultLl = Utils.findRequiredViewAsType(source, R.id.pay_result_ll, "field 'payResultLl'", LinearLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'ivResult'", ImageView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.tvGo = Utils.findRequiredViewAsType(source, R.id.tv_go, "field 'tvGo'", TextView.class);
  }

  @Override
  public void unbind() {
    BackActivity target = this.target;
    // unbind may run only once: target is set to null first, so a second call throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payResultTv = null;
    target.payResultLl = null;
    target.tvContent = null;
    target.ivResult = null;
    target.tvOrder = null;
    target.tvGo = null;
  }
}
