/*
 * Bridges the view and the shared QuestionSignModel: each get method forwards a request with the
 * presenter itself as the result listener, and each result callback is passed straight to the
 * view. The view reference is the only state; while it is null, requests are not sent and incoming
 * results are dropped, so results that arrive after destroy never reach a released view.
 */
package com.syrirex.student.questionsign.MVP;

import com.syrirex.student.questionsign.model.QuestionSignCountDao;
import com.syrirex.student.questionsign.model.QuestionSignListDao;
import com.syrirex.student.questionsign.model.QuestionSignTypeCountDao;

public class QuestionSignPresenter implements QuestionSignContract.Presenter, QuestionSignContract.OnResultListener {
    /**
     * Set in the constructor and cleared only by destroy.
     */
    private QuestionSignContract.QuestionSignView questionChapterView;

    public QuestionSignPresenter(QuestionSignContract.QuestionSignView questionChapterView) {
        this.questionChapterView = questionChapterView;
    }

    /**
     * 标志分布
     */
    @Override
    public void getQuestionSignCountResult() {
        if (questionChapterView != null) {
            // Nothing is sent if the view is already gone.
            QuestionSignModel.instance().questionSignCountResult(this);
        }
    }

    /**
     * 同一类标志
     * @param sort
     */
    @Override
    public void getQuestionSignTypeCountResult(Integer sort) {
        if (questionChapterView != null) {
            QuestionSignModel.instance().questionSignTypeCountResult(this, sort);
        }
    }

    /**
     * 标志描述列表
     * @param tagId
     */
    @Override
    public void getQuestionSignListResult(Integer tagId) {
        if (questionChapterView != null) {
            QuestionSignModel.instance().questionSignListResult(this, tagId);
        }
    }

    /**
     * 销毁
     */
    @Override
    public void destroy() {
        if (questionChapterView != null) {
            // Nothing sets the view again, so after this call every request and result method does
            // nothing; a new presenter is needed to request again.
            questionChapterView = null;
        }
    }

    /**
     * 标志分布
     * @param questionSignCountDao
     */
    @Override
    public void onQuestionSignCountResult(QuestionSignCountDao questionSignCountDao) {
        // Needed because destroy does not cancel calls already enqueued by the model, so replies
        // can still arrive afterwards.
        if (questionChapterView != null) {
            questionChapterView.onQuestionSignCountResult(questionSignCountDao);
        }
    }

    /**
     * 同一类标志
     * @param questionSignTypeCountDao
     */
    @Override
    public void onQuestionSignTypeCountResult(QuestionSignTypeCountDao questionSignTypeCountDao) {
        if (questionChapterView != null) {
            questionChapterView.onQuestionSignTypeCountResult(questionSignTypeCountDao);
        }
    }

    /**
     * 标志描述列表
     * @param questionSignListDao
     */
    @Override
    public void onQuestionSignListResult(QuestionSignListDao questionSignListDao) {
        if (questionChapterView != null) {
            questionChapterView.onQuestionSignListResult(questionSignListDao);
        }
    }
}
