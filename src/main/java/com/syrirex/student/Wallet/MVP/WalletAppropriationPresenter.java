/*
 * Forwards share-profit requests from one view to WalletAppropriationModel and passes each result
 * back. Requests are skipped once the view is gone, and results that arrive after destroy are
 * dropped instead of reaching a detached view.
 */
package com.syrirex.student.Wallet.MVP;

import com.syrirex.student.Wallet.model.AppropriationDetailsListModel;
import com.syrirex.student.Wallet.model.AppropriationListModel;

public class WalletAppropriationPresenter implements WalletAppropriationContract.OnRequestListener, WalletAppropriationContract.Presenter {
    /**
     * Set by the constructor and cleared by destroy; every other method checks it for null first.
     */
    private WalletAppropriationContract.WalletAppropriationView walletAppropriationView;
    String url;

    public WalletAppropriationPresenter(WalletAppropriationContract.WalletAppropriationView walletAppropriationView,String url) {
        this.walletAppropriationView = walletAppropriationView;
        this.url=url;
    }


    @Override
    public void fsuShareProfitList(int shareId) {
        if (walletAppropriationView != null)
            WalletAppropriationModel.instance().fsuShareProfitList(this,this.url,shareId);
    }

    @Override
    public void qeuryShareRecordByShareId(int giftRecordId) {
        // giftRecordId is handed to the model as its shareId parameter.
        if (walletAppropriationView != null)
            WalletAppropriationModel.instance().qeuryShareRecordByShareId(this,this.url,giftRecordId);
    }

    @Override
    public void destroy() {
        if (walletAppropriationView != null)
            walletAppropriationView = null;
    }

    /**
     * Receives null on every failure, so the view must handle a null list.
     */
    @Override
    public void onAppropriationListResult(AppropriationListModel appropriationListModel) {
        if (walletAppropriationView != null)
            walletAppropriationView.onAppropriationListResult(appropriationListModel);
    }

    @Override
    public void onAppropriationDetailsListResult(AppropriationDetailsListModel appropriationDetailsListModel) {
        if (walletAppropriationView != null)
            walletAppropriationView.onAppropriationDetailsListResult(appropriationDetailsListModel);

    }


}
