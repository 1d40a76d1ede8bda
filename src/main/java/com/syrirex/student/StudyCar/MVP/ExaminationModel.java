/*
 * Runs five asynchronous exam-question requests that share one shape: build a Retrofit client on
 * the student service URL from CommonUrl, call one ExaminationApi method, and report to one
 * OnRequestListener method. Each method calls its listener exactly once per request, passing the
 * body only when both the HTTP status and the body's own code are 200, and null otherwise. Error
 * details go to ShowListUtils as the body's code and message, the HTTP status, or a
 * lost-connection flag. The Retrofit client is rebuilt on every call, so a change to the service
 * URL applies to the next request.
 */
package com.syrirex.student.StudyCar.MVP;

import com.google.gson.Gson;
import com.syrirex.student.Examination.ExaminationApi;
import com.syrirex.student.Examination.model.ExaminationDao;
import com.syrirex.student.Examination.model.ExaminationVersionDao;
import com.syrirex.student.Examination.model.ExaminationWrongDao;
import com.syrirex.student.Examination.model.SimulateExamDao;
import com.syrirex.student.Utils.P;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.base.UserHelpUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ExaminationModel {
    private static ExaminationModel instance;

    /**
     * Double-checked lazy creation of the shared instance; the synchronized block runs only while
     * the instance is still null.
     */
    static ExaminationModel instance() {
        if (instance == null) {
            synchronized (ExaminationModel.class) {
                if (instance == null) {
                    instance = new ExaminationModel();
                }
            }
        }
        return instance;
    }

    /**
     * page and pageSize are primitive ints here, so the presenter's Integer arguments are unboxed
     * at the call, and a null one throws NullPointerException before any request is built.
     */
    void practiceList(final ExaminationContract.OnRequestListener onRequestListener, int page, int pageSize, String subject,String type) {
        // The trailing slash is appended because Retrofit rejects a base URL whose path does not
        // end in "/"; for example, a service URL of host/api becomes host/api/.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getStudentServiceUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        ExaminationApi api = retrofit.create(ExaminationApi.class);
        // enqueue returns at once; on Android, Retrofit delivers onResponse or onFailure on the
        // main thread, so the listener and view code run there.
        api.practiceList(page,pageSize,subject,type).enqueue(new Callback<ExaminationDao>() {
            @Override
            public void onResponse(Call<ExaminationDao> call, Response<ExaminationDao> response) {
                // Any HTTP status other than exactly 200, including other 2xx codes such as 204,
                // takes the else branch: a null result, with the status code recorded.
                if (response.code() == 200) {
                    // A 200 response can still carry an application-level error in its body; only
                    // body code 200 counts as success.
                    if (response.body() != null && response.body().getCode() == 200) {
                        onRequestListener.onPracticeResult(response.body());
                    } else {
                        onRequestListener.onPracticeResult(null);
                        // A 200 response with no body yields null without any message being
                        // recorded.
                        if (response.body() != null) {
                            ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                        }
                    }
                } else {
                    onRequestListener.onPracticeResult(null);
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<ExaminationDao> call, Throwable t) {
                // onFailure covers transport errors such as no network, and also exceptions thrown
                // while converting the body; both report null and mark the connection as down.
                onRequestListener.onPracticeResult(null);
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }

    /**
     * Same flow as practiceList, for the simulated exam list, which is filtered by carType instead
     * of by subject and type.
     */
    void simulateExamList(final ExaminationContract.OnRequestListener onRequestListener, int page, int pageSize, String carType) {
        CommonUrl.getInstance().getSystemInitDao().getStudentServiceUrl();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getStudentServiceUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        ExaminationApi api = retrofit.create(ExaminationApi.class);
        api.simulateExamList(page,pageSize,carType).enqueue(new Callback<SimulateExamDao>() {
            @Override
            public void onResponse(Call<SimulateExamDao> call, Response<SimulateExamDao> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        onRequestListener.onExamResult(response.body());
                        // On success the body is also serialized to JSON with Gson and passed to
                        // P.c, after the listener has already run.
                        P.c("模拟考试返回数据：" + new Gson().toJson(response.body()));
                    } else {
                        onRequestListener.onExamResult(null);
                        if (response.body() != null) {
                            ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                        }
                    }
                } else {
                    onRequestListener.onExamResult(null);
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<SimulateExamDao> call, Throwable t) {
                onRequestListener.onExamResult(null);
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }

    /**
     * Fetches wrong-topic data for one subject; no paging values or token are sent.
     */
    void wrongTopicOneHundred(final ExaminationContract.OnRequestListener onRequestListener, String subject) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getStudentServiceUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        ExaminationApi api = retrofit.create(ExaminationApi.class);
        api.wrongTopicOneHundred(subject)
                .enqueue(new Callback<ExaminationWrongDao>() {
                    @Override
                    public void onResponse(Call<ExaminationWrongDao> call, Response<ExaminationWrongDao> response) {
                        if (response.code() == 200) {
                            // The success and error branches mirror practiceList and end in
                            // onWrongTopicOneHundredResult.
                            if (response.body() != null && response.body().getCode() == 200) {
                                onRequestListener.onWrongTopicOneHundredResult(response.body());
                            } else {
                                onRequestListener.onWrongTopicOneHundredResult(null);
                                if (response.body() != null) {
                                    ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                                }
                            }
                        } else {
                            onRequestListener.onWrongTopicOneHundredResult(null);
                            ShowListUtils.getInstance().setCode(response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<ExaminationWrongDao> call, Throwable t) {
                        onRequestListener.onWrongTopicOneHundredResult(null);
                        ShowListUtils.getInstance().setConnect(false);
                    }
                });
    }

    /**
     * Unlike the other requests here, this one sends the user token from UserHelpUtil as the first
     * API argument, along with packageRank.
     */
    void getVipQuestionBank(final ExaminationContract.OnRequestListener onRequestListener, int page, int pageSize, String subject,String type,int packageRank) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getStudentServiceUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        ExaminationApi api = retrofit.create(ExaminationApi.class);
        // packageRank is a primitive int, so unlike page and pageSize it cannot arrive as null
        // from the presenter.
        api.getVipQuestionBank(UserHelpUtil.getInstance().getUserToken(),page,pageSize,subject,type,packageRank).enqueue(new Callback<ExaminationDao>() {
            @Override
            public void onResponse(Call<ExaminationDao> call, Response<ExaminationDao> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        onRequestListener.onVipQuestionBankResult(response.body());
                    } else {
                        onRequestListener.onVipQuestionBankResult(null);
                        if (response.body() != null) {
                            ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                        }
                    }
                } else {
                    onRequestListener.onVipQuestionBankResult(null);
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<ExaminationDao> call, Throwable t) {
                onRequestListener.onVipQuestionBankResult(null);
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }

    /**
     * Fetches the question version for a car type and reports through onQuestionVersionResult,
     * with the same null-on-error rule.
     */
    void getQuestionVersion(final ExaminationContract.OnRequestListener onRequestListener,String carType) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getStudentServiceUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        ExaminationApi api = retrofit.create(ExaminationApi.class);
        // carType is passed as given, so a null String reaches the API method unchanged.
        api.getQuestionVersion(carType).enqueue(new Callback<ExaminationVersionDao>() {
            @Override
            public void onResponse(Call<ExaminationVersionDao> call, Response<ExaminationVersionDao> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        onRequestListener.onQuestionVersionResult(response.body());
                    } else {
                        onRequestListener.onQuestionVersionResult(null);
                        if (response.body() != null) {
                            ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                        }
                    }
                } else {
                    onRequestListener.onQuestionVersionResult(null);
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<ExaminationVersionDao> call, Throwable t) {
                onRequestListener.onQuestionVersionResult(null);
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }
}
