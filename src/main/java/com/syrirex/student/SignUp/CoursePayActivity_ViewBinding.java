/*
 * Links CoursePayActivity's view fields to the views with the matching ids inside a root view, and
 * clears those fields again on unbind. findRequiredViewAsType throws when a view is missing or of
 * the wrong type, so a layout change shows up as soon as binding runs.
 */
package com.syrirex.student.SignUp;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class CoursePayActivity_ViewBinding implements Unbinder {
  private CoursePayActivity target;

  /**
   * Uses the window's decor view as the root, so the content view must already be set when this
   * runs.
   */
  public CoursePayActivity_ViewBinding(CoursePayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CoursePayActivity_ViewBinding(CoursePayActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivService = Utils.findRequiredViewAsType(source, R.id.iv_service, "field 'ivService'", ImageView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_coursePhoto, "field 'ivPhoto'", ImageView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_totalPrice, "field 'tvTotalPrice'", TextView.class);
    target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_couponPrice, "field 'tvCouponPrice'", TextView.class);
    target.rlCoupon = Utils.findRequiredViewAsType(source, R.id.rl_coupon, "field 'rlCoupon'", RelativeLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", Button.class);
    target.rlCoursePay = Utils.findRequiredViewAsType(source, R.id.rl_course_pay, "field 'rlCoursePay'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CoursePayActivity target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released with the activity; they must not be used after
    // this.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivService = null;
    target.ivPhoto = null;
    target.tvTotalPrice = null;
    target.tvCouponPrice = null;
    target.rlCoupon = null;
    target.tvPrice = null;
    target.btn = null;
    target.rlCoursePay = null;
  }
}
