/*
 * Links a coupon view to the shared CouponModel. Each request method forwards to the model along
 * with the stored base URL and with this presenter as the result listener, and each result is
 * handed to the view unchanged. After destroy clears the view, new requests are not sent and
 * results of requests still in flight are discarded.
 */
package com.syrirex.student.Coupon.MVP;

import com.syrirex.student.Coupon.model.CouponExModel;
import com.syrirex.student.Coupon.model.CouponListModel;

public class CouponPresenter implements CouponContract.OnRequestListener, CouponContract.Presenter {
    private CouponContract.CouponView couponView;
    /**
     * The base URL passed to every model request.
     */
    private String url;

    public CouponPresenter(CouponContract.CouponView View,String url) {
        this.couponView = View;
        this.url =url;
    }



    @Override
    public void couponList(int start,int num) {
        // Once destroy has run, requests are silently skipped.
        if(couponView != null) {
            CouponModel.instance().couponList(this, url, start, num);
        }
    }

    @Override
    public void couponList(int start, int num, int subject) {

        if(couponView != null) {
            CouponModel.instance().couponList(this, url, start, num,subject);
        }
    }

    @Override
    public void couponCash(String key) {
        if(couponView != null) {
            CouponModel.instance().couponCash(this, url, key);
        }
    }
    @Override
    public void destroy() {
        if(couponView != null) {
            // Requests already enqueued still call back, but the null view makes the result
            // methods drop them.
            couponView = null;
        }
    }

    @Override
    public void onCouponResult(CouponListModel test) {
        // A null test means the request failed, and it is passed to the view as is.
        if(couponView != null) {
            couponView.onCouponResult(test);
        }
    }


    @Override
    public void onResult(CouponExModel test) {
        if(couponView != null) {
            couponView.onResult(test);
        }
    }

}
