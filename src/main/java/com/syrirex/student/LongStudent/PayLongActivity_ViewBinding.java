/*
 * Connects each annotated view field of PayLongActivity to its view in the layout, checking the
 * type, and clears the fields again on unbind. A constructor must run before any field is used,
 * and unbind may run only once.
 */
package com.syrirex.student.LongStudent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.syrirex.student.R;

public class PayLongActivity_ViewBinding implements Unbinder {
  private PayLongActivity target;

  /**
   * Uses the window's decor view as the search root, so every bound id must exist somewhere in the
   * activity's window.
   */
  public PayLongActivity_ViewBinding(PayLongActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayLongActivity_ViewBinding(PayLongActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has another type, so a layout change fails here rather than later as a null field.
    target.acPayIvBack = Utils.findRequiredViewAsType(source, R.id.ac_pay_iv_back, "field 'acPayIvBack'", ImageView.class);
    target.acPayTvFee1 = Utils.findRequiredViewAsType(source, R.id.ac_pay_tv_Fee_1, "field 'acPayTvFee1'", TextView.class);
    target.acPayTvUserName = Utils.findRequiredViewAsType(source, R.id.ac_pay_tv_userName, "field 'acPayTvUserName'", TextView.class);
    target.acPayTvCardNum = Utils.findRequiredViewAsType(source, R.id.ac_pay_tv_cardNum, "field 'acPayTvCardNum'", TextView.class);
    target.acPayTvSchoolName = Utils.findRequiredViewAsType(source, R.id.ac_pay_tv_schoolName, "field 'acPayTvSchoolName'", TextView.class);
    target.acPayTvFeeSum = Utils.findRequiredViewAsType(source, R.id.ac_pay_tv_Fee_sum, "field 'acPayTvFeeSum'", TextView.class);
    target.acPayTvPay = Utils.findRequiredViewAsType(source, R.id.ac_pay_tv_pay, "field 'acPayTvPay'", TextView.class);
    target.acPayLl = Utils.findRequiredViewAsType(source, R.id.ac_pay_ll, "field 'acPayLl'", LinearLayout.class);
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    target.chang = Utils.findRequiredViewAsType(source, R.id.chang, "field 'chang'", ImageView.class);
    target.payName = Utils.findRequiredViewAsType(source, R.id.pay_name, "field 'payName'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.txsf, "field 'textView'", WebView.class);
    target.tcTitle = Utils.findRequiredViewAsType(source, R.id.tc_title, "field 'tcTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PayLongActivity target = this.target;
    // A second unbind throws. The binding drops its own reference to the activity before clearing
    // the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view field is set back to null, so the activity no longer holds references to the
    // layout's views.
    target.acPayIvBack = null;
    target.acPayTvFee1 = null;
    target.acPayTvUserName = null;
    target.acPayTvCardNum = null;
    target.acPayTvSchoolName = null;
    target.acPayTvFeeSum = null;
    target.acPayTvPay = null;
    target.acPayLl = null;
    target.rvMain = null;
    target.chang = null;
    target.payName = null;
    target.textView = null;
    target.tcTitle = null;
  }
}
