/*
 * Sends sign-up service requests for the e-sign flow: submitting a course order, fetching the
 * signing URL, emailing the contract and fetching the contract result. Each method builds its own
 * Retrofit client from the sign-up service URL held by CommonUrl, adds the current user token, and
 * enqueues the call asynchronously. A result reaches the listener only when both the HTTP status
 * and the body's code are 200; every other outcome sends null. Where a code, message or connection
 * state exists, it is also handed to ShowListUtils in most branches.
 */
package com.syrirex.student.SignUp.MVP;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.syrirex.student.Coupon.model.CouponExModel;
import com.syrirex.student.SignUp.SignUpApi;
import com.syrirex.student.SignUp.model.ContractResultModel;
import com.syrirex.student.SignUp.model.SignUpOrderModel;
import com.syrirex.student.SignUp.model.SignUrlModel;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.Url.MediaTypes;
import com.syrirex.student.Utils.base.UserHelpUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class EsignModel {

    /**
     * Holds the single instance created lazily by instance().
     */
    private static EsignModel instance;

    /**
     * Checked once without the lock and again inside it, so concurrent first calls still produce a
     * single EsignModel.
     */
    static EsignModel instance() {
        if (instance == null) {
            synchronized (EsignModel.class) {
                if (instance == null) {
                    instance = new EsignModel();
                }
            }
        }
        return instance;
    }

    /**
     * Submits an order for one course and reports to a CoursePayContract listener rather than the
     * e-sign listener used by the other methods here.
     */
    public void submitOrder(final CoursePayContract.OnRequestListener onRequestListener, int courseId) {

        // The list is left empty, so the request always carries an empty coupon list.
        List<String> list = new ArrayList<>();

        Gson gson = new Gson();

        final JsonObject jsonObject = new JsonObject();
        final Gson gsonExt = new Gson();
        // Example: for courseId 7 the body becomes {"couponList":[],"courseId":7}.
        JsonElement jsonElement = gsonExt.toJsonTree(list);
        jsonObject.add("couponList", jsonElement);
        jsonObject.addProperty("courseId", courseId);

        // The JSON is posted as the raw request body, with the media type taken from
        // MediaTypes.JSON.
        RequestBody body = RequestBody.create(MediaTypes.JSON, gson.toJson(jsonObject));

        // The trailing "/" is required because Retrofit rejects a base URL without it.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        SignUpApi signUpApi = retrofit.create(SignUpApi.class);
        Call<SignUpOrderModel> call = signUpApi.submitOrder(UserHelpUtil.getInstance().getUserToken(), body);
        call.enqueue(new Callback<SignUpOrderModel>() {
            @Override
            public void onResponse(Call<SignUpOrderModel> call, Response<SignUpOrderModel> response) {
                // Example: HTTP 200 with a body code of 401 gives the listener null and passes 401
                // and the body's message to ShowListUtils. A non-200 status passes only the raw
                // status.
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        onRequestListener.onSignUpOrderResult(response.body());
                    } else {
                        onRequestListener.onSignUpOrderResult(null);
                        if (response.body() != null) {
                            ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                        }
                    }
                } else {
                    onRequestListener.onSignUpOrderResult(null);
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<SignUpOrderModel> call, Throwable t) {
                // No HTTP response arrived, so the listener gets null and the connection flag is
                // set to false.
                onRequestListener.onSignUpOrderResult(null);
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }


    /**
     * Fetches the signing URL for the current user, using the same success and error branches as
     * submitOrder.
     */
    public void signUrl(final EsignContract.OnRequestListener onRequestListener) {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        SignUpApi signUpApi = retrofit.create(SignUpApi.class);
        Call<SignUrlModel> call = signUpApi.signUrl(UserHelpUtil.getInstance().getUserToken());
        call.enqueue(new Callback<SignUrlModel>() {
            @Override
            public void onResponse(Call<SignUrlModel> call, Response<SignUrlModel> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        onRequestListener.onSignUpUrlResult(response.body());
                    } else {
                        onRequestListener.onSignUpUrlResult(null);
                        if (response.body() != null) {
                            ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                        }
                    }
                } else {
                    onRequestListener.onSignUpUrlResult(null);
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<SignUrlModel> call, Throwable t) {
                onRequestListener.onSignUpUrlResult(null);
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }

    /**
     * Asks the service to send the contract to the given email address, which is placed in the
     * JSON body as given with no checks here.
     */
    public void sendContract(final EsignContract.OnRequestListener onRequestListener, String emailAddress) {

        Gson gson = new Gson();

        final JsonObject jsonObject = new JsonObject();
        // Example: an address x produces the body {"emailAddress":"x"}.
        jsonObject.addProperty("emailAddress", emailAddress);

        RequestBody body = RequestBody.create(MediaTypes.JSON, gson.toJson(jsonObject));
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        SignUpApi signUpApi = retrofit.create(SignUpApi.class);
        Call<CouponExModel> call = signUpApi.sendContract(UserHelpUtil.getInstance().getUserToken(), body);
        call.enqueue(new Callback<CouponExModel>() {
            @Override
            public void onResponse(Call<CouponExModel> call, Response<CouponExModel> response) {
                // A send counts as successful only when both the HTTP status and the body code are
                // 200; the listener then receives the parsed body.
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        onRequestListener.onEsignResult(response.body());
                    } else {
                        onRequestListener.onEsignResult(null);
                        if (response.body() != null) {
                            ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                        }
                    }
                } else {
                    onRequestListener.onEsignResult(null);
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<CouponExModel> call, Throwable t) {
                onRequestListener.onEsignResult(null);
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }

    /**
     * Fetches the current user's contract result and delivers it through onContractResultModel.
     */
    public void signResult(final EsignContract.OnRequestListener onRequestListener) {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        SignUpApi signUpApi = retrofit.create(SignUpApi.class);
        Call<ContractResultModel> call = signUpApi.signResult(UserHelpUtil.getInstance().getUserToken());
        call.enqueue(new Callback<ContractResultModel>() {
            @Override
            public void onResponse(Call<ContractResultModel> call, Response<ContractResultModel> response) {
                // Here non-200 outcomes only pass null to the listener; no code or message goes to
                // ShowListUtils.
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        onRequestListener.onContractResultModel(response.body());
                    } else {
                        onRequestListener.onContractResultModel(null);
                    }
                } else {
                    onRequestListener.onContractResultModel(null);
                }
            }

            @Override
            public void onFailure(Call<ContractResultModel> call, Throwable t) {
                // The connection flag is set before the listener runs here, the reverse of the
                // order in the other onFailure handlers.
                ShowListUtils.getInstance().setConnect(false);
                onRequestListener.onContractResultModel(null);
            }
        });
    }
}
