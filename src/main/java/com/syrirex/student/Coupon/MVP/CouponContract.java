/*
 * Declares the coupon MVP roles: the model reports list and redemption results to
 * OnRequestListener, CouponView shows them, and Presenter starts requests and drops the view
 * through destroy.
 */
package com.syrirex.student.Coupon.MVP;

import com.syrirex.student.Coupon.model.CouponExModel;
import com.syrirex.student.Coupon.model.CouponListModel;

public interface CouponContract {
    interface OnRequestListener {
        void onCouponResult(CouponListModel test);
        void onResult(CouponExModel test);
    }

    interface CouponView{
        void onCouponResult(CouponListModel test);
        void onResult(CouponExModel couponExModel);
    }

    interface Presenter{
        void couponList(int page,int num);
        void couponList(int page,int num,int subject);
        void couponCash(String key);
        void destroy();
    }
}
