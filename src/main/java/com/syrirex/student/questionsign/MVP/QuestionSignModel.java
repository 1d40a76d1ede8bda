/*
 * Fetches the sign distribution, the signs of one type and the sign detail list from the student
 * service over Retrofit, and reports each outcome to an OnResultListener. All three methods follow
 * the same path: build the API against the configured service URL, enqueue the call, and map the
 * reply to either the response body or null. Failures also update the shared ShowListUtils
 * singleton with a server message, an HTTP code or a lost-connection flag, so callers only need to
 * check for null. Calls are asynchronous, so results arrive after the method has returned.
 */
package com.syrirex.student.questionsign.MVP;

import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.Url.HttpClientUtils;
import com.syrirex.student.questionsign.QuestionSignApi;
import com.syrirex.student.questionsign.model.QuestionSignCountDao;
import com.syrirex.student.questionsign.model.QuestionSignListDao;
import com.syrirex.student.questionsign.model.QuestionSignTypeCountDao;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuestionSignModel {
    private static QuestionSignModel instance;
    /**
     * Lazily creates the single shared model; the second null check inside the lock stops two
     * threads that both saw null from each creating an instance.
     */
    static QuestionSignModel instance() {
        if (instance == null) {
            synchronized (QuestionSignModel.class) {
                if (instance == null) {
                    instance = new QuestionSignModel();
                }
            }
        }
        return instance;
    }

    /**
     * 标志分布
     */
    void questionSignCountResult(QuestionSignContract.OnResultListener onRequestListener) {
        // The base URL is read on every call and given a trailing slash, since Retrofit requires
        // base URLs to end in one; getSystemInitDao() must return non-null here or the chained
        // call throws before any request is made.
        HttpClientUtils.utils.<QuestionSignApi>getRetrofitApi(CommonUrl.getInstance().getSystemInitDao().getStudentServiceUrl() + "/",
                QuestionSignApi.class)
                .questionSignCount()
                .enqueue(new Callback<QuestionSignCountDao>() {
                    @Override
                    public void onResponse(@NotNull Call<QuestionSignCountDao> call, @NotNull Response<QuestionSignCountDao> response) {
                        // Success needs two checks: the HTTP status must be 200 and the body's own
                        // code must also be 200, so an HTTP 200 reply whose body code is 500 still
                        // reports null.
                        if (response.code() == 200) {
                            if (response.body() != null && response.body().getCode() == 200) {
                                onRequestListener.onQuestionSignCountResult(response.body());
                            } else {
                                // The listener is told about the failure first; the server's code
                                // and message are recorded only when a body exists to read them
                                // from.
                                onRequestListener.onQuestionSignCountResult(null);
                                if (response.body() != null) {
                                    ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                                }
                            }
                        } else {
                            // Non-200 HTTP status: the body is not read, only the status code is
                            // recorded.
                            onRequestListener.onQuestionSignCountResult(null);
                            ShowListUtils.getInstance().setCode(response.code());
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<QuestionSignCountDao> call, @NotNull Throwable throwable) {
                        // No reply at all, so the connection is marked as lost before null is
                        // reported.
                        ShowListUtils.getInstance().setConnect(false);
                        onRequestListener.onQuestionSignCountResult(null);
                    }
                });
    }

    /**
     * 同一类标志
     * @param sort
     */
    void questionSignTypeCountResult(QuestionSignContract.OnResultListener onRequestListener, Integer sort) {
        // Same handling as the distribution request, with sort passed through to the type-count
        // endpoint.
        HttpClientUtils.utils.<QuestionSignApi>getRetrofitApi(CommonUrl.getInstance().getSystemInitDao().getStudentServiceUrl() + "/",
                QuestionSignApi.class)
                .questionSignTypeCount(sort)
                .enqueue(new Callback<QuestionSignTypeCountDao>() {
                    @Override
                    public void onResponse(@NotNull Call<QuestionSignTypeCountDao> call, @NotNull Response<QuestionSignTypeCountDao> response) {
                        if (response.code() == 200) {
                            if (response.body() != null && response.body().getCode() == 200) {
                                onRequestListener.onQuestionSignTypeCountResult(response.body());
                            } else {
                                onRequestListener.onQuestionSignTypeCountResult(null);
                                if (response.body() != null) {
                                    ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                                }
                            }
                        } else {
                            onRequestListener.onQuestionSignTypeCountResult(null);
                            ShowListUtils.getInstance().setCode(response.code());
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<QuestionSignTypeCountDao> call, @NotNull Throwable throwable) {
                        ShowListUtils.getInstance().setConnect(false);
                        onRequestListener.onQuestionSignTypeCountResult(null);
                    }
                });
    }

    /**
     * 标志描述列表
     * @param tagId
     */
    void questionSignListResult(QuestionSignContract.OnResultListener onRequestListener, Integer tagId) {
        // Same handling again; the tagId from the presenter is forwarded unchanged to the list
        // endpoint.
        HttpClientUtils.utils.<QuestionSignApi>getRetrofitApi(CommonUrl.getInstance().getSystemInitDao().getStudentServiceUrl() + "/",
                QuestionSignApi.class)
                .questionSignList(tagId)
                .enqueue(new Callback<QuestionSignListDao>() {
                    @Override
                    public void onResponse(@NotNull Call<QuestionSignListDao> call, @NotNull Response<QuestionSignListDao> response) {
                        if (response.code() == 200) {
                            if (response.body() != null && response.body().getCode() == 200) {
                                onRequestListener.onQuestionSignListResult(response.body());
                            } else {
                                onRequestListener.onQuestionSignListResult(null);
                                if (response.body() != null) {
                                    ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                                }
                            }
                        } else {
                            onRequestListener.onQuestionSignListResult(null);
                            ShowListUtils.getInstance().setCode(response.code());
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<QuestionSignListDao> call, @NotNull Throwable throwable) {
                        ShowListUtils.getInstance().setConnect(false);
                        onRequestListener.onQuestionSignListResult(null);
                    }
                });
    }
}
