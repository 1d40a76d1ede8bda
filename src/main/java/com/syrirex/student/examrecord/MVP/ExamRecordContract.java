/*
 * Declares the three roles of the exam record screen: the presenter the activity calls, the view
 * it is called back on, and the listener the model reports results to.
 */
package com.syrirex.student.examrecord.MVP;

import com.syrirex.student.examrecord.model.ExamRecordDao;

public interface ExamRecordContract {
    interface Presenter {
        void simulateExamRecordList(int page, int pageSize, String subjectParam);
        void destroy();
    }

    interface View {
        void onSimulateExamRecordList(ExamRecordDao data);
    }

    interface Listener {
        void onSimulateExamRecordList(ExamRecordDao data);
    }
}
