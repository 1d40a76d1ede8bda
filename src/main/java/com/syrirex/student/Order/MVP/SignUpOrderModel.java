/*
 * Sends the sign-up order requests with Retrofit and reports every outcome to a
 * SignUpOrderContract.OnRequestListener. Each method builds a fresh Retrofit client with a Gson
 * converter, calls an OrderApi endpoint with the current user token and enqueues it. Unlike
 * ImOrderModel, every path calls the listener: with the body on success and with null otherwise,
 * and error details also go to ShowListUtils. orderList and contractUrl take the base URL from the
 * caller, while cancelOrder reads it from CommonUrl.
 */
package com.syrirex.student.Order.MVP;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syrirex.student.Order.OrderApi;
import com.syrirex.student.Order.model.OrderSignUpModel;
import com.syrirex.student.Order.model.OrderSignUpUrlModel;
import com.syrirex.student.Public.model.ResultDao;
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

public class SignUpOrderModel {

    /**
     * Shared instance, created lazily by instance().
     */
    private static SignUpOrderModel instance;

    static SignUpOrderModel instance() {
        if (instance == null) {
            synchronized (SignUpOrderModel.class) {
                if (instance == null)
                    instance = new SignUpOrderModel();
            }
        }
        return instance;
    }

    /**
     * Loads one page of the user's sign-up orders. A result counts as success only when both the
     * HTTP status and the body's code are 200. For example, HTTP 200 with body code 500 gives null
     * plus the server's message, and HTTP 500 gives null plus setCode(500).
     */
    void orderList(final SignUpOrderContract.OnRequestListener onRequestListener, String url, int pageNum, int pageSize) {
        Retrofit mRetrofit = new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        mRetrofit.create(OrderApi.class).orderList(UserHelpUtil.getInstance().getUserToken(),pageNum,pageSize)
                .enqueue(new Callback<OrderSignUpModel>() {
                    @Override
                    public void onResponse(Call<OrderSignUpModel> call, Response<OrderSignUpModel> response) {
                        if(response.code()==200){
                            if(response.body()!=null&&response.body().getCode()==200){
                                onRequestListener.onOrderResult(response.body());
                            }else{
                                // The listener is called with null first, then the server's code
                                // and message, if there is a body, are shown.
                                onRequestListener.onOrderResult(null);
                                if(response.body()!=null){
                                    ShowListUtils.getInstance().setMessage(response.body().getCode(),response.body().getMessage());
                                }
                            }
                        }else{
                            onRequestListener.onOrderResult(null);
                            ShowListUtils.getInstance().setCode(response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<OrderSignUpModel> call, Throwable t) {
                        // The listener gets null here too, so a waiting view is told the call
                        // ended even when no response came back.
                        onRequestListener.onOrderResult(null);
                        ShowListUtils.getInstance().setConnect(false);
                    }
                });
    }

    /**
     * Fetches the contract URL for the order with the given id, following the same success, null
     * and error rules as orderList.
     */
    void contractUrl(final SignUpOrderContract.OnRequestListener onRequestListener, String url, int id) {
        Retrofit mRetrofit = new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        mRetrofit.create(OrderApi.class).contractUrl(UserHelpUtil.getInstance().getUserToken(), id)
                .enqueue(new Callback<OrderSignUpUrlModel>() {
                    @Override
                    public void onResponse(Call<OrderSignUpUrlModel> call, Response<OrderSignUpUrlModel> response) {
                        if(response.code()==200){
                            if(response.body()!=null&&response.body().getCode()==200){
                                onRequestListener.onUrlResult(response.body());
                            }else{
                                onRequestListener.onUrlResult(null);
                                if(response.body()!=null){
                                    ShowListUtils.getInstance().setMessage(response.body().getCode(),response.body().getMessage());
                                }
                            }
                        }else{
                            onRequestListener.onUrlResult(null);
                            ShowListUtils.getInstance().setCode(response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<OrderSignUpUrlModel> call, Throwable t) {
                        onRequestListener.onUrlResult(null);
                        ShowListUtils.getInstance().setConnect(false);
                    }
                });
    }

    /**
     * Cancels the order with the given id. The id is sent as a JSON body with one property built
     * with Gson and given the media type MediaTypes.JSON, so id 42 becomes {"id":42}.
     */
    public void cancelOrder(final SignUpOrderContract.OnRequestListener onRequestListener, int id) {
        Gson gson = new Gson();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id",id);
        RequestBody requestBody = RequestBody.create(MediaTypes.JSON,gson.toJson(jsonObject));
        // The base URL is the system settings' sign-up service URL with a slash appended, because
        // Retrofit requires a base URL ending in a slash. The url held by the presenter is not
        // used here.
        Retrofit mRetrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl()+"/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        mRetrofit.create(OrderApi.class).cancelOrder(UserHelpUtil.getInstance().getUserToken(), requestBody)
                .enqueue(new Callback<ResultDao>() {
                    @Override
                    public void onResponse(Call<ResultDao> call, Response<ResultDao> response) {
                        // Same outcome rules as orderList: the ResultDao is passed only on HTTP
                        // 200 with body code 200, and otherwise null is passed before the error is
                        // shown.
                        if(response.code()==200){
                            if(response.body()!=null&&response.body().getCode()==200){
                                onRequestListener.onCancelResult(response.body());
                            }else{
                                onRequestListener.onCancelResult(null);
                                if(response.body()!=null){
                                    ShowListUtils.getInstance().setMessage(response.body().getCode(),response.body().getMessage());
                                }
                            }
                        }else{
                            onRequestListener.onCancelResult(null);
                            ShowListUtils.getInstance().setCode(response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<ResultDao> call, Throwable t) {
                        onRequestListener.onCancelResult(null);
                        ShowListUtils.getInstance().setConnect(false);
                    }
                });
    }
}
