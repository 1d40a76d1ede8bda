/*
 * Sends a simulated-exam score to the student service through Retrofit and reports back to an
 * OnResultListener. The listener receives the parsed Model only when both the HTTP status and the
 * body's own code are 200. Every other path delivers null after recording the error with
 * ShowListUtils.
 */
package com.syrirex.student.Examination.MVP;

import com.syrirex.student.Examination.ExaminationApi;
import com.syrirex.student.Examination.model.Model;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.Url.HttpClientUtils;
import com.syrirex.student.Utils.base.UserHelpUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExaminationModel {

    private static ExaminationModel instance;

    /**
     * Creates the shared instance on first use. The second null check inside the lock stops two
     * threads from each creating one.
     */
    static ExaminationModel instance() {
        if (instance == null) {
            synchronized (ExaminationModel.class) {
                if (instance == null)
                    instance = new ExaminationModel();
            }
        }
        return instance;
    }


    void submitSimulateExamResult(final ExaminationContract.OnResultListener onRequestListener, long examId, long useTime, int score, String answers, String remark) {
        // The base URL is rebuilt on each call from the system init data, with a trailing slash
        // added, and the user's token is sent along. enqueue is asynchronous, so this method
        // returns before the listener runs.
        HttpClientUtils.utils.getRetrofitApi(CommonUrl.getInstance().getSystemInitDao().getStudentServiceUrl() + "/", ExaminationApi.class).submitSimulateExam(UserHelpUtil.getInstance().getUserToken(), examId, useTime, score, answers, remark).enqueue(new Callback<Model>() {
            @Override
            public void onResponse(Call<Model> call, Response<Model> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        onRequestListener.onSubmitSimulateExamResult(response.body());
                    } else {
                        onRequestListener.onSubmitSimulateExamResult(null);
                        if (response.body() != null) {
                            // Passes the server's own code and message on for display.
                            ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                        }

                    }
                } else {
                    onRequestListener.onSubmitSimulateExamResult(null);
                    // Records the HTTP status, for example 500, when the reply is not 200.
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<Model> call, Throwable t) {
                // Marks the connection as failed before reporting null.
                ShowListUtils.getInstance().setConnect(false);
                onRequestListener.onSubmitSimulateExamResult(null);
            }

        });
    }


}
