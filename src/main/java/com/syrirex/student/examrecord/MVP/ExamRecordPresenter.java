/*
 * Relays exam record requests from the view to ExamRecordModel and passes the results back, acting
 * as the model's listener. Once destroy clears the view, new requests are dropped and late results
 * are ignored.
 */
package com.syrirex.student.examrecord.MVP;

import com.syrirex.student.examrecord.model.ExamRecordDao;

public class ExamRecordPresenter implements ExamRecordContract.Presenter, ExamRecordContract.Listener {
    private ExamRecordContract.View view;

    public ExamRecordPresenter(ExamRecordContract.View view) {
        this.view = view;
    }

    @Override
    public void simulateExamRecordList(int page, int pageSize, String subjectParam) {
        if (this.view != null) {
            ExamRecordModel.instance().simulateExamRecordList(this, page, pageSize, subjectParam);
        }
    }

    @Override
    public void destroy() {
        if (this.view != null) {
            this.view = null;
        }
    }

    @Override
    public void onSimulateExamRecordList(ExamRecordDao data) {
        // Results can arrive after destroy, so the view is checked before it is called.
        if (this.view != null) {
            this.view.onSimulateExamRecordList(data);
        }
    }
}
