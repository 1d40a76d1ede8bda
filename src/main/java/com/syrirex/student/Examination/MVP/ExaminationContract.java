/*
 * Declares the roles for submitting a simulated-exam result: the screen that receives the result,
 * the presenter that submits it and can be detached, and the listener the model calls back with
 * the response or null.
 */
package com.syrirex.student.Examination.MVP;

import com.syrirex.student.Examination.model.Model;

public interface ExaminationContract {

    /**
     * 页面交互 View
     */
    interface ExaminationView {
        /**
         * 提交成绩结果
         *
         * @param model
         */
        void onSubmitSimulateExamResult(Model model);
    }

    /**
     * 模型交互
     */
    interface Presenter {

        /**
         * 提交模拟考试成绩
         */
        void submitSimulateExamResult(long examId, long useTime, int score, String answers, String remark);

        /**
         * 销毁操作，释放 View 引用
         */
        void destroy();
    }


    interface OnResultListener {

        /**
         * 提交成绩结果
         *
         * @param model
         */
        void onSubmitSimulateExamResult(Model model);
    }
}
