/*
 * Sends coupon HTTP requests through Retrofit: a list fetch, with or without a subject filter, and
 * a redemption that posts a key as JSON. Each call builds a new Retrofit client for the given base
 * URL, adds the current user token and enqueues the request asynchronously. The listener receives
 * the parsed body on success and null on any other outcome. ShowListUtils records the server
 * message, the HTTP code or a lost connection. A single lazily created instance is shared through
 * instance().
 */
package com.syrirex.student.Coupon.MVP;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syrirex.student.Coupon.CouponApi;
import com.syrirex.student.Coupon.model.CouponExModel;
import com.syrirex.student.Coupon.model.CouponListModel;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.Url.MediaTypes;
import com.syrirex.student.Utils.base.UserHelpUtil;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CouponModel {
    /**
     * Created on the first call to instance() and reused after that.
     */
    private static CouponModel instance;

    /**
     * The first check skips the lock once the instance exists, and the second check inside the
     * lock keeps two racing threads from creating two instances. Package-private, so only classes
     * in this package, such as CouponPresenter, can reach it.
     */
    static CouponModel instance(){
        if(instance == null){
            synchronized (CouponModel.class){
                if (instance == null){
                    instance = new CouponModel();
                }
            }
        }
        return instance;
    }

    /**
     * 学生优惠列表接口
     * @param listener
     */
    public void couponList(final CouponContract.OnRequestListener listener, String baseUrl, int start, int num, int subject){

        // Built on every call and never cached, so each request goes to whatever baseUrl the
        // caller passes.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        CouponApi couponApi = retrofit.create(CouponApi.class);
        // The token is read at call time, so a token changed between requests is used for the next
        // one.
        Call<CouponListModel> call = couponApi.couponList(UserHelpUtil.getInstance().getUserToken(),start, num,subject);
        call.enqueue(new Callback<CouponListModel>() {
            @Override
            public void onResponse(Call<CouponListModel> call, Response<CouponListModel> response) {
                // With HTTP 200 and body code 200, the body is delivered. With HTTP 200 and any
                // other body code, the listener gets null and the server's code and message are
                // recorded. Any other HTTP status gives null plus that status.
                if(response.code() ==200){
                    if(response.body() != null&&response.body().getCode() ==200) {
                        listener.onCouponResult(response.body());
                    }else{
                        listener.onCouponResult(null);
                        // Runs after the listener has already been called with null.
                        ShowListUtils.getInstance().setMessage(response.body().getCode(),response.body().getMessage());
                    }
                }else {
                    listener.onCouponResult(null);
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<CouponListModel> call, Throwable
                    t) {
                // onFailure covers requests that produced no response, such as network errors, and
                // marks the connection as down.
                listener.onCouponResult(null);
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }
    /**
     * The same flow as the subject overload, except that no subject is sent to couponList.
     */
    public void couponList(final CouponContract.OnRequestListener listener, String baseUrl, int start, int num){

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        CouponApi couponApi = retrofit.create(CouponApi.class);
        Call<CouponListModel> call = couponApi.couponList(UserHelpUtil.getInstance().getUserToken(),start, num);
        call.enqueue(new Callback<CouponListModel>() {
            @Override
            public void onResponse(Call<CouponListModel> call, Response<CouponListModel> response) {
                // Same three-way outcome: body passed on, server message recorded, or HTTP status
                // recorded.
                if(response.code() ==200){
                    if(response.body() != null&&response.body().getCode() ==200) {
                        listener.onCouponResult(response.body());
                    }else{
                        listener.onCouponResult(null);
                        ShowListUtils.getInstance().setMessage(response.body().getCode(),response.body().getMessage());
                    }
                }else {
                    listener.onCouponResult(null);
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<CouponListModel> call, Throwable
                    t) {
                // A network-level failure gives null and clears the connection flag.
                listener.onCouponResult(null);
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }

    /**
     * 核销优惠券接口
     * @param listener
     * @param key
     */
    void couponCash(final CouponContract.OnRequestListener listener, String baseUrl, String key){
        // Builds a body of the form {"key": key}, so a key "abc" is sent as {"key":"abc"}.
        Gson gson = new Gson();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("key", key);
        // Sent with the MediaTypes.JSON content type.
        RequestBody body = RequestBody.create(MediaTypes.JSON, gson.toJson(jsonObject));
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        CouponApi couponApi = retrofit.create(CouponApi.class);
        Call<CouponExModel> call = couponApi.couponCash(UserHelpUtil.getInstance().getUserToken(),body);
        call.enqueue(new Callback<CouponExModel>() {
            @Override
            public void onResponse(Call<CouponExModel> call, Response<CouponExModel> response) {
                if(response.code() ==200){
                    if(response.body() != null&&response.body().getCode() ==200) {
                        listener.onResult(response.body());
                    }else{
                        // Unlike the list methods, the message is recorded here before the
                        // listener receives null.
                        ShowListUtils.getInstance().setMessage(response.body().getCode(),response.body().getMessage());
                        listener.onResult(null);
                    }
                }else {
                    listener.onResult(null);
                    // The HTTP status is recorded after the listener has been told.
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<CouponExModel> call, Throwable t) {
                listener.onResult(null);
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }

}
