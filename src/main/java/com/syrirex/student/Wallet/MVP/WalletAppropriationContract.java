/*
 * Declares the contract for share-profit lists and their detail records. The presenter starts
 * either request, and the listener interface mirrors the view so a presenter can forward each
 * model result, which may be null, to the view.
 */
package com.syrirex.student.Wallet.MVP;

import com.syrirex.student.Wallet.model.AppropriationDetailsListModel;
import com.syrirex.student.Wallet.model.AppropriationListModel;

public interface WalletAppropriationContract {

    interface Presenter {
        void fsuShareProfitList(int shareId);

        void qeuryShareRecordByShareId(int giftRecordId);

        void destroy();

    }

    interface OnRequestListener {
        void onAppropriationListResult(AppropriationListModel appropriationListModel);

        void onAppropriationDetailsListResult(AppropriationDetailsListModel appropriationDetailsListModel);
    }

    interface WalletAppropriationView {
        void onAppropriationListResult(AppropriationListModel appropriationListModel);
        void onAppropriationDetailsListResult(AppropriationDetailsListModel appropriationDetailsListModel);
    }
}
