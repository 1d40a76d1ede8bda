/*
 * Connects ExaminationView to the shared ExaminationModel: each request method forwards its
 * arguments with this presenter as the listener, and each result method passes the model's result
 * to the view. Both directions are gated on the view being non-null, so after destroy no new
 * requests start and the results of requests already in flight are dropped.
 */
package com.syrirex.student.StudyCar.MVP;

import com.syrirex.student.Examination.model.ExaminationDao;
import com.syrirex.student.Examination.model.ExaminationVersionDao;
import com.syrirex.student.Examination.model.ExaminationWrongDao;
import com.syrirex.student.Examination.model.SimulateExamDao;

public class ExaminationPresenter implements ExaminationContract.Presenter,
        ExaminationContract.OnRequestListener {
    private ExaminationContract.ExaminationView examinationView;

    public ExaminationPresenter(ExaminationContract.ExaminationView examinationView) {
        this.examinationView = examinationView;
    }

    @Override
    public void practiceList(Integer page, Integer pageSize, String subject,String type) {
        if (examinationView != null) {
            // page and pageSize are Integer here but int in the model, so a null value throws
            // NullPointerException at this call.
            ExaminationModel.instance().practiceList(this, page, pageSize, subject,type);
        }
    }

    @Override
    public void examList(Integer page, Integer pageSize, String carType) {
        // The view's examList maps to the model's simulateExamList.
        if (examinationView != null) {
            ExaminationModel.instance().simulateExamList(this, page, pageSize, carType);
        }
    }

    @Override
    public void wrongTopicOneHundred(String subject) {
        if (examinationView != null) {
            ExaminationModel.instance().wrongTopicOneHundred(this, subject);
        }
    }

    @Override
    public void getVipQuestionBank(Integer page, Integer pageSize, String subject,String type,int packageRank) {
        if (examinationView != null) {
            // Same unboxing rule: a null page or pageSize throws here.
            ExaminationModel.instance().getVipQuestionBank(this, page, pageSize, subject,type,packageRank);
        }
    }

    @Override
    public void getQuestionVersion(String carType) {
        if (examinationView != null) {
            ExaminationModel.instance().getQuestionVersion(this,carType);
        }
    }

    @Override
    public void destroy() {
        if (examinationView != null) {
            // destroy only drops the view reference; it does not cancel pending calls, which still
            // complete and reach the null checks in the result methods.
            examinationView = null;
        }
    }

    @Override
    public void onPracticeResult(ExaminationDao dao) {
        if (examinationView != null) {
            // The listener's onPracticeResult is relayed through the view's differently named
            // onPracticeListResult.
            examinationView.onPracticeListResult(dao);
        }
    }

    @Override
    public void onExamResult(SimulateExamDao dao) {
        if (examinationView != null) {
            examinationView.onExamResult(dao);
        }
    }

    @Override
    public void onWrongTopicOneHundredResult(ExaminationWrongDao dao) {
        if (examinationView != null) {
            examinationView.onWrongTopicOneHundredResult(dao);
        }
    }

    @Override
    public void onVipQuestionBankResult(ExaminationDao dao) {
        if (examinationView != null) {
            examinationView.onVipQuestionBankResult(dao);
        }
    }

    @Override
    public void onQuestionVersionResult(ExaminationVersionDao dao) {
        if (examinationView != null) {
            examinationView.onQuestionVersionResult(dao);
        }
    }
}
