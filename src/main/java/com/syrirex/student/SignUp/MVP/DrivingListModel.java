/*
 * Issues the sign-up service requests for a paged driving-field list, a signing URL and a contract
 * result, each sent asynchronously through Retrofit from one lazily created instance. Each method
 * builds its own Retrofit client from the sign-up service URL held by CommonUrl, attaches the
 * current user token from UserHelpUtil, and enqueues the call. Every outcome ends in exactly one
 * call to the matching OnRequestListener method. That call carries the parsed body only when both
 * the HTTP status and the body's own code are 200, and null otherwise; most failure paths also
 * notify ShowListUtils.
 */
package com.syrirex.student.SignUp.MVP;

import com.syrirex.student.SignUp.SignUpApi;
import com.syrirex.student.SignUp.model.ContractResultModel;
import com.syrirex.student.SignUp.model.DrivingFieldListModel;
import com.syrirex.student.SignUp.model.SignUrlModel;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.base.UserHelpUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class DrivingListModel {

    /**
     * Holds the single instance handed out by instance(); it stays null until the first call.
     */
    private static DrivingListModel instance;

    /**
     * Package-private accessor used by the presenter. The null check runs once outside the lock,
     * so later calls skip synchronization, and once more inside it, so two threads racing on the
     * first call still create only one object.
     */
    static DrivingListModel instance() {
        if (instance == null) {
            synchronized (DrivingListModel.class) {
                if (instance == null) {
                    instance = new DrivingListModel();
                }
            }
        }
        return instance;
    }


    /**
     * Requests one page of driving fields by city code and coordinates; `page` and `rows` go to
     * the service unchanged, so their numbering and limits are set by the server.
     */
    public void drivingList(final DrivingListContract.OnRequestListener onRequestListener, int page, int rows, String cityCode, double lng, double lat) {

        // The client is rebuilt on every request, which picks up the current sign-up service URL
        // each time. The trailing "/" is appended because Retrofit rejects a base URL that does
        // not end in a slash.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        SignUpApi signUpApi = retrofit.create(SignUpApi.class);
        // The token is read when the request is built, so a token that changes afterwards is not
        // seen by this call.
        Call<DrivingFieldListModel> call = signUpApi.drivingFieldList(UserHelpUtil.getInstance().getUserToken(), page, rows, cityCode, lng, lat);
        call.enqueue(new Callback<DrivingFieldListModel>() {
            @Override
            public void onResponse(Call<DrivingFieldListModel> call, Response<DrivingFieldListModel> response) {
                // The HTTP status is checked first. A transport-level success can still carry a
                // business error, so the body's own code is checked next.
                if (response.code() == 200) {
                    // Example: HTTP 200 with a body code of 500 takes the else branch. The
                    // listener gets null, and ShowListUtils receives 500 together with the body's
                    // message.
                    if (response.body() != null && response.body().getCode() == 200) {
                        onRequestListener.onDrivingListModelResult(response.body());
                    } else {
                        onRequestListener.onDrivingListModelResult(null);
                        // With HTTP 200 but an empty body, the listener still gets null, but there
                        // is no code or message to hand to ShowListUtils.
                        if (response.body() != null) {
                            ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                        }
                    }
                } else {
                    // Example: HTTP 404 gives the listener null, and the raw status 404 goes to
                    // ShowListUtils.setCode.
                    onRequestListener.onDrivingListModelResult(null);
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<DrivingFieldListModel> call, Throwable t) {
                // onFailure covers requests that got no HTTP response at all, so it reports the
                // connection flag as false rather than any status code.
                onRequestListener.onDrivingListModelResult(null);
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }

    /**
     * Overload that filters by a numeric area id instead of a city code; the result handling is
     * identical to the city-code version.
     */
    public void drivingList(final DrivingListContract.OnRequestListener onRequestListener, int page, int rows, int areaId, double lng, double lat) {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        SignUpApi signUpApi = retrofit.create(SignUpApi.class);
        Call<DrivingFieldListModel> call = signUpApi.drivingFieldList(UserHelpUtil.getInstance().getUserToken(), page, rows, areaId, lng, lat);
        call.enqueue(new Callback<DrivingFieldListModel>() {
            @Override
            public void onResponse(Call<DrivingFieldListModel> call, Response<DrivingFieldListModel> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        onRequestListener.onDrivingListModelResult(response.body());
                    } else {
                        onRequestListener.onDrivingListModelResult(null);
                        if (response.body() != null) {
                            ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                        }
                    }
                } else {
                    onRequestListener.onDrivingListModelResult(null);
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<DrivingFieldListModel> call, Throwable t) {
                onRequestListener.onDrivingListModelResult(null);
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }

    /**
     * Fetches the signing URL for the current user and delivers it through onSignUpUrlResult, with
     * the same two-level code check as the list requests.
     */
    public void signUrl(final DrivingListContract.OnRequestListener onRequestListener) {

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
     * Fetches the contract result for the current user and delivers it through
     * onContractResultModel.
     */
    public void signResult(final DrivingListContract.OnRequestListener onRequestListener) {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        SignUpApi signUpApi = retrofit.create(SignUpApi.class);
        Call<ContractResultModel> call = signUpApi.signResult(UserHelpUtil.getInstance().getUserToken());
        call.enqueue(new Callback<ContractResultModel>() {
            @Override
            public void onResponse(Call<ContractResultModel> call, Response<ContractResultModel> response) {
                // Here a non-200 HTTP status or body code only passes null to the listener; no
                // code or message is handed to ShowListUtils.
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
                // In this method the connection flag is set before the listener runs, the reverse
                // of the order used in the other onFailure handlers.
                ShowListUtils.getInstance().setConnect(false);
                onRequestListener.onContractResultModel(null);
            }
        });
    }

}
