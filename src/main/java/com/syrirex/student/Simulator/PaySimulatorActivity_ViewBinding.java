/*
 * Fills the view fields of a PaySimulatorActivity from its layout and empties them again. The
 * constructor looks up twenty views by id, checks each against the expected widget class, and
 * writes it straight into the matching activity field. unbind hands the activity back by nulling
 * the same twenty fields. Calls must pair: one construction, then at most one unbind.
 */
package com.syrirex.student.Simulator;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class PaySimulatorActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it and unbind clears it, so null here means the
   * bindings are already gone.
   */
  private PaySimulatorActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be in place or the required lookups fail.
   */
  public PaySimulatorActivity_ViewBinding(PaySimulatorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws when the id is absent under source or the view is not of the requested
   * class, and the quoted field name appears in that error. Fields are written one after another
   * with no rollback, so a failed lookup leaves the earlier fields already assigned.
   */
  public PaySimulatorActivity_ViewBinding(PaySimulatorActivity target, View source) {
    this.target = target;

    target.acPayIvBack = Utils.findRequiredViewAsType(source, R.id.ac_pay_iv_back, "field 'acPayIvBack'", ImageView.class);
    target.acPayTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_pay_tv_title, "field 'acPayTvTitle'", TextView.class);
    target.acPayIvService = Utils.findRequiredViewAsType(source, R.id.ac_pay_iv_service, "field 'acPayIvService'", ImageView.class);
    target.acPayIvP1 = Utils.findRequiredViewAsType(source, R.id.ac_pay_iv_p_1, "field 'acPayIvP1'", ImageView.class);
    target.acPayTvHoursFee1 = Utils.findRequiredViewAsType(source, R.id.ac_pay_tv_hoursFee_1, "field 'acPayTvHoursFee1'", TextView.class);
    target.acPayTvHoursFee2 = Utils.findRequiredViewAsType(source, R.id.ac_pay_tv_hoursFee_2, "field 'acPayTvHoursFee2'", TextView.class);
    target.acPayIvReduce = Utils.findRequiredViewAsType(source, R.id.ac_pay_iv_reduce, "field 'acPayIvReduce'", ImageView.class);
    // Bound with EditText.class, so the activity's acPayTvHoursNumber field must be declared as
    // EditText or one of its supertypes.
    target.acPayTvHoursNumber = Utils.findRequiredViewAsType(source, R.id.ac_pay_tv_hoursNumber, "field 'acPayTvHoursNumber'", EditText.class);
    target.acPayIvPlus = Utils.findRequiredViewAsType(source, R.id.ac_pay_iv_plus, "field 'acPayIvPlus'", ImageView.class);
    target.acPayLlOne = Utils.findRequiredViewAsType(source, R.id.ac_pay_ll_one, "field 'acPayLlOne'", LinearLayout.class);
    // acPayIvP1_ is a distinct view from acPayIvP1, with its own id that ends in an underscore.
    target.acPayIvP1_ = Utils.findRequiredViewAsType(source, R.id.ac_pay_iv_p_1_, "field 'acPayIvP1_'", ImageView.class);
    target.acPayTvFee1 = Utils.findRequiredViewAsType(source, R.id.ac_pay_tv_Fee_1, "field 'acPayTvFee1'", TextView.class);
    target.acPayTvFee2 = Utils.findRequiredViewAsType(source, R.id.ac_pay_tv_Fee_2, "field 'acPayTvFee2'", TextView.class);
    target.acPayLlTow = Utils.findRequiredViewAsType(source, R.id.ac_pay_ll_tow, "field 'acPayLlTow'", LinearLayout.class);
    target.acPayTvUserName = Utils.findRequiredViewAsType(source, R.id.ac_pay_tv_userName, "field 'acPayTvUserName'", TextView.class);
    target.acPayTvCardNum = Utils.findRequiredViewAsType(source, R.id.ac_pay_tv_cardNum, "field 'acPayTvCardNum'", TextView.class);
    target.acPayTvSchoolName = Utils.findRequiredViewAsType(source, R.id.ac_pay_tv_schoolName, "field 'acPayTvSchoolName'", TextView.class);
    target.acPayTvFeeSum = Utils.findRequiredViewAsType(source, R.id.ac_pay_tv_Fee_sum, "field 'acPayTvFeeSum'", TextView.class);
    target.acPayTvPay = Utils.findRequiredViewAsType(source, R.id.ac_pay_tv_pay, "field 'acPayTvPay'", TextView.class);
    target.acPayLl = Utils.findRequiredViewAsType(source, R.id.ac_pay_ll, "field 'acPayLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the field into a local before clearing it, so a second call sees null and throws
    // IllegalStateException instead of clearing the fields twice.
    PaySimulatorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity holds no references into the view tree, and any later
    // use of these fields throws NullPointerException.
    target.acPayIvBack = null;
    target.acPayTvTitle = null;
    target.acPayIvService = null;
    target.acPayIvP1 = null;
    target.acPayTvHoursFee1 = null;
    target.acPayTvHoursFee2 = null;
    target.acPayIvReduce = null;
    target.acPayTvHoursNumber = null;
    target.acPayIvPlus = null;
    target.acPayLlOne = null;
    target.acPayIvP1_ = null;
    target.acPayTvFee1 = null;
    target.acPayTvFee2 = null;
    target.acPayLlTow = null;
    target.acPayTvUserName = null;
    target.acPayTvCardNum = null;
    target.acPayTvSchoolName = null;
    target.acPayTvFeeSum = null;
    target.acPayTvPay = null;
    target.acPayLl = null;
  }
}
