/*
 * Runs the fans feature's four network calls on a lazily created singleton, each building a
 * Retrofit client on the configured base URL with a Gson converter and the stored user token.
 * Calls are enqueued, and on Android Retrofit delivers their callbacks on the main thread. Only an
 * HTTP 200 whose body code is also 200 reaches the listener; other outcomes go to ShowListUtils as
 * a body message, an HTTP code or a lost-connection flag, and the listener hears nothing. Follow
 * and cancel results carry codes 1 and 2 and echo the caller's position.
 */
package com.syrirex.student.Fans.MVP;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syrirex.student.Fans.FansApi;
import com.syrirex.student.Fans.model.FansModel;
import com.syrirex.student.Fans.model.FollowModel;
import com.syrirex.student.Fans.model.RequestModel;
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

public class lmFansModel {

    private static lmFansModel instance;

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner one stops two threads that both saw null from building two instances.
     */
    static lmFansModel instance() {
        if (instance == null) {
            synchronized (lmFansModel.class) {
                if (instance == null) {
                    instance = new lmFansModel();
                }
            }
        }
        return instance;
    }

    /**
     * Posts a JSON object holding userId; on success the listener gets code 1 and the position
     * unchanged.
     */
    void focusUser(final IContract.OnRequestListener listener, final int userId, final int position) {
        Gson gson = new Gson();
        JsonObject object = new JsonObject();
        object.addProperty("userId", userId);
        // Gson serialises the JsonObject to text for the body, and MediaTypes.JSON sets its
        // content type.
        RequestBody body = RequestBody.create(MediaTypes.JSON, gson.toJson(object));
        // retrofit请求
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getBaseUrl()) //设置网络请求的Url地址
                .addConverterFactory(GsonConverterFactory.create()) //设置数据解析器
                .build();
        // A new Retrofit and API proxy are built on each call, so a base URL change in CommonUrl
        // applies to the next request.
        FansApi api = retrofit.create(FansApi.class);
        Call<RequestModel> call = api.focusUser(UserHelpUtil.getInstance().getUserToken(), body);

        call.enqueue(new Callback<RequestModel>() {
            @Override
            public void onResponse(Call<RequestModel> call, Response<RequestModel> response) {
                // Status is checked at two levels, HTTP first and then the code field in the body;
                // for example, HTTP 200 with body code 401 goes to setMessage, while HTTP 500 goes
                // to setCode.
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        listener.onResult(1,position, response.body());
                    } else if (response.body() != null) {
                        ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                    }
                } else {
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<RequestModel> call, Throwable t) {
                // Any transport failure, including a body that fails to parse, only sets the
                // connection flag, and the Throwable is dropped.
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }

    /**
     * Mirrors focusUser against the cancel endpoint; success reports code 2 so the view can tell
     * the two actions apart.
     */
    void cancelFocusUser(final IContract.OnRequestListener listener, final int userId, final int position) {
        Gson gson = new Gson();
        JsonObject object = new JsonObject();
        object.addProperty("userId", userId);
        RequestBody body = RequestBody.create(MediaTypes.JSON, gson.toJson(object));
        // retrofit请求
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getBaseUrl()) //设置网络请求的Url地址
                .addConverterFactory(GsonConverterFactory.create()) //设置数据解析器
                .build();
        FansApi api = retrofit.create(FansApi.class);
        Call<RequestModel> call = api.cancelFocusUser(UserHelpUtil.getInstance().getUserToken(), body);

        call.enqueue(new Callback<RequestModel>() {
            @Override
            public void onResponse(Call<RequestModel> call, Response<RequestModel> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        listener.onResult(2,position, response.body());
                    } else if (response.body() != null) {
                        ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                    }
                } else {
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<RequestModel> call, Throwable t) {
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }

    /**
     * Requests page current of size followed users; success goes to onFollowResult with code 1.
     */
    void queryFocusUser(final IContract.OnRequestListener listener, int current, int size) {
        // retrofit请求
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getBaseUrl()) //设置网络请求的Url地址
                .addConverterFactory(GsonConverterFactory.create()) //设置数据解析器
                .build();
        FansApi api = retrofit.create(FansApi.class);
        Call<FollowModel> call = api.queryFocusUser(UserHelpUtil.getInstance().getUserToken(), current, size);

        call.enqueue(new Callback<FollowModel>() {
            @Override
            public void onResponse(Call<FollowModel> call, Response<FollowModel> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        listener.onFollowResult(1, response.body());
                    } else if (response.body() != null) {
                        ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                    }
                } else {
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<FollowModel> call, Throwable t) {
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }

    /**
     * Same flow as queryFocusUser but for the fans list, reported through onFansResult.
     */
    void queryFansUser(final IContract.OnRequestListener listener, int current, int size) {
        // retrofit请求
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getBaseUrl()) //设置网络请求的Url地址
                .addConverterFactory(GsonConverterFactory.create()) //设置数据解析器
                .build();
        FansApi api = retrofit.create(FansApi.class);
        Call<FansModel> call = api.queryFansUser(UserHelpUtil.getInstance().getUserToken(), current, size);

        call.enqueue(new Callback<FansModel>() {
            @Override
            public void onResponse(Call<FansModel> call, Response<FansModel> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        listener.onFansResult(1, response.body());
                    } else if (response.body() != null) {
                        ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                    }
                } else {
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<FansModel> call, Throwable t) {
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }


}
