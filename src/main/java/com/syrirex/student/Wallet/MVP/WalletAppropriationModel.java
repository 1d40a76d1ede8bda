/*
 * Fetches a share-profit list and the detail records for one share through Retrofit, passing each
 * result or null to a listener. Each call builds its own client on the given base URL, sends the
 * user token twice with the share id, and enqueues the request. Success needs HTTP 200 and a body
 * code of 200. Otherwise the listener gets null and ShowListUtils records the HTTP status, the
 * server's code and message, or a lost connection.
 */
package com.syrirex.student.Wallet.MVP;

import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Wallet.WalletApi;
import com.syrirex.student.Wallet.model.AppropriationDetailsListModel;
import com.syrirex.student.Wallet.model.AppropriationListModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class WalletAppropriationModel {
    /**
     * Shared, lazily created instance with no per-request fields, so concurrent requests do not
     * interfere through it.
     */
    private static WalletAppropriationModel instance;

    /**
     * The second null check runs under the class lock, so only one instance is built.
     */
    static WalletAppropriationModel instance() {
        if (instance == null) {
            synchronized (WalletAppropriationModel.class) {
                if (instance == null) {
                    instance = new WalletAppropriationModel();
                }
            }
        }
        return instance;
    }

    public void fsuShareProfitList(WalletAppropriationContract.OnRequestListener listener, String url, int shareId) {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create()).build();
        WalletApi api = retrofit.create(WalletApi.class);
        Call<AppropriationListModel> call = api.fsuShareProfitList(UserHelpUtil.getInstance().getUserToken(),UserHelpUtil.getInstance().getUserToken(),shareId);
        call.enqueue(new Callback<AppropriationListModel>() {
            @Override
            public void onResponse(Call<AppropriationListModel> call, Response<AppropriationListModel> response) {
                // A 2xx other than 200, for example 201, still goes to the else branch and reports
                // null.
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        listener.onAppropriationListResult(response.body());
                    } else {
                        // The listener hears null first; setMessage follows only when a body was
                        // parsed, such as HTTP 200 with body code 401.
                        listener.onAppropriationListResult(null);
                        if (response.body() != null) {
                            ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                        }
                    }
                } else {
                    listener.onAppropriationListResult(null);
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<AppropriationListModel> call, Throwable t) {
                // Network or conversion failures land here with no status to record, so only the
                // connection flag is cleared.
                listener.onAppropriationListResult(null);
                ShowListUtils.getInstance().setConnect(false);
            }
        });

    }

    /**
     * Same flow as fsuShareProfitList, but results go through onAppropriationDetailsListResult;
     * the presenter passes its giftRecordId argument in as shareId.
     */
    void qeuryShareRecordByShareId(WalletAppropriationContract.OnRequestListener listener, String url, int shareId) {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create()).build();
        WalletApi api = retrofit.create(WalletApi.class);
        Call<AppropriationDetailsListModel> call = api.qeuryShareRecordByShareId(UserHelpUtil.getInstance().getUserToken(),UserHelpUtil.getInstance().getUserToken(),shareId);
        call.enqueue(new Callback<AppropriationDetailsListModel>() {
            @Override
            public void onResponse(Call<AppropriationDetailsListModel> call, Response<AppropriationDetailsListModel> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        listener.onAppropriationDetailsListResult(response.body());
                    } else {
                        listener.onAppropriationDetailsListResult(null);
                        if (response.body() != null) {
                            ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                        }
                    }
                } else {
                    listener.onAppropriationDetailsListResult(null);
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<AppropriationDetailsListModel> call, Throwable t) {
                listener.onAppropriationDetailsListResult(null);
                ShowListUtils.getInstance().setConnect(false);
            }
        });


    }
}
