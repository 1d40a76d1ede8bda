/*
 * Sends the three exam-room requests to the student service through a Retrofit API and reports
 * each outcome to an ExamRoomContract.Listener. Each method builds the base URL from the student
 * service URL, adds the user token, and enqueues the call asynchronously. Every request ends in
 * exactly one listener call: the response body when both the HTTP status and the body code are
 * 200, otherwise null. Failures are also passed to ShowListUtils as a body message, an HTTP code
 * or a lost connection.
 */
package com.syrirex.student.examroom.MVP;

import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.Url.HttpClientUtils;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.examroom.ExamRoomApi;
import com.syrirex.student.examroom.model.ExamRoomAreaDao;
import com.syrirex.student.examroom.model.ExamRoomDao;
import com.syrirex.student.examroom.model.ExamRoomLineDao;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExamRoomModel {

    /**
     * Single shared instance, created lazily by instance(). The model keeps no other state, so one
     * object serves every presenter.
     */
    private static ExamRoomModel instance;

    /**
     * Checks for null before and after taking the class lock, so the common path skips locking and
     * two threads cannot both create an instance.
     */
    static ExamRoomModel instance() {
        if (instance == null) {
            synchronized (ExamRoomModel.class) {
                if (instance == null) {
                    instance = new ExamRoomModel();
                }
            }
        }
        return instance;
    }

    public void queryExamRoom(ExamRoomContract.Listener listener,String ietmsId,String areaId,String whereKey,Integer isMock){
        // The slash is appended because Retrofit requires its base URL to end with one. The token
        // is read at call time, so a changed login applies to the next request.
        HttpClientUtils.utils.getRetrofitApi(CommonUrl.getInstance().getSystemInitDao().getStudentServiceUrl() + "/", ExamRoomApi.class)
                .queryExamRoom(UserHelpUtil.getInstance().getUserToken(),ietmsId,areaId,whereKey,isMock)
                .enqueue(new Callback<ExamRoomDao>() {
                    @Override
                    public void onResponse(Call<ExamRoomDao> call, Response<ExamRoomDao> response) {
                        // Three outcomes are possible. HTTP 200 with body code 200 passes the body
                        // on. HTTP 200 with another code or no body gives null and shows the
                        // body's code and message when a body exists. Any other HTTP status, e.g.
                        // 401, gives null and shows that status.
                        if (response.code() == 200) {
                            if (response.body() != null && response.body().getCode() == 200) {
                                listener.onQueryExamRoomResult(response.body());
                            } else {
                                listener.onQueryExamRoomResult(null);
                                // A 200 response without a body yields null and shows nothing.
                                if (response.body() != null) {
                                    ShowListUtils.getInstance().setMessage(response.body().getCode(),response.body().getMessage());
                                }
                            }
                        } else {
                            listener.onQueryExamRoomResult(null);
                            ShowListUtils.getInstance().setCode(response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<ExamRoomDao> call, Throwable t) {
                        // Reached when no response could be obtained or read, e.g. with no
                        // network. The listener still receives null, so the caller is never left
                        // waiting.
                        ShowListUtils.getInstance().setConnect(false);
                        listener.onQueryExamRoomResult(null);
                    }
                });
    }

    /**
     * Same pattern as queryExamRoom, with an Integer id and results reported through
     * onQueryExamRoomLineResult.
     */
    public void queryExamRoomLine(ExamRoomContract.Listener listener,Integer itemId){
        HttpClientUtils.utils.getRetrofitApi(CommonUrl.getInstance().getSystemInitDao().getStudentServiceUrl() + "/", ExamRoomApi.class)
                .queryExamRoomLine(UserHelpUtil.getInstance().getUserToken(),itemId)
                .enqueue(new Callback<ExamRoomLineDao>() {
                    @Override
                    public void onResponse(Call<ExamRoomLineDao> call, Response<ExamRoomLineDao> response) {
                        if (response.code() == 200) {
                            if (response.body() != null && response.body().getCode() == 200) {
                                listener.onQueryExamRoomLineResult(response.body());
                            } else {
                                listener.onQueryExamRoomLineResult(null);
                                if (response.body() != null) {
                                    ShowListUtils.getInstance().setMessage(response.body().getCode(),response.body().getMessage());
                                }
                            }
                        } else {
                            listener.onQueryExamRoomLineResult(null);
                            ShowListUtils.getInstance().setCode(response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<ExamRoomLineDao> call, Throwable t) {
                        ShowListUtils.getInstance().setConnect(false);
                        listener.onQueryExamRoomLineResult(null);
                    }
                });
    }

    /**
     * Same pattern again, with a String id and results reported through onQueryExamRoomAreaResult.
     */
    public void queryExamRoomArea(ExamRoomContract.Listener listener,String itemId){
        HttpClientUtils.utils.getRetrofitApi(CommonUrl.getInstance().getSystemInitDao().getStudentServiceUrl() + "/", ExamRoomApi.class)
                .queryExamRoomArea(UserHelpUtil.getInstance().getUserToken(),itemId)
                .enqueue(new Callback<ExamRoomAreaDao>() {
                    @Override
                    public void onResponse(Call<ExamRoomAreaDao> call, Response<ExamRoomAreaDao> response) {
                        if (response.code() == 200) {
                            if (response.body() != null && response.body().getCode() == 200) {
                                listener.onQueryExamRoomAreaResult(response.body());
                            } else {
                                listener.onQueryExamRoomAreaResult(null);
                                if (response.body() != null) {
                                    ShowListUtils.getInstance().setMessage(response.body().getCode(),response.body().getMessage());
                                }
                            }
                        } else {
                            listener.onQueryExamRoomAreaResult(null);
                            ShowListUtils.getInstance().setCode(response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<ExamRoomAreaDao> call, Throwable t) {
                        ShowListUtils.getInstance().setConnect(false);
                        listener.onQueryExamRoomAreaResult(null);
                    }
                });
    }
}
