/*
 * Forwards the transfer-in signing requests from WalletToView to the shared WalletToModel and
 * relays the two results back unchanged. Once destroy clears the view, new requests are skipped
 * and late results, including null failure results, are dropped.
 */
package com.syrirex.student.Wallet.MVP;

import com.syrirex.student.Wallet.model.WalletModel_;

public class WalletToPresenter implements WalletToContract.OnRequestListener,WalletToContract.Presenter{
    private WalletToContract.WalletToView walletToView;
    String url;

    public WalletToPresenter(WalletToContract.WalletToView walletToView, String url) {
        this.walletToView = walletToView;
        this.url = url;
    }

    @Override
    public void transferInApplySign() {
        if (walletToView != null) {
            WalletToModel.instance().transferInApplySign(this, url);
        }
    }

    @Override
    public void applySignVerify(String otpValue, String signId) {
        if (walletToView != null) {
            WalletToModel.instance().applySignVerify(this, url, otpValue, signId);
        }
    }

    @Override
    public void destroy() {
        if (walletToView != null)
            walletToView = null;
    }

    @Override
    public void onSignVerifyResult(WalletModel_ walletModel) {
        // The view receives null here for every failed verification, not only for network errors.
        if (walletToView != null)
            walletToView.onSignVerifyResult(walletModel);
    }

    @Override
    public void onResult(com.syrirex.student.Wallet.model.WalletModel walletModel) {
        if (walletToView != null)
            walletToView.onResult(walletModel);
    }
}
