/*
 * Connects the payment view to CoursePayModel. Coupon checks and both order overloads go to the
 * shared model with this presenter as the listener, and each result is passed on to the view.
 * destroy() clears the view, after which new requests are skipped and late replies are discarded.
 */
package com.syrirex.student.SignUp.MVP;

import com.syrirex.student.SignUp.model.SignUpCheckCouponModel;
import com.syrirex.student.SignUp.model.SignUpOrderModel;

public class CoursePayPresenter implements CoursePayContract.OnRequestListener, CoursePayContract.Presenter {

    private CoursePayContract.CoursePayView coursePayView;

    public CoursePayPresenter(CoursePayContract.CoursePayView coursePayView) {
        this.coursePayView = coursePayView;
    }

    @Override
    public void checkCoupon(int courseId, int couponId, Integer coachId) {
        if (coursePayView != null) {
            CoursePayModel.instance().checkCoupon(this, courseId, couponId, coachId);
        }
    }

    @Override
    public void submitOrder(int courseId, int couponId, Integer coachId, int status) {
        if (coursePayView != null) {
            CoursePayModel.instance().submitOrder(this, courseId, couponId, coachId, status);
        }
    }

    /**
     * Coupon-free order; the model sends an empty couponList.
     */
    @Override
    public void submitOrder(int courseId, Integer coachId) {
        if (coursePayView != null) {
            CoursePayModel.instance().submitOrder(this, courseId, coachId);
        }
    }


    @Override
    public void destroy() {
        if (coursePayView != null) {
            coursePayView = null;
        }
    }

    /**
     * result is null whenever the order failed at the HTTP, business-code or network level.
     */
    @Override
    public void onSignUpOrderResult(SignUpOrderModel result) {
        if (coursePayView != null) {
            coursePayView.onSignUpOrderResult(result);
        }
    }

    @Override
    public void SignUpCheckCoupon(SignUpCheckCouponModel result) {
        if (coursePayView != null) {
            coursePayView.SignUpCheckCoupon(result);
        }
    }
}
