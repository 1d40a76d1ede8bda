/*
 * Connects each ButterKnife-annotated field of ScanLongActivity to its view by resource id, and
 * clears those fields again on unbind. The one-argument constructor searches the activity's decor
 * view, while the two-argument one searches any given root view. findRequiredViewAsType fails at
 * binding time when an id is missing or has the wrong type, and reports the quoted field name.
 */
package com.syrirex.student.change;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.syrirex.student.R;

public class ScanLongActivity_ViewBinding implements Unbinder {
  private ScanLongActivity target;

  public ScanLongActivity_ViewBinding(ScanLongActivity target) {
    // Using the decor view means all views in the activity window are searched, so binding must
    // happen after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public ScanLongActivity_ViewBinding(ScanLongActivity target, View source) {
    this.target = target;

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
    target.acPayTvFee2 = Utils.findRequiredViewAsType(source, R.id.ac_pay_tv_Fee_2, "field 'acPayTvFee2'", TextView.class);
    // All fourteen annotated fields are bound here, including tcs, which ScanLongActivity never
    // reads.
    target.tcs = Utils.findRequiredViewAsType(source, R.id.tcs, "field 'tcs'", TextView.class);
  }

  @Override
  public void unbind() {
    ScanLongActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.acPayTvFee2 = null;
    target.tcs = null;
  }
}
