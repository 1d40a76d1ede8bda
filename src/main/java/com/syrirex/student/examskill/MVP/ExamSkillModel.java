/*
 * Fetches exam skills and regulations through Retrofit from the student service URL, and reports
 * each outcome to the given listener. Both requests run asynchronously and follow the same
 * pattern. They deliver the body only on HTTP 200 with a body code of 200, and otherwise deliver
 * null and report the error through ShowListUtils. One lazily created shared instance serves all
 * callers.
 */
package com.syrirex.student.examskill.MVP;

import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.Url.HttpClientUtils;
import com.syrirex.student.examskill.ExamSkillApi;
import com.syrirex.student.examskill.model.ExamSkillDao;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExamSkillModel {

    private static ExamSkillModel instance;

    /**
     * The second null check inside the lock keeps two threads from each creating an instance.
     */
    public static ExamSkillModel instance() {
        if(instance == null) {
            synchronized (ExamSkillModel.class) {
                if (instance == null)
                    instance = new ExamSkillModel();
            }
        }
        return instance;
    }

    void examSkillResult(ExamSkillContract.OnResultListener onRequestListener) {
        // The trailing slash is needed because Retrofit requires base URLs to end with "/".
        HttpClientUtils.utils.getRetrofitApi(CommonUrl.getInstance().getSystemInitDao().getStudentServiceUrl() + "/",
                ExamSkillApi.class)
                .getExamSkills().enqueue(new Callback<ExamSkillDao>() {
            @Override
            public void onResponse(Call<ExamSkillDao> call, Response<ExamSkillDao> response) {
                // For example, HTTP 200 with a body code of 500 gives the listener null and passes
                // 500 with the body's message to setMessage. HTTP 404 gives null and passes 404 to
                // setCode.
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        onRequestListener.onExamSkillResult(response.body());
                    } else {
                        onRequestListener.onExamSkillResult(null);
                        if (response.body() != null) {
                            ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                        }
                    }
                } else {
                    onRequestListener.onExamSkillResult(null);
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<ExamSkillDao> call, Throwable t) {
                // A transport failure marks the connection as down before the listener gets null.
                ShowListUtils.getInstance().setConnect(false);
                onRequestListener.onExamSkillResult(null);
            }
        });
    }

    void getRegulationsResult(ExamSkillContract.OnResultListener onRequestListener) {
        // Mirrors examSkillResult for the regulations endpoint, with the same outcome rules, and
        // calls onRegulationsResult.
        HttpClientUtils.utils.getRetrofitApi(CommonUrl.getInstance().getSystemInitDao().getStudentServiceUrl() + "/",
                ExamSkillApi.class)
                .getRegulations().enqueue(new Callback<ExamSkillDao>() {
            @Override
            public void onResponse(Call<ExamSkillDao> call, Response<ExamSkillDao> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        onRequestListener.onRegulationsResult(response.body());
                    } else {
                        onRequestListener.onRegulationsResult(null);
                        if (response.body() != null) {
                            ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                        }
                    }
                } else {
                    onRequestListener.onRegulationsResult(null);
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<ExamSkillDao> call, Throwable t) {
                ShowListUtils.getInstance().setConnect(false);
                onRequestListener.onRegulationsResult(null);
            }
        });
    }

}
