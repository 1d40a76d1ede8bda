/*
 * Declares the three roles of the transfer-in signing flow: the view and the model's listener
 * share the same two callbacks, so the presenter can relay each result unchanged, while Presenter
 * starts the two requests.
 */
package com.syrirex.student.Wallet.MVP;

import com.syrirex.student.Wallet.model.WalletModel_;

public interface WalletToContract {
    interface WalletToView {
        void onResult(com.syrirex.student.Wallet.model.WalletModel walletModel);

        void onSignVerifyResult(WalletModel_ walletModel);
    }

    interface OnRequestListener {
        void onResult(com.syrirex.student.Wallet.model.WalletModel walletModel);

        void onSignVerifyResult(WalletModel_ walletModel);
    }

    interface Presenter {

        void transferInApplySign();

        void applySignVerify(String otpValue, String signId);

        void destroy();

    }
}
