/*
 * Defines the three roles of the exam-skill screen. The view asks the Presenter for data, the
 * model reports back through OnResultListener, and the presenter forwards to ExamSkillView. A null
 * result in either callback means the request did not succeed.
 */
package com.syrirex.student.examskill.MVP;

import com.syrirex.student.examskill.model.ExamSkillDao;

public interface ExamSkillContract {

    interface Presenter{
        void getExamSkillResult();
        void getRegulationsResult();
        void destroy();
    }

    interface OnResultListener {
        void onExamSkillResult(ExamSkillDao result);
        void onRegulationsResult(ExamSkillDao result);
    }

    interface ExamSkillView {
        void onExamSkillResult(ExamSkillDao result);
        void onRegulationsResult(ExamSkillDao result);
    }


}
