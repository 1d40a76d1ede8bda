/*
 * Sends the three frozen-balance requests with Retrofit and reports each outcome to a listener.
 * Every method builds a fresh Retrofit client on the given base URL with a Gson converter, adds
 * the user token from UserHelpUtil, and enqueues the call so it returns at once. A listener hears
 * the parsed body only when both the HTTP status and the body's own code are 200. In every other
 * case it hears null, and ShowListUtils is given the HTTP status, the server's code and message,
 * or a lost-connection flag.
 */
package com.syrirex.student.Wallet.MVP;

import com.syrirex.student.Public.model.ConfirmDao;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Wallet.WalletApi;
import com.syrirex.student.Wallet.model.FrozenDao;
import com.syrirex.student.Wallet.model.StudentReserveModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class FrozenModel {
    /**
     * Lazily created shared instance. It holds no request state, so one object serves every
     * presenter.
     */
    private static FrozenModel instance;

    /**
     * The second check runs under the class lock, so two threads arriving together do not both
     * construct a model.
     */
    static FrozenModel instance() {
        if (instance == null) {
            synchronized (FrozenModel.class) {
                if (instance == null) {
                    instance = new FrozenModel();
                }
            }
        }
        return instance;
    }

    void querySinUpFreezeRecord(FrozenContract.OnFrozenRequestListener listener, String url) {
        // Retrofit throws IllegalArgumentException if the base URL's path does not end in a slash.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create()).build();
        WalletApi api = retrofit.create(WalletApi.class);
        // The user token is passed as both arguments of this call.
        Call<FrozenDao> call = api.querySinUpFreezeRecord(UserHelpUtil.getInstance().getUserToken(),UserHelpUtil.getInstance().getUserToken());
        call.enqueue(new Callback<FrozenDao>() {
            @Override
            public void onResponse(Call<FrozenDao> call, Response<FrozenDao> response) {
                // Only status 200 counts as success; another 2xx such as 204 takes the else
                // branch, so the listener gets null and ShowListUtils gets 204.
                if (response.code() == 200) {
                    // The body's own code is checked too: HTTP 200 with a body code of 500 yields
                    // null to the listener and setMessage(500, message).
                    if (response.body() != null && response.body().getCode() == 200) {
                        listener.onFrozenResult(response.body());
                    } else {
                        // The listener hears null first, then the server's code and message, when a
                        // body exists, go to ShowListUtils.
                        listener.onFrozenResult(null);
                        if (response.body() != null) {
                            ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                        }
                    }
                } else {
                    // Here the status is recorded before the listener is told, the reverse of the
                    // order used in the other two methods.
                    ShowListUtils.getInstance().setCode(response.code());
                    listener.onFrozenResult(null);
                }
            }

            @Override
            public void onFailure(Call<FrozenDao> call, Throwable t) {
                // Runs on network or conversion failure, when no response exists; the listener is
                // told before the connection flag is cleared.
                listener.onFrozenResult(null);
                ShowListUtils.getInstance().setConnect(false);
            }
        });

    }

    /**
     * Fetches one reserve record by giftRecordId and reports it through onStndentReserveResult.
     * Outcomes are handled as in querySinUpFreezeRecord, except that on a non-200 status the
     * listener is told before ShowListUtils.
     */
    public void queryStudentReserve(FrozenContract.OnFrozenDetailsRequestListener listener, String url, int giftRecordId) {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create()).build();
        WalletApi api = retrofit.create(WalletApi.class);
        Call<StudentReserveModel> call = api.queryStudentReserve(UserHelpUtil.getInstance().getUserToken(),giftRecordId);
        call.enqueue(new Callback<StudentReserveModel>() {
            @Override
            public void onResponse(Call<StudentReserveModel> call, Response<StudentReserveModel> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        listener.onStndentReserveResult(response.body());
                    } else {
                        listener.onStndentReserveResult(null);
                        if (response.body() != null) {
                            ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                        }
                    }
                } else {
                    listener.onStndentReserveResult(null);
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<StudentReserveModel> call, Throwable t) {
                listener.onStndentReserveResult(null);
                ShowListUtils.getInstance().setConnect(false);
            }
        });


    }

    /**
     * Requests a refund for giftRecordId and reports through onResult under the same success and
     * failure rules. This shares a listener type with queryStudentReserve, so one presenter
     * receives both results on different methods.
     */
    void applyRefund(FrozenContract.OnFrozenDetailsRequestListener listener, String url, int giftRecordId) {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create()).build();
        WalletApi api = retrofit.create(WalletApi.class);
        Call<ConfirmDao> call = api.applyRefund(UserHelpUtil.getInstance().getUserToken(),giftRecordId);
        call.enqueue(new Callback<ConfirmDao>() {
            @Override
            public void onResponse(Call<ConfirmDao> call, Response<ConfirmDao> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        listener.onResult(response.body());
                    } else {
                        listener.onResult(null);
                        if (response.body() != null) {
                            ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                        }
                    }
                } else {
                    listener.onResult(null);
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<ConfirmDao> call, Throwable t) {
                listener.onResult(null);
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }
}
