/*
 * Ties the nine @BindView fields of PayActivity to the views with matching ids under a root view,
 * and clears them again in unbind.
 */
package com.syrirex.student.Simulator;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  public PayActivity_ViewBinding(PayActivity target) {
    // Searches the window's decor view, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PayActivity_ViewBinding(PayActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or has the wrong type; the quoted field
    // name is used in that error.
    target.acPayWxIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'acPayWxIvBack'", ImageView.class);
    target.acPayWxTvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'acPayWxTvFee'", TextView.class);
    target.acPayWxRl = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'acPayWxRl'", RelativeLayout.class);
    target.ivCheckWeChat = Utils.findRequiredViewAsType(source, R.id.iv_check_weChat, "field 'ivCheckWeChat'", ImageView.class);
    target.llCheckWeChat = Utils.findRequiredViewAsType(source, R.id.ll_check_weChat, "field 'llCheckWeChat'", LinearLayout.class);
    target.llWeChat = Utils.findRequiredViewAsType(source, R.id.ll_weChat, "field 'llWeChat'", LinearLayout.class);
    target.ivCheckZhifubao = Utils.findRequiredViewAsType(source, R.id.iv_check_zhifubao, "field 'ivCheckZhifubao'", ImageView.class);
    target.llCheckZhifubao = Utils.findRequiredViewAsType(source, R.id.ll_check_zhifubao, "field 'llCheckZhifubao'", LinearLayout.class);
    target.llZfb = Utils.findRequiredViewAsType(source, R.id.ll_zfb, "field 'llZfb'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PayActivity target = this.target;
    // Unbinding works once: target is cleared next, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acPayWxIvBack = null;
    target.acPayWxTvFee = null;
    target.acPayWxRl = null;
    target.ivCheckWeChat = null;
    target.llCheckWeChat = null;
    target.llWeChat = null;
    target.ivCheckZhifubao = null;
    target.llCheckZhifubao = null;
    target.llZfb = null;
  }
}
