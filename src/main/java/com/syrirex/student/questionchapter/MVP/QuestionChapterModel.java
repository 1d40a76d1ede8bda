/*
 * Performs the three network requests of the question-chapter feature through Retrofit and reports
 * each outcome to a result listener. One lazily created shared instance serves every caller. Each
 * call resolves the student service base URL at request time, builds the API and enqueues the call
 * asynchronously, so the method returns before any result arrives. Every request ends in exactly
 * one listener callback: the parsed body on success, or null after the error has been passed to
 * ShowListUtils.
 */
package com.syrirex.student.questionchapter.MVP;

import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.Url.HttpClientUtils;
import com.syrirex.student.questionchapter.QuestionChapterApi;
import com.syrirex.student.questionchapter.model.QuestionChapterDao;
import com.syrirex.student.questionchapter.model.QuestionIdDao;
import com.syrirex.student.questionchapter.model.QuestionSpecialPracticeStaticDao;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuestionChapterModel {
    private static QuestionChapterModel instance;

    /**
     * The unsynchronized check avoids locking once the instance exists. The second check inside
     * the lock stops two threads that both saw null from each creating an instance.
     */
    static QuestionChapterModel instance() {
        if (instance == null) {
            synchronized (QuestionChapterModel.class) {
                if (instance == null) {
                    instance = new QuestionChapterModel();
                }
            }
        }
        return instance;
    }

    //章节信息
    void questionChapterResult(QuestionChapterContract.OnResultListener onRequestListener, int bookId, String token) {
        // The base URL is read from CommonUrl on every call instead of being cached, so a changed
        // service address applies to the next request. The trailing slash is appended because
        // Retrofit requires base URLs to end with one.
        String baseUrl = CommonUrl.getInstance().getSystemInitDao().getStudentServiceUrl() + "/";
        QuestionChapterApi api = HttpClientUtils.utils.getRetrofitApi(baseUrl, QuestionChapterApi.class);
        api.getQuestionChapter(bookId, token).enqueue(new Callback<QuestionChapterDao>() {
            @Override
            public void onResponse(Call<QuestionChapterDao> call, Response<QuestionChapterDao> response) {
                // Success needs both the HTTP status and the code field inside the body to be 200.
                // For example, HTTP 200 with body code 500 gives the listener null and shows the
                // body's code and message, while HTTP 404 gives null and reports only the status
                // 404.
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        onRequestListener.onQuestionChapterResult(response.body());
                    } else {
                        // The listener is told first and the message is reported afterwards; with
                        // a null body there is nothing to report beyond the null result.
                        onRequestListener.onQuestionChapterResult(null);
                        if (response.body() != null) {
                            ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                        }
                    }
                } else {
                    onRequestListener.onQuestionChapterResult(null);
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<QuestionChapterDao> call, Throwable t) {
                // Transport failures, such as no connection, a timeout or a body that cannot be
                // parsed, mark the connection as down before the listener receives null.
                ShowListUtils.getInstance().setConnect(false);
                onRequestListener.onQuestionChapterResult(null);
            }
        });
    }

    //专项模块专项训练题型
    void questionSpecialPracticeStaticResult(QuestionChapterContract.OnResultListener onRequestListener, String versionCode, String kpCode, int gradeCode) {
        String baseUrl = CommonUrl.getInstance().getSystemInitDao().getStudentServiceUrl() + "/";
        QuestionChapterApi api = HttpClientUtils.utils.getRetrofitApi(CommonUrl.getInstance().getSystemInitDao().getStudentServiceUrl() + "/", QuestionChapterApi.class);
        // Uses the same status handling as the chapter request: HTTP 200 plus body code 200
        // delivers the body, and anything else delivers null and reports the code or message.
        api.getQuestionSpecialPracticeStatic(versionCode, kpCode, gradeCode).enqueue(new Callback<QuestionSpecialPracticeStaticDao>() {
            @Override
            public void onResponse(Call<QuestionSpecialPracticeStaticDao> call, Response<QuestionSpecialPracticeStaticDao> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        onRequestListener.onQuestionSpecialPracticeStaticResult(response.body());
                    } else {
                        onRequestListener.onQuestionSpecialPracticeStaticResult(null);
                        if (response.body() != null) {
                            ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                        }
                    }
                } else {
                    onRequestListener.onQuestionSpecialPracticeStaticResult(null);
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<QuestionSpecialPracticeStaticDao> call, Throwable t) {
                ShowListUtils.getInstance().setConnect(false);
                onRequestListener.onQuestionSpecialPracticeStaticResult(null);
            }
        });
    }



    //题id
    void questionIdResult(QuestionChapterContract.OnResultListener onRequestListener, Integer chapterId,Integer tabId,String questionType,String token) {
        String baseUrl = CommonUrl.getInstance().getSystemInitDao().getStudentServiceUrl() + "/";
        QuestionChapterApi api = HttpClientUtils.utils.getRetrofitApi(CommonUrl.getInstance().getSystemInitDao().getStudentServiceUrl() + "/", QuestionChapterApi.class);
        // The first, second and sixth query arguments are always sent as null; only chapter, tab,
        // question type and token come from the caller.
        api.queryQuestionId(null,null,chapterId,tabId,questionType,null,token).enqueue(new Callback<QuestionIdDao>() {
            @Override
            public void onResponse(Call<QuestionIdDao> call, Response<QuestionIdDao> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        onRequestListener.onQueryQuestionIdResult(response.body());
                    } else {
                        onRequestListener.onQueryQuestionIdResult(null);
                        if (response.body() != null) {
                            ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                        }
                    }
                } else {
                    onRequestListener.onQueryQuestionIdResult(null);
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<QuestionIdDao> call, Throwable t) {
                // As in the other requests, a failed call is reported as a lost connection and
                // then as a null result.
                ShowListUtils.getInstance().setConnect(false);
                onRequestListener.onQueryQuestionIdResult(null);
            }
        });
    }
}
