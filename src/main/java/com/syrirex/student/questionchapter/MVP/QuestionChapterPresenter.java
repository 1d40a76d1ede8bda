/*
 * Connects a question-chapter view to the shared model. Each request method forwards its arguments
 * to QuestionChapterModel with the presenter itself as listener, and each result callback passes
 * the data, possibly null, on to the view. The view reference is the only state; once destroy
 * clears it, new requests are not sent and results that arrive later are dropped.
 */
package com.syrirex.student.questionchapter.MVP;

import com.syrirex.student.questionchapter.model.QuestionChapterDao;
import com.syrirex.student.questionchapter.model.QuestionIdDao;
import com.syrirex.student.questionchapter.model.QuestionSpecialPracticeStaticDao;

public class QuestionChapterPresenter implements QuestionChapterContract.Presenter, QuestionChapterContract.OnResultListener {
    private QuestionChapterContract.QuestionChapterView questionChapterView;

    public QuestionChapterPresenter(QuestionChapterContract.QuestionChapterView questionChapterView) {
        this.questionChapterView = questionChapterView;
    }


    @Override
    public void getQuestionChapterResult(int bookId, String token) {
        // Requests are started only while a view is attached, so calls after destroy do nothing.
        if (questionChapterView != null) {
            QuestionChapterModel.instance().questionChapterResult(this, bookId, token);
        }
    }

    @Override
    public void getQuestionSpecialPracticeStaticResult(String versionCode, String kpCode, int gradeCode) {
        if (questionChapterView != null) {
            QuestionChapterModel.instance().questionSpecialPracticeStaticResult(this, versionCode, kpCode, gradeCode);
        }
    }

    @Override
    public void queryQuestionId(Integer chapterId, Integer tabId, String questionType, String token) {
        if (questionChapterView != null) {
            QuestionChapterModel.instance().questionIdResult(this, chapterId,tabId,questionType,token);
        }
    }

    @Override
    public void destroy() {
        if (questionChapterView != null) {
            questionChapterView = null;
        }
    }

    @Override
    public void onQuestionChapterResult(QuestionChapterDao data) {
        // An enqueued request can finish after destroy; this check discards such results instead
        // of touching a detached view.
        if (questionChapterView != null) {
            questionChapterView.onQuestionChapterResult(data);
        }
    }

    @Override
    public void onQuestionSpecialPracticeStaticResult(QuestionSpecialPracticeStaticDao data) {
        if (questionChapterView != null) {
            questionChapterView.onQuestionSpecialPracticeStaticResult(data);
        }
    }

    @Override
    public void onQueryQuestionIdResult(QuestionIdDao data) {
        if (questionChapterView != null) {
            questionChapterView.onQueryQuestionIdResult(data);
        }
    }

}
