/*
 * Performs the membership-details network calls with Retrofit and reports each outcome to an
 * OnVipDetailsListener. Every request targets the student service base URL plus a trailing slash
 * and runs with enqueue, so the method returns at once and the listener fires later from
 * Retrofit's callback. All four share one outcome rule: HTTP 200 with a body whose own code is 200
 * passes the body on. Any other response passes null and reports the server message or HTTP status
 * to ShowListUtils. A transport failure passes null and marks the connection lost. One lazily
 * created instance serves all presenters.
 */
package com.syrirex.student.VIP.MVP;

import com.syrirex.student.Utils.P;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.Url.HttpClientUtils;
import com.syrirex.student.Utils.base.BasePageDao;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.VIP.VipApi;
import com.syrirex.student.VIP.model.OrderModel;
import com.syrirex.student.VIP.model.QuestionRecentPayUserDao;
import com.syrirex.student.VIP.model.VipGoodModel;
import com.syrirex.student.VIP.model.VipUserModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class VipDetailsModel {

    private static VipDetailsModel instance;

    /**
     * Double-checked creation: the outer null test skips locking once the instance exists, and the
     * inner test stops two threads that both passed the first one from each creating an instance.
     */
    static VipDetailsModel instance() {
        if (instance == null) {
            synchronized (VipDetailsModel.class) {
                if (instance == null) {
                    instance = new VipDetailsModel();
                }
            }
        }
        return instance;
    }

    public void getVipUserNew(VipDetailsContract.OnVipDetailsListener onListener){

        // The user token is sent for both parameters of this endpoint.
        HttpClientUtils.utils.getRetrofitApi(CommonUrl.getInstance().getSystemInitDao().getStudentServiceUrl() + "/",VipApi.class)
                .getVipUserNew(
                        UserHelpUtil.getInstance().getUserToken(),
                        UserHelpUtil.getInstance().getUserToken()
                ).enqueue(new Callback<VipUserModel>() {
            @Override
            public void onResponse(Call<VipUserModel> call, Response<VipUserModel> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        // The returned data is stored in UserHelpUtil before the listener runs, so
                        // code reacting to the callback already sees the new info.
                        UserHelpUtil.getInstance().setVipInfo(response.body().getData());
                        onListener.onVipUserNewResult(response.body());
                    } else {
                        onListener.onVipUserNewResult(null);
                        // The message is shown only when a body exists. An empty body under HTTP
                        // 200 still yields null, but with no message.
                        if (response.body() != null) {
                            ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                        }
                    }
                } else {
                    onListener.onVipUserNewResult(null);
                    // For a non-200 HTTP status no body is read; only the status code is reported.
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }
            @Override
            public void onFailure(Call<VipUserModel> call, Throwable t) {
                // Covers network errors and bodies Gson cannot convert. Both reach the listener as
                // null.
                onListener.onVipUserNewResult(null);
                ShowListUtils.getInstance().setConnect(false);
            }
        });

    }

    /**
     * The id goes straight to the goods endpoint. Unlike the other three requests here, this one
     * sends no user token.
     */
    public void getVipGoodsNew(VipDetailsContract.OnVipDetailsListener onListener,Integer id){

        CommonUrl.getInstance().getSystemInitDao().getStudentServiceUrl();
        HttpClientUtils.utils.getRetrofitApi(CommonUrl.getInstance().getSystemInitDao().getStudentServiceUrl() + "/",VipApi.class)
                .getVipGoodsNew(id).enqueue(new Callback<VipGoodModel>() {
            @Override
            public void onResponse(Call<VipGoodModel> call, Response<VipGoodModel> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        onListener.onVipGoodsNewResult(response.body());
                    } else {
                        onListener.onVipGoodsNewResult(null);
                        if (response.body() != null) {
                            ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                        }
                    }
                } else {
                    onListener.onVipGoodsNewResult(null);
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }
            @Override
            public void onFailure(Call<VipGoodModel> call, Throwable t) {
                onListener.onVipGoodsNewResult(null);
                ShowListUtils.getInstance().setConnect(false);
            }
        });

    }

    public void createOrder(VipDetailsContract.OnVipDetailsListener onListener, int id){

        // Builds its own Retrofit with only a Gson converter on every call, rather than going
        // through HttpClientUtils.utils as the other requests here do.
        Retrofit paper = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getStudentServiceUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        VipApi userApi = paper.create(VipApi.class);
        userApi.createOrder(UserHelpUtil.getInstance().getUserToken(),id).enqueue(new Callback<OrderModel>() {
            @Override
            public void onResponse(Call<OrderModel> call, Response<OrderModel> response) {
                P.c(response.body());
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        onListener.onOrderResult(response.body());
                    } else {
                        onListener.onOrderResult(null);
                        if (response.body() != null) {
                            ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                        }
                    }
                } else {
                    onListener.onOrderResult(null);
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }
            @Override
            public void onFailure(Call<OrderModel> call, Throwable t) {
                onListener.onOrderResult(null);
                ShowListUtils.getInstance().setConnect(false);
            }
        });

    }

    /**
     * The presenter hands its Integer id to this size parameter unchanged, and it is sent with the
     * user token.
     */
    public void getRecentPayUser(VipDetailsContract.OnVipDetailsListener onListener,Integer size){

        HttpClientUtils.utils.getRetrofitApi(CommonUrl.getInstance().getSystemInitDao().getStudentServiceUrl() + "/",VipApi.class)
                .getRecentPayUser(UserHelpUtil.getInstance().getUserToken(),size)
                .enqueue(new Callback<BasePageDao<QuestionRecentPayUserDao>>() {
            @Override
            public void onResponse(Call<BasePageDao<QuestionRecentPayUserDao>> call, Response<BasePageDao<QuestionRecentPayUserDao>> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        onListener.onRecentPayUserResult(response.body());
                    } else {
                        onListener.onRecentPayUserResult(null);
                        if (response.body() != null) {
                            ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                        }
                    }
                } else {
                    onListener.onRecentPayUserResult(null);
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }
            @Override
            public void onFailure(Call<BasePageDao<QuestionRecentPayUserDao>> call, Throwable t) {
                onListener.onRecentPayUserResult(null);
                ShowListUtils.getInstance().setConnect(false);
            }
        });

    }

}
