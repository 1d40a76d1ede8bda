/*
 * Fetches one page of exam records from the student service with Retrofit and reports the result
 * to a listener. The base URL comes from the system init settings, and the request carries the
 * current user token. The call runs asynchronously. The listener gets the response body only when
 * both the HTTP status and the body's own code are 200, and gets null in every other case.
 * ShowListUtils is told the error code, message or lost connection where one is known.
 */
package com.syrirex.student.examrecord.MVP;

import com.syrirex.student.Examination.ExaminationApi;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.Url.HttpClientUtils;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.examrecord.model.ExamRecordDao;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExamRecordModel {
    private static ExamRecordModel instance;

    /**
     * Lazily creates the one shared instance, using double-checked locking.
     */
    static ExamRecordModel instance() {
        if (instance == null) {
            synchronized (ExamRecordModel.class) {
                if (instance == null) {
                    instance = new ExamRecordModel();
                }
            }
        }
        return instance;
    }

    public void simulateExamRecordList(ExamRecordContract.Listener listener, int page, int pageSize, String subjectParam) {
        // A slash is appended to the service URL because Retrofit needs a base URL that ends in
        // one.
        HttpClientUtils.utils.getRetrofitApi(CommonUrl.getInstance().getSystemInitDao().getStudentServiceUrl() + "/", ExaminationApi.class)
                .simulateExamRecordList(UserHelpUtil.getInstance().getUserToken(), page, pageSize, subjectParam)
                .enqueue(new Callback<ExamRecordDao>() {
                    @Override
                    public void onResponse(Call<ExamRecordDao> call, Response<ExamRecordDao> response) {
                        if (response.code() == 200) {
                            // HTTP 200 with a missing body or a non-200 application code still
                            // counts as a failure. The code and message are passed on only when a
                            // body exists.
                            if (response.body() == null || response.body().getCode() != 200) {
                                listener.onSimulateExamRecordList(null);
                                if (response.body() != null) {
                                    ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                                }
                            } else {
                                listener.onSimulateExamRecordList(response.body());
                            }
                        } else {
                            // For a non-200 HTTP status, only the status code is passed on.
                            listener.onSimulateExamRecordList(null);
                            ShowListUtils.getInstance().setCode(response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<ExamRecordDao> call, Throwable t) {
                        // On a transport failure, the connection is flagged as lost before the
                        // listener gets null.
                        ShowListUtils.getInstance().setConnect(false);
                        listener.onSimulateExamRecordList(null);
                    }
                });
    }
}
