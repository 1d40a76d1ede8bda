/*
 * Runs the two network steps of transfer-in signing. transferInApplySign sends a token-only
 * request, and applySignVerify sends an OTP value and a sign ID as JSON. Each call builds a
 * Retrofit client for the given base URL, attaches the stored user token and enqueues the request.
 * Every outcome reaches the listener once: the parsed body on full success and null otherwise,
 * with the error details also passed to ShowListUtils.
 */
package com.syrirex.student.Wallet.MVP;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.Url.MediaTypes;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Wallet.WalletApi;
import com.syrirex.student.Wallet.model.WalletModel_;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class WalletToModel {
    private static WalletToModel instance;

    /**
     * Package-private, double-checked lazy accessor; the instance keeps no per-request state.
     */
    static WalletToModel instance() {
        if (instance == null) {
            synchronized (WalletToModel.class) {
                if (instance == null) {
                    instance = new WalletToModel();
                }
            }
        }
        return instance;
    }

    //签约校验
    public void applySignVerify(final WalletToContract.OnRequestListener onRequestListener, String url, String otpValue, String signId) {
        Gson gson = new Gson();
        JsonObject gsonObject = new JsonObject();
        gsonObject.addProperty("otpValue", otpValue);
        gsonObject.addProperty("signId", signId);
        RequestBody requestBody = RequestBody.create(MediaTypes.JSON, gson.toJson(gsonObject));
        Retrofit retrofit = new Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create()).build();
        WalletApi walletApi = retrofit.create(WalletApi.class);
        Call<WalletModel_> call = walletApi.applySignVerify(UserHelpUtil.getInstance().getUserToken(), requestBody);
        call.enqueue(new Callback<WalletModel_>() {
            @Override
            public void onResponse(Call<WalletModel_> call, Response<WalletModel_> response) {
                // Null means failure of any kind, so the view can't tell a rejected code from a
                // network error except through what ShowListUtils was given. For example HTTP 200
                // with body code 400 yields onSignVerifyResult(null) plus setMessage(400,
                // message).
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        onRequestListener.onSignVerifyResult(response.body());
                    } else {
                        onRequestListener.onSignVerifyResult(null);
                        if (response.body() != null) {
                            ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                        }
                    }
                } else {
                    onRequestListener.onSignVerifyResult(null);
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<WalletModel_> call, Throwable t) {
                // A transport or parsing error also yields null, and the connection flag is set to
                // false.
                onRequestListener.onSignVerifyResult(null);
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }

    //转入签约申请
    public void transferInApplySign(final WalletToContract.OnRequestListener onRequestListener, String url) {
        // No request body here: the endpoint receives only the user token.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create()).build();
        WalletApi walletApi = retrofit.create(WalletApi.class);
        Call<com.syrirex.student.Wallet.model.WalletModel> call = walletApi.transferInApplySign(UserHelpUtil.getInstance().getUserToken());
        call.enqueue(new Callback<com.syrirex.student.Wallet.model.WalletModel>() {
            @Override
            public void onResponse(Call<com.syrirex.student.Wallet.model.WalletModel> call, Response<com.syrirex.student.Wallet.model.WalletModel> response) {
                // Same two-level check as applySignVerify, reported through onResult: HTTP 200
                // with body code 200 passes the body, and anything else passes null.
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        onRequestListener.onResult(response.body());
                    } else {
                        onRequestListener.onResult(null);
                        if (response.body() != null) {
                            ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                        }
                    }
                } else {
                    onRequestListener.onResult(null);
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<com.syrirex.student.Wallet.model.WalletModel> call, Throwable t) {
                onRequestListener.onResult(null);
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }
}
