/*
 * Relays the wallet screen's two account queries to the shared WalletModel with the stored base
 * URL and hands each result back to the view while it is attached. After destroy, both new queries
 * and late results are dropped.
 */
package com.syrirex.student.Wallet.MVP;

import com.syrirex.student.Wallet.model.AccountDtoModel;
import com.syrirex.student.Wallet.model.AcctInfoModel;

public class WalletPresenter implements WalletContract.OnRequestListener, WalletContract.Presenter{
    private WalletContract.WalletView walletView;
    String url;

    public WalletPresenter(WalletContract.WalletView walletView, String url) {
        this.walletView = walletView;
        this.url = url;
    }

    @Override
    public void qryIAccount() {
        if (walletView != null) {
            WalletModel.instance().qryIAccount(this, url);
        }
    }

    @Override
    public void fsuOpenAccountQueryAcctInfo() {
        if (walletView != null) {
            WalletModel.instance().fsuOpenAccountQueryAcctInfo(this, url);
        }
    }

    @Override
    public void destroy() {
        if (walletView != null)
            walletView = null;
    }

    @Override
    public void onResult(AcctInfoModel acctInfoModel) {
        // Results arriving after destroy find walletView null and are discarded, so a detached
        // view is never called.
        if (walletView != null)
            walletView.onResult(acctInfoModel);
    }

    @Override
    public void onInfoResult(AccountDtoModel body) {
        if (walletView != null)
            walletView.onInfoResult(body);
    }

}
