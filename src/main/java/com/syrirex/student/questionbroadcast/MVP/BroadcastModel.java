/*
 * Fetches the question broadcast data over Retrofit and reduces every outcome to one listener
 * callback. A successful result delivers the parsed body, and any failure delivers null. Failures
 * are also reported to the shared message utility: an application error code, a non-200 HTTP
 * status, or a lost connection. The request is asynchronous, so the listener is called later, on
 * Retrofit's callback thread.
 */
package com.syrirex.student.questionbroadcast.MVP;

import com.syrirex.student.Examination.ExaminationApi;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.Url.HttpClientUtils;
import com.syrirex.student.questionbroadcast.model.BroadcastDao;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BroadcastModel {

    private static BroadcastModel instance;

    /**
     * Creates the shared model lazily on the first call. The second null check inside the lock
     * stops two threads that both saw null from each creating an instance.
     */
    static BroadcastModel instance() {
        if (instance == null) {
            synchronized (BroadcastModel.class) {
                if (instance == null) {
                    instance = new BroadcastModel();
                }
            }
        }
        return instance;
    }

    public void getQuestionBroadcastDto(BroadcastContract.Listener listener) {
        // Builds the base URL from the student service address with a trailing slash added,
        // because Retrofit resolves relative endpoint paths against a base that ends in "/".
        HttpClientUtils.utils.getRetrofitApi(CommonUrl.getInstance().getSystemInitDao().getStudentServiceUrl() + "/", ExaminationApi.class).getQuestionBroadcastDto().enqueue(new Callback<BroadcastDao>() {
            @Override
            public void onResponse(Call<BroadcastDao> call, Response<BroadcastDao> response) {
                if (response.code() == 200) {
                    // Both the HTTP status and the body's own code must be 200. For example, HTTP
                    // 200 with a body code of 500 sends null to the listener and shows that body's
                    // code and message.
                    if (response.body() != null && response.body().getCode() == 200) {
                        listener.onQuestionBroadcastDtoResult(response.body());
                    } else {
                        listener.onQuestionBroadcastDtoResult(null);
                        if (response.body() != null) {
                            ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                        }
                    }
                } else {
                    // A non-200 HTTP status has no usable body here, so only the status code is
                    // reported.
                    listener.onQuestionBroadcastDtoResult(null);
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<BroadcastDao> call, Throwable t) {
                // Transport failures such as timeouts or no network mark the connection as down
                // before sending null, so callers always receive exactly one callback per request.
                ShowListUtils.getInstance().setConnect(false);
                listener.onQuestionBroadcastDtoResult(null);
            }
        });
    }

}
