/*
 * Fetches the lighting simulation list with Retrofit and reports the outcome to a listener. One
 * shared instance is built lazily. Each call builds the API against the student service URL and
 * enqueues the request, so the listener is called back later, not during the call. Every path
 * calls the listener exactly once: with the body on success, with null otherwise.
 */
package com.syrirex.student.lightingsimlation.MVP;

import com.syrirex.student.Examination.ExaminationApi;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.Url.HttpClientUtils;
import com.syrirex.student.lightingsimlation.model.LightingSimulationDao;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LightingSimulationModel {
    private static LightingSimulationModel instance;

    /**
     * The outer check skips locking once the instance exists. The inner check stops two threads
     * that both saw null from each creating an instance.
     */
    static LightingSimulationModel instance() {
        if (instance == null) {
            synchronized (LightingSimulationModel.class) {
                if (instance == null) {
                    instance = new LightingSimulationModel();
                }
            }
        }
        return instance;
    }

    public void getLightingSimulation(final LightingSimulationContract.Listener listener) {

        HttpClientUtils.utils
                .getRetrofitApi(CommonUrl.getInstance().getSystemInitDao().getStudentServiceUrl() + "/", ExaminationApi.class)
                .getLightingSimulation()
                .enqueue(new Callback<LightingSimulationDao>() {
                    @Override
                    public void onResponse(Call<LightingSimulationDao> call, Response<LightingSimulationDao> response) {
                        // Success needs both HTTP 200 and a body code of 200. For example, HTTP
                        // 200 with a body code of 500 still delivers null and hands that code and
                        // message to ShowListUtils.
                        if (response.code() == 200) {
                            if (response.body() != null && response.body().getCode() == 200) {
                                listener.onLightingSimulationResult(response.body());
                            } else {
                                listener.onLightingSimulationResult(null);
                                if (response.body() != null) {
                                    ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                                }
                            }

                        } else {
                            // For a non-200 HTTP status, only the status code is handed over,
                            // since no usable body is read.
                            listener.onLightingSimulationResult(null);
                            ShowListUtils.getInstance().setCode(response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<LightingSimulationDao> call, Throwable t) {
                        // A network or conversion failure marks the connection as lost before null
                        // is reported.
                        ShowListUtils.getInstance().setConnect(false);
                        listener.onLightingSimulationResult(null);
                    }
                });
    }
}
