/*
 * Places membership orders on the pay service with Retrofit, one method per payment flow, and
 * returns the result to an OnVipPayListener. Each method builds a new Retrofit with a Gson
 * converter against the pay service base URL plus a slash. It sends the user token and the given
 * id, then enqueues the call so the answer arrives later on the callback. The outcome rule matches
 * the details model: HTTP 200 with body code 200 passes the body, other responses pass null and
 * report the server message or HTTP status to ShowListUtils, and transport failures pass null and
 * mark the connection lost.
 */
package com.syrirex.student.VIP.MVP;

import com.syrirex.student.Home.model.wxModel;
import com.syrirex.student.SignUp.model.zfbModel;
import com.syrirex.student.Utils.P;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.VIP.VipApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class VipPayModel {

    private static VipPayModel instance;

    /**
     * Same double-checked lazy creation as VipDetailsModel, giving one shared instance for all
     * presenters.
     */
    static VipPayModel instance() {
        if (instance == null) {
            synchronized (VipPayModel.class) {
                if (instance == null) {
                    instance = new VipPayModel();
                }
            }
        }
        return instance;
    }

    /**
     * Package-private, so only code in this package, such as VipPayPersenter, can start an order.
     */
    void unifiedorderWxVip(VipPayContract.OnVipPayListener onListener, int id){

        Retrofit paper = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getPayServiceUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        VipApi userApi = paper.create(VipApi.class);
        userApi.unifiedorder_Wx_Vip(
                UserHelpUtil.getInstance().getUserToken(),
                id).enqueue(new Callback<wxModel>() {
            @Override
            public void onResponse(Call<wxModel> call, Response<wxModel> response) {
                P.c(response);
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        onListener.onWxResult(response.body());
                    } else {
                        onListener.onWxResult(null);
                        // An empty body under HTTP 200 still gives the listener null, but no
                        // message is shown.
                        if (response.body() != null) ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                    }
                } else {
                    onListener.onWxResult(null);
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }
            @Override
            public void onFailure(Call<wxModel> call, Throwable t) {
                onListener.onWxResult(null);
                ShowListUtils.getInstance().setConnect(false);
            }
        });

    }

    /**
     * Mirrors unifiedorderWxVip except for the endpoint and the zfbModel result type.
     */
    void unifiedorderZfbVip(VipPayContract.OnVipPayListener onListener, int id){

        Retrofit paper = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getPayServiceUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        VipApi userApi = paper.create(VipApi.class);
        userApi.unifiedorder_Zfb_Vip(
                UserHelpUtil.getInstance().getUserToken(),
                id).enqueue(new Callback<zfbModel>() {
            @Override
            public void onResponse(Call<zfbModel> call, Response<zfbModel> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        onListener.onZfbResult(response.body());
                    } else {
                        onListener.onZfbResult(null);
                        if (response.body() != null) ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                    }
                } else {
                    onListener.onZfbResult(null);
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }
            @Override
            public void onFailure(Call<zfbModel> call, Throwable t) {
                // Network errors and bodies Gson cannot convert both land here as a null result.
                onListener.onZfbResult(null);
                ShowListUtils.getInstance().setConnect(false);
            }
        });

    }

}
