/*
 * Connects the exam screen to ExaminationModel. It starts a submission only while a view is
 * attached and, as the model's listener, forwards each result to that view. After destroy the view
 * reference is null, so new submissions are ignored and late results are dropped.
 */
package com.syrirex.student.Examination.MVP;

import com.syrirex.student.Examination.model.Model;

public class ExaminationPresenter implements ExaminationContract.Presenter, ExaminationContract.OnResultListener {

    private ExaminationContract.ExaminationView examinationView;

    public ExaminationPresenter(ExaminationContract.ExaminationView examinationView) {
        this.examinationView = examinationView;
    }

    @Override
    public void submitSimulateExamResult(long examId, long useTime, int score, String answers, String remark) {
        if (examinationView != null) {
            ExaminationModel.instance().submitSimulateExamResult(this, examId, useTime, score, answers, remark);
        }
    }

    @Override
    public void destroy() {
        if (examinationView != null) {
            examinationView = null;
        }
    }

    @Override
    public void onSubmitSimulateExamResult(Model model) {
        if (examinationView != null) {
            examinationView.onSubmitSimulateExamResult(model);
        }
    }


}
