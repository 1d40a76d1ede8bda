/*
 * Runs the two account queries through Retrofit and reports the parsed body to a listener. Each
 * query uses a fresh client on the given base URL and sends the user token. Unlike the frozen and
 * share models, success here depends only on HTTP status 200, and the body is passed on without
 * checking its code.
 */
package com.syrirex.student.Wallet.MVP;

import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Wallet.WalletApi;
import com.syrirex.student.Wallet.model.AccountDtoModel;
import com.syrirex.student.Wallet.model.AcctInfoModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 查询我的开户信息
 */
public class WalletModel {
    /**
     * Lazily created shared instance; it keeps no per-request state.
     */
    private static WalletModel instance;

    static WalletModel instance() {
        if (instance == null) {
            synchronized (WalletModel.class) {
                if (instance == null) {
                    instance = new WalletModel();
                }
            }
        }
        return instance;
    }

    public void fsuOpenAccountQueryAcctInfo(WalletContract.OnRequestListener listener, String url) {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create()).build();
        WalletApi api = retrofit.create(WalletApi.class);
        Call<AcctInfoModel> call = api.fsuOpenAccountQueryAcctInfo(UserHelpUtil.getInstance().getUserToken());
        call.enqueue(new Callback<AcctInfoModel>() {
            @Override
            public void onResponse(Call<AcctInfoModel> call, Response<AcctInfoModel> response) {
                // Any HTTP 200 passes the body through unchecked, so callers must judge its
                // contents themselves.
                if (response.code() == 200) {
                    listener.onResult(response.body());
                } else {
                    // Other statuses, for example 404, give the listener null and record 404 in
                    // ShowListUtils.
                    listener.onResult(null);
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<AcctInfoModel> call, Throwable t) {
                // The connection flag is cleared before the listener runs, so a listener reading
                // ShowListUtils already sees it.
                ShowListUtils.getInstance().setConnect(false);
                listener.onResult(null);
            }
        });
    }

    /**
     * Same flow as fsuOpenAccountQueryAcctInfo, but reports through onInfoResult.
     */
    public void qryIAccount(WalletContract.OnRequestListener listener, String url) {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create()).build();
        WalletApi api = retrofit.create(WalletApi.class);
        Call<AccountDtoModel> call = api.qryIAccount(UserHelpUtil.getInstance().getUserToken());
        call.enqueue(new Callback<AccountDtoModel>() {
            @Override
            public void onResponse(Call<AccountDtoModel> call, Response<AccountDtoModel> response) {
                if (response.code() == 200) {
                    listener.onInfoResult(response.body());
                } else {
                    listener.onInfoResult(null);
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<AccountDtoModel> call, Throwable t) {
                ShowListUtils.getInstance().setConnect(false);
                listener.onInfoResult(null);
            }
        });

    }
}
