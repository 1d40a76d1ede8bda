/*
 * Fetches a paged DrivingFieldListModel from a remote service and hands the decoded result back
 * through SignUpContract.OnRequestListener. A presenter gets the single shared SignUpModel from
 * instance() and calls one of four drivingFieldList overloads. Each overload builds a Retrofit
 * client for the given base URL, sends the current user token from UserHelpUtil with its own mix
 * of page, size, search text, coordinates or type, and enqueues the call asynchronously. Every
 * outcome ends in exactly one onDrivingFieldListModelResult call, which carries the body only on
 * success and null otherwise. Failures are also reported to the shared ShowListUtils object. Apart
 * from the singleton, the model keeps no state between requests.
 */
package com.syrirex.student.SignUp.MVP;

import com.syrirex.student.SignUp.SignUpApi;
import com.syrirex.student.SignUp.model.DrivingFieldListModel;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.base.UserHelpUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SignUpModel {

    /**
     * Set lazily by instance() on first use, then reused for every request; nothing in this class
     * clears it.
     */
    private static SignUpModel instance;

    /**
     * Returns the shared model and creates it on the first call. The outer null check skips the
     * lock once the object exists. The inner check runs under the class lock, so a thread that was
     * waiting for the lock does not build a second object after another thread already built one.
     * The method is package-private, so only classes in this package, such as SignUpPresenter,
     * reach it.
     */
    static SignUpModel instance()
    {
        if(instance==null)
        {
            synchronized (SignUpModel.class)
            {
                if(instance==null)
                {
                    instance=new SignUpModel();
                }
            }
        }
        return instance;
    }

    /**驾校列表,无定位信息
     * @param onRequestListener
     * @param url
     * @param page
     * @param size
     * @param type  驾车类型
     */
    public void drivingFieldList(final SignUpContract.OnRequestListener onRequestListener, String url , int page, int size, double lat, double lng, int type)
    {
        // A new Retrofit client is built on every call from the url argument, so the host is
        // chosen per request. Retrofit requires this base URL to end in a slash and its builder
        // throws IllegalArgumentException otherwise. Gson turns the JSON body into
        // DrivingFieldListModel.
        Retrofit retrofit=new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        SignUpApi api=retrofit.create(SignUpApi.class);

        // Sends the token with page, size and type. enqueue returns at once, and Retrofit later
        // calls exactly one of onResponse or onFailure, which on Android runs on the main thread.
        api.drivingFieldList(UserHelpUtil.getInstance().getUserToken(),page,size,type).enqueue(new Callback<DrivingFieldListModel>() {
            @Override
            public void onResponse(Call<DrivingFieldListModel> call, Response<DrivingFieldListModel> response) {
                // Success needs two checks: the HTTP status must be 200 and the body's own code
                // must also be 200. For example, HTTP 200 with a body code of 500 takes the else
                // branch below, so the listener still receives null.
                if (response.code()==200)
                {
                    // The null check comes first, so getCode() is never called on a missing body.
                    if(response.body()!=null&& 200==response.body().getCode())
                    {
                        onRequestListener.onDrivingFieldListModelResult(response.body());
                    }else
                    {
                        // The listener is told first. The server's code and message then go to
                        // ShowListUtils, but only when a body exists to read them from.
                        onRequestListener.onDrivingFieldListModelResult(null);

                        if(response.body()!=null)
                        {
                            ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                        }
                    }
                }else
                {
                    // Any HTTP status other than 200 lands here, including other 2xx codes whose
                    // body might have parsed. Only the numeric status is passed on to
                    // ShowListUtils.
                    onRequestListener.onDrivingFieldListModelResult(null);

                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<DrivingFieldListModel> call, Throwable throwable) {
                // Retrofit calls this for transport errors and for exceptions raised while
                // building the request or converting the response, such as malformed JSON. All of
                // them are reported to ShowListUtils the same way, through setConnect(false).
                onRequestListener.onDrivingFieldListModelResult(null);

                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }

    /**驾校列表,有定位信息
     * @param onRequestListener
     * @param url
     * @param page
     * @param size
     * @param lat   当前所在纬度
     * @param lng   当前所在经度
     */
    public  void drivingFieldList(final SignUpContract.OnRequestListener onRequestListener, String url , int page, int size, double lat, double lng)
    {
        // The handling is the same as in the type-filtered overload above; only the SignUpApi
        // overload and its arguments differ.
        Retrofit retrofit=new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        SignUpApi api=retrofit.create(SignUpApi.class);

        // Here page, size, lat and lng are sent, and the coordinates go out as given, with no
        // range check.
        api.drivingFieldList(UserHelpUtil.getInstance().getUserToken(),page,size,lat,lng).enqueue(new Callback<DrivingFieldListModel>() {

            @Override
            public void onResponse(Call<DrivingFieldListModel> call, Response<DrivingFieldListModel> response) {
                if (response.code()==200)
                {
                    if(response.body()!=null&& 200==response.body().getCode())
                    {
                        onRequestListener.onDrivingFieldListModelResult(response.body());
                    }else
                    {
                        onRequestListener.onDrivingFieldListModelResult(null);

                        if(response.body()!=null)
                        {
                            ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                        }
                    }
                }else
                {
                    onRequestListener.onDrivingFieldListModelResult(null);

                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<DrivingFieldListModel> call, Throwable throwable) {
                onRequestListener.onDrivingFieldListModelResult(null);

                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }

    /**驾校列表,按搜索条件查询,无定位信息
     * @param onRequestListener
     * @param url
     * @param page
     * @param size
     * @param search    搜索条件
     */
    public void drivingFieldList(final SignUpContract.OnRequestListener onRequestListener, String url , int page, int size, String search)
    {
        // The handling is the same as in the overloads above; this one sends the search text in
        // place of coordinates or type.
        Retrofit retrofit=new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        SignUpApi api=retrofit.create(SignUpApi.class);

        // The search string is passed through unchanged, with no trimming or empty check here.
        api.drivingFieldList(UserHelpUtil.getInstance().getUserToken(),page,size,search).enqueue(new Callback<DrivingFieldListModel>() {

            @Override
            public void onResponse(Call<DrivingFieldListModel> call, Response<DrivingFieldListModel> response) {
                if (response.code()==200)
                {
                    if(response.body()!=null&& 200==response.body().getCode())
                    {
                        onRequestListener.onDrivingFieldListModelResult(response.body());
                    }else
                    {
                        onRequestListener.onDrivingFieldListModelResult(null);

                        if(response.body()!=null)
                        {
                            ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                        }
                    }
                }else
                {
                    onRequestListener.onDrivingFieldListModelResult(null);

                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<DrivingFieldListModel> call, Throwable throwable) {
                onRequestListener.onDrivingFieldListModelResult(null);

                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }

    /**驾校列表,按搜索条件查询,有定位信息
     * @param onRequestListener
     * @param url
     * @param page
     * @param size
     * @param search    搜索条件
     * @param lat   当前所在纬度
     * @param lng   当前所在经度
     */
    public void drivingFieldList(final SignUpContract.OnRequestListener onRequestListener, String url , int page, int size, String search, double lat, double lng)
    {
        // This overload combines search text and coordinates; its response handling matches the
        // other three.
        Retrofit retrofit=new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        SignUpApi api=retrofit.create(SignUpApi.class);

        // The argument order passed to SignUpApi is token, page, size, search, lat, lng.
        api.drivingFieldList(UserHelpUtil.getInstance().getUserToken(),page,size,search,lat,lng).enqueue(new Callback<DrivingFieldListModel>() {

            @Override
            public void onResponse(Call<DrivingFieldListModel> call, Response<DrivingFieldListModel> response) {

                if (response.code()==200)
                {
                    if(response.body()!=null&&200==response.body().getCode())
                    {
                        onRequestListener.onDrivingFieldListModelResult(response.body());
                    }else
                    {
                        onRequestListener.onDrivingFieldListModelResult(null);

                        if(response.body()!=null)
                        {
                            ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                        }
                    }
                }else
                {
                    onRequestListener.onDrivingFieldListModelResult(null);

                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<DrivingFieldListModel> call, Throwable throwable) {
                onRequestListener.onDrivingFieldListModelResult(null);

                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }



}
