/*
 * Declares the callbacks that link the subject-record screen, its presenter and the network model.
 * The view calls Presenter, the model answers through OnRequestListener, and the presenter relays
 * each result to ExaminationRecordView, where a null model means the request failed.
 */
package com.syrirex.student.SubjectRecord.MVP;

import com.syrirex.student.SubjectRecord.model.ConfirmListModel;
import com.syrirex.student.SubjectRecord.model.ConfirmModel;
import com.syrirex.student.Wallet.model.WalletModel_;

public interface SubjectRecordContract {

    interface Presenter {
        void confirm(int id,int type);

        void queryNotConfirm();

        void queryNotConfirmList();

        void destroy();
    }

    interface ExaminationRecordView {
        void onResult(WalletModel_ model);

        void onConfirmResult(ConfirmModel model);

        void onConfirmListResult(ConfirmListModel model);
    }

    /**
     * Mirrors ExaminationRecordView method for method, so results can be passed on unchanged.
     */
    interface OnRequestListener {
        void onResult(WalletModel_ model);

        void onConfirmResult(ConfirmModel model);

        void onConfirmListResult(ConfirmListModel model);
    }
}
