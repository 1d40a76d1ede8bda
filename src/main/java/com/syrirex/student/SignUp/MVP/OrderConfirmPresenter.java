/*
 * Sits between an order-confirmation view and the shared OrderConfirmModel and serves as the
 * model's listener, so every network result flows back through this presenter. Requests are sent
 * only while a view is attached. After destroy(), new requests are dropped, and results of calls
 * still in flight are discarded instead of reaching the view.
 */
package com.syrirex.student.SignUp.MVP;

import com.syrirex.student.Home.model.wxModel;
import com.syrirex.student.SignUp.model.SendApiOtpModel;
import com.syrirex.student.SignUp.model.zfbModel;
import com.syrirex.student.Wallet.model.WalletModel_;

public class OrderConfirmPresenter implements OrderConfirmContract.OnRequestListener,OrderConfirmContract.Presenter {
    private OrderConfirmContract.OrderConfirmView ordertConfirmView;
    /**
     * Base URL handed to the model only for payByPingAn and sendApiPayOtp. The wx and zfb calls
     * read their host from CommonUrl instead.
     */
    private String url;
    public OrderConfirmPresenter(OrderConfirmContract.OrderConfirmView payView,String baseUrl) {
        this.ordertConfirmView =payView;
        this.url = baseUrl;
    }

    @Override
    public void payByPingAn(int orderId,String otpOrderNo,String requestNo,String otpValue) {
        // Skips the request once destroy() has cleared the view, since no one would receive its
        // result.
        if (ordertConfirmView != null){
            OrderConfirmModel.instance().payByPingAn(this,url,orderId,otpOrderNo,requestNo,otpValue);
        }
    }

    @Override
    public void unifiedorderWeChat(int orderId) {
        if (ordertConfirmView != null){
            OrderConfirmModel.instance().unifiedorderWeChat(this,orderId);
        }
    }

    @Override
    public void unifiedorderZfb(int orderId) {
        if (ordertConfirmView != null){
            OrderConfirmModel.instance().unifiedorderZfb(this,orderId);
        }
    }

    @Override
    public void sendApiPayOtp(int orderId) {
        if (ordertConfirmView != null){
            OrderConfirmModel.instance().sendApiPayOtp(this,url,orderId);
        }
    }

    @Override
    public void destroy() {
        // Only drops the view reference. Enqueued calls keep running and their results are
        // silently ignored by the callbacks below.
        if (ordertConfirmView != null ){
            ordertConfirmView = null;
        }
    }

    @Override
    public void onResult(WalletModel_ model) {
        // Passes the model's result unchanged, including null for failure, and drops it if the
        // view was detached meanwhile.
        if (ordertConfirmView !=null){
            ordertConfirmView.onResult(model);
        }
    }

    @Override
    public void onWxModelResult(wxModel model) {
        if (ordertConfirmView !=null){
            ordertConfirmView.onWxModelResult(model);
        }
    }

    @Override
    public void onZfbModelResult(zfbModel model) {
        if (ordertConfirmView !=null){
            ordertConfirmView.onZfbModelResult(model);
        }
    }

    @Override
    public void onOtpResult(SendApiOtpModel model) {
        if (ordertConfirmView !=null){
            ordertConfirmView.onOtpResult(model);
        }
    }
}
