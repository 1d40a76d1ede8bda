/*
 * Defines the contract for the exam-question requests: the Presenter starts each of five requests,
 * the model reports back through OnRequestListener, and the presenter relays each result to
 * ExaminationView. A null argument in any result method means the request failed or the server
 * reported an error.
 */
package com.syrirex.student.StudyCar.MVP;

import com.syrirex.student.Examination.model.ExaminationDao;
import com.syrirex.student.Examination.model.ExaminationVersionDao;
import com.syrirex.student.Examination.model.ExaminationWrongDao;
import com.syrirex.student.Examination.model.SimulateExamDao;

public interface ExaminationContract {
    interface ExaminationView {
        void onPracticeListResult(ExaminationDao dao);

        void onExamResult(SimulateExamDao dao);

        void onWrongTopicOneHundredResult(ExaminationWrongDao dao);
        void onVipQuestionBankResult(ExaminationDao dao);
        void onQuestionVersionResult(ExaminationVersionDao dao);
    }

    /**
     * Method names differ from the view's for practice results: onPracticeResult here maps to
     * onPracticeListResult there.
     */
    interface OnRequestListener {
        void onPracticeResult(ExaminationDao dao);

        void onExamResult(SimulateExamDao dao);

        void onWrongTopicOneHundredResult(ExaminationWrongDao dao);
        void onVipQuestionBankResult(ExaminationDao dao);
        void onQuestionVersionResult(ExaminationVersionDao dao);
    }

    interface Presenter {
        void practiceList(Integer page, Integer pageSize, String subject,String type);

        void examList(Integer page, Integer pageSize, String carType);

        void wrongTopicOneHundred(String subject);

        void getVipQuestionBank(Integer page, Integer pageSize, String subject,String type,int packageRank);
        void getQuestionVersion(String carType);

        void destroy();
    }

}
