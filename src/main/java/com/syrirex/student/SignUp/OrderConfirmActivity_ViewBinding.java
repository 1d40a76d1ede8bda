/*
 * Connects the views of an order confirmation layout to fields of an OrderConfirmActivity for one
 * bind/unbind cycle. Binding resolves twenty-six required views, text, image and layout
 * containers, by resource id under a root view and assigns each to its activity field. unbind
 * reverses this by nulling every one of those fields and the binder's own reference. The stored
 * target acts as the only state: set by the constructor, cleared by unbind, and checked there to
 * reject a repeat call.
 */
package com.syrirex.student.SignUp;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class OrderConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards, which is how a repeated unbind is
   * recognised.
   */
  private OrderConfirmActivity target;

  public OrderConfirmActivity_ViewBinding(OrderConfirmActivity target) {
    // Looks views up from the decor view, so the layout must be set on the window before this
    // constructor is called.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding is all-or-error: any missing id or wrong view type throws, and fields assigned before
   * that point remain set.
   */
  public OrderConfirmActivity_ViewBinding(OrderConfirmActivity target, View source) {
    this.target = target;

    // The quoted string only feeds the exception message, so it is kept equal to the field name
    // even where the id differs, as in the ivCheck_PA lookup below.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.contenttext = Utils.findRequiredViewAsType(source, R.id.contenttext, "field 'contenttext'", TextView.class);
    // The resource id and the field name differ here; renaming either side must keep the id
    // pointing at an ImageView.
    target.ivCheck_PA = Utils.findRequiredViewAsType(source, R.id.iv_check_pingan, "field 'ivCheck_PA'", ImageView.class);
    // tvBtn and tvBtn2 are separate views with separate ids; both must exist in the layout or
    // binding fails.
    target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    target.tvBtn2 = Utils.findRequiredViewAsType(source, R.id.tv_btn2, "field 'tvBtn2'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.rlOrderConfirm = Utils.findRequiredViewAsType(source, R.id.rl_order_confirm, "field 'rlOrderConfirm'", RelativeLayout.class);
    target.ivCheckWeChat = Utils.findRequiredViewAsType(source, R.id.iv_check_weChat, "field 'ivCheckWeChat'", ImageView.class);
    target.ivCheckZhifubao = Utils.findRequiredViewAsType(source, R.id.iv_check_zhifubao, "field 'ivCheckZhifubao'", ImageView.class);
    target.llPingan = Utils.findRequiredViewAsType(source, R.id.ll_pingan, "field 'llPingan'", LinearLayout.class);
    target.llPingan2 = Utils.findRequiredViewAsType(source, R.id.ll_pingan2, "field 'llPingan2'", LinearLayout.class);
    target.llWeChat = Utils.findRequiredViewAsType(source, R.id.ll_weChat, "field 'llWeChat'", LinearLayout.class);
    target.llZfb = Utils.findRequiredViewAsType(source, R.id.ll_zfb, "field 'llZfb'", LinearLayout.class);
    target.llCheckWeChat = Utils.findRequiredViewAsType(source, R.id.ll_check_weChat, "field 'llCheckWeChat'", LinearLayout.class);
    target.llCheckZhifubao = Utils.findRequiredViewAsType(source, R.id.ll_check_zhifubao, "field 'llCheckZhifubao'", LinearLayout.class);
    target.llCheckPingan = Utils.findRequiredViewAsType(source, R.id.ll_check_pingan, "field 'llCheckPingan'", LinearLayout.class);
    // The three step containers and the contract and fee containers are all required, so a layout
    // variant lacking any of them cannot be bound by this class.
    target.pinganStep1 = Utils.findRequiredViewAsType(source, R.id.pingan_step1, "field 'pinganStep1'", LinearLayout.class);
    target.pinganStep2 = Utils.findRequiredViewAsType(source, R.id.pingan_step2, "field 'pinganStep2'", LinearLayout.class);
    target.pinganStep3 = Utils.findRequiredViewAsType(source, R.id.pingan_step3, "field 'pinganStep3'", LinearLayout.class);
    target.pinganContract = Utils.findRequiredViewAsType(source, R.id.pingan_contract, "field 'pinganContract'", LinearLayout.class);
    target.pinganFee = Utils.findRequiredViewAsType(source, R.id.pingan_fee, "field 'pinganFee'", LinearLayout.class);
    target.tvContract = Utils.findRequiredViewAsType(source, R.id.tv_contract, "field 'tvContract'", TextView.class);
    target.tvBtnContract = Utils.findRequiredViewAsType(source, R.id.tv_btn_contract, "field 'tvBtnContract'", TextView.class);
    target.tvFeeFee = Utils.findRequiredViewAsType(source, R.id.tv_feeFee, "field 'tvFeeFee'", TextView.class);
    target.tvBtnFee = Utils.findRequiredViewAsType(source, R.id.tv_btn_fee, "field 'tvBtnFee'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderConfirmActivity target = this.target;
    // Guards against double unbind by failing rather than re-nulling fields on an already released
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that, even on return, the binder keeps no reference to the activity.
    this.target = null;

    // Nulls the same twenty-six fields the constructor set; a field added to binding must also be
    // cleared here to avoid keeping its view alive.
    target.ivBack = null;
    target.tvPrice = null;
    target.tvContent = null;
    target.contenttext = null;
    target.ivCheck_PA = null;
    target.tvBtn = null;
    target.tvBtn2 = null;
    target.tvPay = null;
    target.rlOrderConfirm = null;
    target.ivCheckWeChat = null;
    target.ivCheckZhifubao = null;
    target.llPingan = null;
    target.llPingan2 = null;
    target.llWeChat = null;
    target.llZfb = null;
    target.llCheckWeChat = null;
    target.llCheckZhifubao = null;
    target.llCheckPingan = null;
    target.pinganStep1 = null;
    target.pinganStep2 = null;
    target.pinganStep3 = null;
    target.pinganContract = null;
    target.pinganFee = null;
    target.tvContract = null;
    target.tvBtnContract = null;
    target.tvFeeFee = null;
    target.tvBtnFee = null;
  }
}
