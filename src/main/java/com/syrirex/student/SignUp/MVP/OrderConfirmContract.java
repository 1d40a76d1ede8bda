/*
 * Contract for the order confirmation screen: the payment requests the presenter accepts for an
 * order id, and the wallet, one-time-code, zfb and wx results that travel back from the model
 * through the presenter to the view.
 */
package com.syrirex.student.SignUp.MVP;

import com.syrirex.student.Home.model.wxModel;
import com.syrirex.student.SignUp.model.SendApiOtpModel;
import com.syrirex.student.SignUp.model.zfbModel;
import com.syrirex.student.Wallet.model.WalletModel_;

public interface OrderConfirmContract {

    /**
     * Results the model reports to the presenter; each one mirrors a method of OrderConfirmView.
     */
    interface OnRequestListener {

        void onResult(WalletModel_ questionDetailModelResult);

        void onOtpResult(SendApiOtpModel sendApiOtpModel);

        void onZfbModelResult(zfbModel wxModelResult);

        void onWxModelResult(wxModel wxModelResult);

    }


    /**
     * Every request is keyed by the int order id; destroy() ends the presenter's use.
     */
    interface Presenter {

        void unifiedorderZfb(int orderId);

        void unifiedorderWeChat(int orderId);

        /**
         * Takes a verification code, key and mobile number along with the order id, unlike the
         * other requests, which take only the id.
         */
        void payByPingAn(int orderId, String verifyCode, String key, String mobile);

        void sendApiPayOtp(int orderId);

        void destroy();

    }


    interface OrderConfirmView {

        void onOtpResult(SendApiOtpModel sendApiOtpModel);

        void onResult(WalletModel_ orderPayResult);

        void onZfbModelResult(zfbModel wxModelResult);

        void onWxModelResult(wxModel wxModelResult);
    }

}
