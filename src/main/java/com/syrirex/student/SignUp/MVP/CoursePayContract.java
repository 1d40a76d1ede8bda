/*
 * Defines the course-payment screen's three roles: the model's result listener, the view and the
 * presenter. The listener and view declare identical result methods, so a presenter can forward
 * each result straight through. Both submitOrder overloads report through onSignUpOrderResult.
 */
package com.syrirex.student.SignUp.MVP;

import com.syrirex.student.SignUp.model.SignUpCheckCouponModel;
import com.syrirex.student.SignUp.model.SignUpOrderModel;

public interface CoursePayContract {
    //请求结果回调
    interface OnRequestListener {

        void onSignUpOrderResult(SignUpOrderModel result);

        void SignUpCheckCoupon(SignUpCheckCouponModel result);
    }

    //View实现的方法
    interface CoursePayView {

        void onSignUpOrderResult(SignUpOrderModel result);

        void SignUpCheckCoupon(SignUpCheckCouponModel result);
    }

    interface Presenter {
        void checkCoupon(int courseId, int couponId, Integer coachId);

        void submitOrder(int courseId, int couponId, Integer coachId, int status);

        void submitOrder(int courseId, Integer coachId);

        void destroy();

    }
}
