/*
 * Connects one subject-record view to the shared SubjectRecordModel. View requests go to the model
 * with the stored base URL and this presenter as listener, and each result returns here before
 * reaching the view. Requests are sent only while a view is attached; destroy detaches it so that
 * results arriving later are dropped instead of reaching a closed screen.
 */
package com.syrirex.student.SubjectRecord.MVP;

import com.syrirex.student.SubjectRecord.model.ConfirmListModel;
import com.syrirex.student.SubjectRecord.model.ConfirmModel;
import com.syrirex.student.Wallet.model.WalletModel_;

public class SubjectRecordPresenter implements SubjectRecordContract.OnRequestListener, SubjectRecordContract.Presenter{
    private SubjectRecordContract.ExaminationRecordView examinationRecordView;
    /**
     * Base URL for every Retrofit client the model builds on this presenter's behalf.
     */
    private String url;

    public SubjectRecordPresenter(SubjectRecordContract.ExaminationRecordView examinationRecordView,String url) {
        this.examinationRecordView = examinationRecordView;
        this.url = url;
    }

    @Override
    public void confirm(int id, int type) {
        if (examinationRecordView != null) {
            SubjectRecordModel.instance().confirm(this,url,id,type);
        }
    }

    @Override
    public void queryNotConfirm() {
        if (examinationRecordView != null) {
            SubjectRecordModel.instance().queryNotConfirm(this,url);
        }
    }

    @Override
    public void queryNotConfirmList() {
        if (examinationRecordView != null) {
            SubjectRecordModel.instance().queryNotConfirmList(this,url);
        }
    }

    @Override
    public void destroy() {
        // From here on every request method and result callback does nothing; the view cannot be
        // attached again.
        if (examinationRecordView != null) {
            examinationRecordView = null;
        }
    }

    @Override
    public void onResult(WalletModel_ model) {
        if (examinationRecordView != null) {
            examinationRecordView.onResult(model);
        }
    }

    @Override
    public void onConfirmResult(ConfirmModel model) {
        if (examinationRecordView != null) {
            examinationRecordView.onConfirmResult(model);
        }
    }

    @Override
    public void onConfirmListResult(ConfirmListModel model) {
        if (examinationRecordView != null) {
            examinationRecordView.onConfirmListResult(model);
        }
    }
}
