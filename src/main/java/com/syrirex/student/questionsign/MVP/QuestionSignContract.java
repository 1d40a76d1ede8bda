/*
 * Defines the three callback roles for the sign feature: the presenter starts requests, the model
 * reports each outcome back through OnResultListener, and the presenter relays it to
 * QuestionSignView. Each result method has a matching request, and the shown model passes null to
 * a result method whenever its request yields no usable data.
 */
package com.syrirex.student.questionsign.MVP;

import com.syrirex.student.questionsign.model.QuestionSignCountDao;
import com.syrirex.student.questionsign.model.QuestionSignListDao;
import com.syrirex.student.questionsign.model.QuestionSignTypeCountDao;

public interface QuestionSignContract {
    /**
     * Receives the final results for display; a null argument means the request failed at the
     * HTTP, server-code or network level.
     */
    interface QuestionSignView {
        /**
         * 标志分布
         * @param questionSignCountDao
         */
        void onQuestionSignCountResult(QuestionSignCountDao questionSignCountDao);

        /**
         * 同一类标志
         * @param questionSignTypeCountDao
         */
        void onQuestionSignTypeCountResult(QuestionSignTypeCountDao questionSignTypeCountDao);

        /**
         * 标志描述列表
         * @param questionSignListDao
         */
        void onQuestionSignListResult(QuestionSignListDao questionSignListDao);
    }

    /**
     * Starts one request per method; in the shown implementation destroy detaches the view so
     * later results are dropped.
     */
    interface Presenter {
        /**
         * 标志分布
         */
        void getQuestionSignCountResult();

        /**
         * 同一类标志
         * @param sort
         */
        void getQuestionSignTypeCountResult(Integer sort);

        /**
         * 标志描述列表
         * @param score
         */
        void getQuestionSignListResult(Integer score);

        /**
         * 销毁
         */
        void destroy();
    }

    /**
     * Called by the model when a request finishes, with the response body on success or null
     * otherwise.
     */
    interface OnResultListener {
        /**
         * 标志分布
         * @param questionSignCountDao
         */
        void onQuestionSignCountResult(QuestionSignCountDao questionSignCountDao);

        /**
         * 同一类标志
         * @param questionSignTypeCountDao
         */
        void onQuestionSignTypeCountResult(QuestionSignTypeCountDao questionSignTypeCountDao);

        /**
         * 标志描述列表
         * @param questionSignListDao
         */
        void onQuestionSignListResult(QuestionSignListDao questionSignListDao);
    }
}
