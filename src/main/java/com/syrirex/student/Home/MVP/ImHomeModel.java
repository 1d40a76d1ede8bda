/*
 * Runs the home screen's HTTP calls with Retrofit and Gson and reports each outcome to a listener.
 * Every query sends the stored user token and its own parameters asynchronously. The banner,
 * content-type, service and community calls hand over the parsed body only when both the HTTP
 * status and the body's code are 200. Otherwise they hand over null and pass the error to
 * ShowListUtils or clear its connection flag. The system-init call reports only success, with type
 * 1. On any failure it opens AbnormalActivity for request 25 from the activity held by
 * ActivityManageHelper.
 */
package com.syrirex.student.Home.MVP;

import android.content.Intent;

import com.google.gson.Gson;
import com.syrirex.student.AbnormalActivity;
import com.syrirex.student.Home.HomeApi;
import com.syrirex.student.Home.model.BannerModel;
import com.syrirex.student.Home.model.CommunityModel;
import com.syrirex.student.Home.model.ContentTypeModel;
import com.syrirex.student.Home.model.ServerModel;
import com.syrirex.student.Home.model.SystemInitModel;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.Url.HttpClientUtils;
import com.syrirex.student.Utils.base.ActivityManageHelper;
import com.syrirex.student.Utils.base.UserHelpUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ImHomeModel {
    private static ImHomeModel instance;

    /**
     * Creates the instance on first use. The second check inside the lock stops two threads racing
     * on the first call from each building one.
     */
    static ImHomeModel instance(){
        if(instance == null){
            synchronized (ImHomeModel.class){
                if(instance == null){
                    instance = new ImHomeModel();
                }
            }
        }
        return instance;
    }

    /**
     * location is sent as given, together with the user token read at call time.
     */
    void queryBannnerd(final IContract.OnBasicDataRequestListener onRequestListener, int location) {
        // A new Retrofit and HomeApi are built on every call from the base URL read at that
        // moment, so a changed base URL applies from the next request.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(CommonUrl.getInstance().getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        HomeApi api = retrofit.create(HomeApi.class);
        // enqueue runs the request off the calling thread. On Android, Retrofit delivers the
        // callback on the main thread, so the listener may touch views.
        api.queryBannner(UserHelpUtil.getInstance().getUserToken(),location).enqueue(new Callback<BannerModel>() {
            @Override
            public void onResponse(Call<BannerModel> call, Response<BannerModel> response) {
                // There are two levels of checking: the HTTP status first, then the app's own code
                // in the body. For example, HTTP 200 with a body code of 401 gives null, and 401
                // with its message is passed to ShowListUtils.
                if(response.code() == 200){
                    if(response.body() != null && response.body().getCode() == 200){
                        onRequestListener.onBannerResult(response.body());
                    }else{
                        onRequestListener.onBannerResult(null);
                        // A 200 response with no body gives null and records no message.
                        if(response.body() != null) ShowListUtils.getInstance().setMessage(response.body().getCode(),response.body().getMessage());
                    }
                }else{
                    onRequestListener.onBannerResult(null);
                    // On an HTTP error only the status code is recorded; the body is not read.
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }
            @Override
            public void onFailure(Call<BannerModel> call, Throwable t) {
                // A network or conversion failure clears the connection flag before the listener
                // gets null.
                ShowListUtils.getInstance().setConnect(false);
                onRequestListener.onBannerResult(null);

            }
        });
    }

    /**
     * Same pattern as the banner query, with classType sent as the second parameter.
     */
    void queryContentType(final IContract.OnBasicDataRequestListener onRequestListener, int classType) {
        String baseUrl = CommonUrl.getInstance().getBaseUrl();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(CommonUrl.getInstance().getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        HomeApi api = retrofit.create(HomeApi.class);
        String token = UserHelpUtil.getInstance().getUserToken();
        api.queryContentType(UserHelpUtil.getInstance().getUserToken(),classType).enqueue(new Callback<ContentTypeModel>() {
            @Override
            public void onResponse(Call<ContentTypeModel> call, Response<ContentTypeModel> response) {
                if(response.code() == 200){
                    if(response.body() != null && response.body().getCode() == 200){
                        onRequestListener.onContentTypeResult(response.body());
                    }else{
                        onRequestListener.onContentTypeResult(null);
                        if(response.body() != null) ShowListUtils.getInstance().setMessage(response.body().getCode(),response.body().getMessage());
                    }
                }else{
                    onRequestListener.onContentTypeResult(null);
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<ContentTypeModel> call, Throwable t) {
                ShowListUtils.getInstance().setConnect(false);
                onRequestListener.onContentTypeResult(null);
            }
        });
    }

    /**
     * Same pattern as the banner query, with typeId sent as the second parameter.
     */
    void queryServer(final IContract.OnBasicDataRequestListener onRequestListener, int typeId) {
        System.out.println("查询服务");
        Retrofit retrofit = new Retrofit.Builder().baseUrl(CommonUrl.getInstance().getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        HomeApi api = retrofit.create(HomeApi.class);
        api.queryServer(UserHelpUtil.getInstance().getUserToken(),typeId).enqueue(new Callback<ServerModel>() {
            @Override
            public void onResponse(Call<ServerModel> call, Response<ServerModel> response) {
                if(response.code() == 200){
                    if(response.body() != null && response.body().getCode() == 200){
                        onRequestListener.onServerResult(response.body());
                    }else{
                        onRequestListener.onServerResult(null);
                        if(response.body() != null) ShowListUtils.getInstance().setMessage(response.body().getCode(),response.body().getMessage());
                    }
                }else{
                    onRequestListener.onServerResult(null);
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<ServerModel> call, Throwable t) {
                ShowListUtils.getInstance().setConnect(false);
                onRequestListener.onServerResult(null);
            }
        });
    }

    /**
     * Same pattern as the banner query. The paging values and filters are sent in the order given,
     * and categoryId may be null.
     */
    void queryCommunityContent(final IContract.OnCommunityListener onRequestListener, int pageNum, int pageSize, int type, int status, int articleStatus, Integer categoryId) {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(CommonUrl.getInstance().getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        HomeApi api = retrofit.create(HomeApi.class);
        api.queryCommunityContent(UserHelpUtil.getInstance().getUserToken(),pageNum,pageSize,type,status,articleStatus,categoryId).enqueue(new Callback<CommunityModel>() {
            @Override
            public void onResponse(Call<CommunityModel> call, Response<CommunityModel> response) {
                if(response.code() == 200){
                    if(response.body() != null && response.body().getCode() == 200){
                        onRequestListener.onCommunityResult(response.body());
                    }else{
                        onRequestListener.onCommunityResult(null);
                        if(response.body() != null) ShowListUtils.getInstance().setMessage(response.body().getCode(),response.body().getMessage());
                    }
                }else{
                    onRequestListener.onCommunityResult(null);
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<CommunityModel> call, Throwable t) {
                ShowListUtils.getInstance().setConnect(false);
                onRequestListener.onCommunityResult(null);

            }
        });
    }

    void querySystemInit(final IContract.OnSystemListener onRequestListener, int pageNum, String system) {
        // This call gets its API object from HttpClientUtils instead of building a Retrofit here,
        // so it uses whatever client that helper sets up.
        HomeApi api = HttpClientUtils.utils.getRetrofitApi(CommonUrl.getInstance().getBaseUrl(),HomeApi.class);
        // The fixed 1 is sent ahead of pageNum, and the same 1 is reported back as the result
        // type.
        api.querySystemInit(UserHelpUtil.getInstance().getUserToken(),1,pageNum,system).enqueue(new Callback<SystemInitModel>() {
            @Override
            public void onResponse(Call<SystemInitModel> call, Response<SystemInitModel> response) {
                if(response.code() == 200){
                    if(response.body() != null && response.body().getCode() == 200){
                        String json = new Gson().toJson(response.body());
                        // Only success reaches the listener. Failures never produce a null
                        // callback and lead to the error screen instead.
                        onRequestListener.onSystemResult(1,response.body());
                    }else{
                        if(response.body() != null) ShowListUtils.getInstance().setMessage(response.body().getCode(),response.body().getMessage());
                        // A failed system init opens AbnormalActivity from the current activity of
                        // ActivityManageHelper, so one must exist. Its retry answers request 25.
                        ActivityManageHelper.getInstance().getActivity().startActivityForResult(new Intent(ActivityManageHelper.getInstance().getActivity(), AbnormalActivity.class), 25);
                    }
                }else{
                    // On an HTTP error the status is recorded before the same error screen opens
                    // with request code 25.
                    ShowListUtils.getInstance().setCode(response.code());
                    ActivityManageHelper.getInstance().getActivity().startActivityForResult(new Intent(ActivityManageHelper.getInstance().getActivity(), AbnormalActivity.class), 25);
                }
            }

            @Override
            public void onFailure(Call<SystemInitModel> call, Throwable t) {
                // A network failure skips ShowListUtils and goes straight to the error screen.
                ActivityManageHelper.getInstance().getActivity().startActivityForResult(new Intent(ActivityManageHelper.getInstance().getActivity(), AbnormalActivity.class), 25);
            }
        });
    }
}
