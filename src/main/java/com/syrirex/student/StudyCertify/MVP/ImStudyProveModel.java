/*
 * Sends a student's study-certification details to the student service and reports the outcome to
 * a listener. The shared instance from instance() builds a new Retrofit client on every call. Its
 * base URL comes from CommonUrl's system-init settings, with a trailing slash added. The request
 * is enqueued, and the callback either passes the body to the listener with result 1 or sends the
 * error to ShowListUtils. The listener hears only about fully successful responses: HTTP 200, a
 * non-null body and a body code of 200.
 */
package com.syrirex.student.StudyCertify.MVP;

import com.syrirex.student.StudyCertify.StudyProveApi;
import com.syrirex.student.StudyCertify.model.StudyProveModel;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.Url.CommonUrl;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

class ImStudyProveModel {
    private static ImStudyProveModel instance = null;

    /**
     * Creates the shared instance lazily. The second null check inside the class lock stops two
     * threads that both passed the first check from each building an instance.
     */
    static ImStudyProveModel instance() {
        if (instance == null) {
            synchronized (ImStudyProveModel.class) {
                if (instance == null) {
                    instance = new ImStudyProveModel();
                }
            }
        }
        return instance;
    }

    public void UpStudyInfo(StudyProveContract.OnRequestListener onRequestListener,String token, String name, String idcard, String insId,
                            String insName, String createTime, String eDate, String phone, String address, String expireTime) {
        // Retrofit requires a base URL that ends in "/", which is why the slash is appended to the
        // configured service URL.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getStudentServiceUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        StudyProveApi api = retrofit.create(StudyProveApi.class);
        Call<StudyProveModel> call = api.UpStudyInfo(token,name,idcard,insId,insName,createTime,eDate,phone,address,expireTime);
        call.enqueue(new Callback<StudyProveModel>() {
            @Override
            public void onResponse(Call<StudyProveModel> call, Response<StudyProveModel> response) {
                // There are three failure paths and none of them calls the listener. A non-200
                // HTTP status goes to setCode. A null body is dropped silently. A body whose own
                // code is not 200 passes that code and the server message to setMessage.
                if (response.code() == 200) {
                    if (response.body() == null) {
                        return;
                    }
                    if (response.body().getCode() != 200) {
                        ShowListUtils.getInstance().setMessage(response.body().getCode(),response.body().getMessage());
                        return;
                    }
                    onRequestListener.onResult(1,response.body());
                }else {
                    ShowListUtils.getInstance().setCode(response.code());

                }

            }

            @Override
            public void onFailure(Call<StudyProveModel> call, Throwable t) {
                // Covers requests that never produced a response, such as a network error. Only
                // the connection flag is set, and the listener is not called.
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }
}
