/*
 * Fetches, from the sign-up service, a sign URL for the current user and the result of one payment
 * by id. Each call builds its own Retrofit client against the sign-up service URL and enqueues
 * asynchronously. It then calls exactly one listener method per completion: the body when both the
 * HTTP status and the body's inner code are 200, otherwise null. HTTP status, server message or
 * connection loss is reported to ShowListUtils.
 */
package com.syrirex.student.SignUp.MVP;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syrirex.student.SignUp.SignUpApi;
import com.syrirex.student.SignUp.model.PayResultDao;
import com.syrirex.student.SignUp.model.SignUrlModel;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.Url.MediaTypes;
import com.syrirex.student.Utils.base.UserHelpUtil;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class PayResultModel {
    /**
     * Shared instance, created on first use by instance().
     */
    private static PayResultModel instance;
    /**
     * Double-checked creation under the class lock, so concurrent first calls still end with one
     * instance.
     */
    static PayResultModel instance(){
        if (instance == null) {
            synchronized (PayResultModel.class){
                if (instance == null){
                    instance = new PayResultModel();
                }
            }
        }
        return instance;
    }

    public void signUrl(final PayResultContract.OnRequestListener onRequestListener){
        // The host is read from CommonUrl's sign-up service URL when the call is made, and "/" is
        // appended for Retrofit. Only the user token is sent, with no body.
        new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl()+ "/")
                .addConverterFactory(GsonConverterFactory.create()).build()
                .create(SignUpApi.class)
                .signUrl(UserHelpUtil.getInstance().getUserToken())
                .enqueue(new Callback<SignUrlModel>() {
                    @Override
                    public void onResponse(Call<SignUrlModel> call, Response<SignUrlModel> response) {
                        // A non-200 HTTP status reports the code via setCode. An HTTP 200 with a
                        // null body or an inner code other than 200 reports the inner code and
                        // message. In each case the listener receives null first.
                        if (response.code() == 200) {
                            if (response.body() != null && response.body().getCode() == 200) {
                                onRequestListener.onSignUpUrlResult(response.body());
                            } else {
                                onRequestListener.onSignUpUrlResult(null);
                                if (response.body() != null) {
                                    ShowListUtils.getInstance().setMessage(response.body().getCode(),response.body().getMessage());
                                }
                            }
                        } else {
                            onRequestListener.onSignUpUrlResult(null);
                            ShowListUtils.getInstance().setCode(response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<SignUrlModel> call, Throwable t) {
                        // Transport failure: the listener gets null and the connection flag is
                        // cleared.
                        onRequestListener.onSignUpUrlResult(null);
                        ShowListUtils.getInstance().setConnect(false);
                    }
                });
    }

    public void payResult(final PayResultContract.OnRequestListener onRequestListener,int id){
        Gson gson = new Gson();
        JsonObject jsonObject = new JsonObject();

        // For example, id 7 serializes to a JSON object with the single key id set to 7.
        jsonObject.addProperty("id", id);

        RequestBody requestBody = RequestBody.create(MediaTypes.JSON, gson.toJson(jsonObject));
        new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl()+ "/")
                .addConverterFactory(GsonConverterFactory.create()).build()
                .create(SignUpApi.class)
                .payResult(UserHelpUtil.getInstance().getUserToken(),requestBody)
                .enqueue(new Callback<PayResultDao>() {
                    @Override
                    public void onResponse(Call<PayResultDao> call, Response<PayResultDao> response) {
                        if (response.code() == 200) {
                            if (response.body() != null && response.body().getCode() == 200) {
                                onRequestListener.onPayResult(response.body());
                            } else {
                                onRequestListener.onPayResult(null);
                                if (response.body() != null) {
                                    ShowListUtils.getInstance().setMessage(response.body().getCode(),response.body().getMessage());
                                }
                            }
                        } else {
                            onRequestListener.onPayResult(null);
                            ShowListUtils.getInstance().setCode(response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<PayResultDao> call, Throwable t) {
                        // As in signUrl, no HTTP response arrived, so null is delivered and
                        // setConnect(false) is called.
                        onRequestListener.onPayResult(null);
                        ShowListUtils.getInstance().setConnect(false);
                    }
                });
    }
}
