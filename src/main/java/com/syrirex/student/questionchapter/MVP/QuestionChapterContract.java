/*
 * Defines the three roles of the question-chapter screen. The view receives results, and the
 * presenter starts requests and can be detached. The result listener is how the network layer
 * hands responses back, and a null argument in any result callback means the request did not
 * succeed.
 */
package com.syrirex.student.questionchapter.MVP;

import com.syrirex.student.questionchapter.model.QuestionChapterDao;
import com.syrirex.student.questionchapter.model.QuestionIdDao;
import com.syrirex.student.questionchapter.model.QuestionSpecialPracticeStaticDao;

public interface QuestionChapterContract {
    interface QuestionChapterView {
        void onQuestionChapterResult(QuestionChapterDao data);//章节信息
        void onQuestionSpecialPracticeStaticResult(QuestionSpecialPracticeStaticDao data);//专项训练题型
        void onQueryQuestionIdResult(QuestionIdDao data); //题id
    }

    interface Presenter {
        void getQuestionChapterResult(int bookId, String token);
        void getQuestionSpecialPracticeStaticResult(String versionCode, String kpCode, int gradeCode);
        void queryQuestionId(Integer chapterId, Integer tabId, String questionType, String token);
        void destroy();
    }

    /**
     * Mirrors the view callbacks one for one, so a presenter can implement it and forward each
     * result unchanged.
     */
    interface OnResultListener {
        void onQuestionChapterResult(QuestionChapterDao data);
        void onQuestionSpecialPracticeStaticResult(QuestionSpecialPracticeStaticDao data);
        void onQueryQuestionIdResult(QuestionIdDao data);
    }



}
