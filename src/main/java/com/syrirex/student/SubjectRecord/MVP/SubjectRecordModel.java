/*
 * Sends the three subject-record requests through Retrofit with a Gson converter and reports each
 * outcome to the caller's listener. Each method builds a Retrofit client for the given base URL,
 * passes the UserHelpUtil token as the first two API arguments, and enqueues the call, so it
 * returns before any result exists. Every outcome ends in one listener call: the parsed body when
 * both the HTTP status and the body's own code are 200, otherwise null, with failure details
 * handed to the shared ShowListUtils instance. The shared instance keeps no request state of its
 * own.
 */
package com.syrirex.student.SubjectRecord.MVP;

import com.syrirex.student.SubjectRecord.SubjectRecordApi;
import com.syrirex.student.SubjectRecord.model.ConfirmListModel;
import com.syrirex.student.SubjectRecord.model.ConfirmModel;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Wallet.model.WalletModel_;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SubjectRecordModel {

    /**
     * Lazily created shared instance; package-private access keeps it to code in this package,
     * such as the presenter.
     */
    private static SubjectRecordModel instance;

    /**
     * The first check skips the lock once the instance exists; the second, inside the lock, stops
     * two threads racing on the first call from each creating one.
     */
    static SubjectRecordModel instance() {
        if (instance == null) {
            synchronized (SubjectRecordModel.class) {
                if (instance == null) {
                    instance = new SubjectRecordModel();
                }
            }
        }
        return instance;
    }

    /**
     * Posts a confirmation for record id with the given type; the body, or null on any failure,
     * arrives later through onRequestListener.onResult.
     */
    void confirm(SubjectRecordContract.OnRequestListener onRequestListener,String url,int id, int type) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        SubjectRecordApi api = retrofit.create(SubjectRecordApi.class);
        // The same token fills both of the first two API parameters.
        Call<WalletModel_> call = api.confirm(UserHelpUtil.getInstance().getUserToken(), UserHelpUtil.getInstance().getUserToken(),id,type);

        call.enqueue(new Callback<WalletModel_>() {
            @Override
            public void onResponse(Call<WalletModel_> call, Response<WalletModel_> response) {
                // Success needs two 200s: the HTTP status and the body's own code, so HTTP 200
                // with a body code of 500 still yields null.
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
                    // Non-200 HTTP status: the body is not read, and only the status number goes
                    // to ShowListUtils.
                    onRequestListener.onResult(null);
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            // Network or conversion failure is reported as a lost connection rather than as a
            // status code.
            @Override
            public void onFailure(Call<WalletModel_> call, Throwable t) {
                onRequestListener.onResult(null);
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }

    /**
     * Same flow as confirm, with only the token as arguments and results through onConfirmResult.
     */
    void queryNotConfirm(SubjectRecordContract.OnRequestListener onRequestListener,String url) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        SubjectRecordApi api = retrofit.create(SubjectRecordApi.class);
        Call<ConfirmModel> call = api.queryNotConfirm(UserHelpUtil.getInstance().getUserToken(), UserHelpUtil.getInstance().getUserToken());

        call.enqueue(new Callback<ConfirmModel>() {
            @Override
            public void onResponse(Call<ConfirmModel> call, Response<ConfirmModel> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        onRequestListener.onConfirmResult(response.body());
                    } else {
                        onRequestListener.onConfirmResult(null);
                        if (response.body() != null) {
                            ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                        }
                    }
                } else {
                    onRequestListener.onConfirmResult(null);
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<ConfirmModel> call, Throwable t) {
                onRequestListener.onConfirmResult(null);
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }

    /**
     * Same flow for the list query, reporting through onConfirmListResult with a ConfirmListModel,
     * whose DataBean type RecordAdapter rows use.
     */
    void queryNotConfirmList(SubjectRecordContract.OnRequestListener onRequestListener,String url) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        SubjectRecordApi api = retrofit.create(SubjectRecordApi.class);
        Call<ConfirmListModel> call = api.queryNotConfirmList(UserHelpUtil.getInstance().getUserToken(), UserHelpUtil.getInstance().getUserToken());

        call.enqueue(new Callback<ConfirmListModel>() {
            @Override
            public void onResponse(Call<ConfirmListModel> call, Response<ConfirmListModel> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        onRequestListener.onConfirmListResult(response.body());
                    } else {
                        onRequestListener.onConfirmListResult(null);
                        if (response.body() != null) {
                            ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                        }
                    }
                } else {
                    onRequestListener.onConfirmListResult(null);
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<ConfirmListModel> call, Throwable t) {
                onRequestListener.onConfirmListResult(null);
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }
}
