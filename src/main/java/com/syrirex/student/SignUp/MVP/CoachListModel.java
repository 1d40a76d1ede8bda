/*
 * Fetches a coach list from the sign-up service and reports it to a
 * CoachListContract.OnRequestListener. This class shares its simple name with the response type,
 * so the response is always written with its full package name. The body goes to the listener only
 * when the HTTP status and the body code are both 200; otherwise the listener gets null.
 */
package com.syrirex.student.SignUp.MVP;

import com.syrirex.student.SignUp.SignUpApi;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.base.UserHelpUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CoachListModel {

    private static CoachListModel instance;

    static CoachListModel instance(){
        if (instance == null){
            synchronized (CoachListModel.class){
                if (instance == null){
                    instance = new CoachListModel();
                }
            }
        }
        return instance;
    }

    public void coachList(CoachListContract.OnRequestListener onRequestListener, int current, int size, String tab, double lat, double lng){
        // A fresh Retrofit client is built on each call, so the base URL from CommonUrl is read
        // each time.
        Retrofit retrofit = new
                Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        SignUpApi signUpApi = retrofit.create(SignUpApi.class);
        // The tab string and coordinates go to the API unchanged; no rounding or validation
        // happens here.
        Call<com.syrirex.student.SignUp.model.CoachListModel> call = signUpApi.coachList(
                UserHelpUtil.getInstance().getUserToken(),
                current,
                size,
                tab,
                lat,
                lng
        );
        call.enqueue(new Callback<com.syrirex.student.SignUp.model.CoachListModel>() {
            @Override
            public void onResponse(Call<com.syrirex.student.SignUp.model.CoachListModel> call,
                                   Response<com.syrirex.student.SignUp.model.CoachListModel> response) {
                // HTTP 200 with body code 200 delivers the list. A different body code delivers
                // null and passes the code and message to ShowListUtils. No body delivers null and
                // reports nothing. Any other HTTP status delivers null and passes only that
                // status.
                if (response.code() == 200){
                    if (null != response.body()){
                        if (response.body().getCode() == 200){
                            onRequestListener.onCoachListResult(response.body());
                        } else {
                            onRequestListener.onCoachListResult(null);
                            ShowListUtils.getInstance().setMessage(
                                    response.body().getCode(),
                                    response.body().getMessage()
                            );
                        }
                    } else {
                        onRequestListener.onCoachListResult(null);
                    }
                } else {
                    onRequestListener.onCoachListResult(null);
                    ShowListUtils.getInstance().setCode(
                            response.code()
                    );
                }
            }

            @Override
            public void onFailure(Call<com.syrirex.student.SignUp.model.CoachListModel> call, Throwable t) {
                ShowListUtils.getInstance().setConnect(false);
                onRequestListener.onCoachListResult(null);
            }
        });
    }
}
