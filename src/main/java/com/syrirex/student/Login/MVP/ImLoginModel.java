/*
 * Sends the login-related HTTP requests and turns each response into a callback on an
 * IContract.OnRequestListener. Each login method builds a JSON body, creates a Retrofit client for
 * CommonUrl's base URL, passes the token from UserHelpUtil and enqueues the call, so it returns
 * before any result arrives. Successful logins and profile fetches are stored through
 * UserHelpUtil, while server and network errors go to ShowListUtils. The listener gets an int
 * result code: 1, 2 or 3 for the three login steps and 111 for a failed login.
 */
package com.syrirex.student.Login.MVP;

import com.google.gson.Gson;
import com.syrirex.student.Home.HomeApi;
import com.syrirex.student.Home.model.Model;
import com.syrirex.student.Login.LoginApi;
import com.syrirex.student.Login.model.LoginModel;
import com.syrirex.student.Public.PublicApi;
import com.syrirex.student.Public.model.UserInfoDao;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.Url.HttpClientUtils;
import com.syrirex.student.Utils.Url.MediaTypes;
import com.syrirex.student.Utils.base.UserHelpUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ImLoginModel {

    /**
     * JSON key used for the phone number in every login body.
     */
    private final String Mobile = "mobile";
    private final String passWord = "password";
    private final String Phone = "phone";
    private static ImLoginModel instance = null;

    // Quotes and escapes user input for the hand-built JSON bodies
    private static final Gson GSON = new Gson();

     /**
      * Returns the one shared instance, creating it on first use. The null check is repeated
      * inside the class lock so that two threads arriving together do not each create one.
      */
     static ImLoginModel instance() {
        if (instance == null) {
            synchronized (ImLoginModel.class) {
                if (instance == null) {
                    instance = new ImLoginModel();
                }
            }
        }
        return instance;
    }

    /**
     * Requests a verification code for phone. Only a full success reaches the listener, as result
     * code 1. HTTP errors, other body codes and network failures go only to ShowListUtils, so the
     * caller hears nothing in those cases.
     */
    void getLoginVerify(final IContract.OnRequestListener mOnRequestListener, String phone) {
        MediaType JSON = MediaTypes.JSON;
        // GSON.toJson quotes the value, so phone 12345 gives { "mobile": "12345"}, and a null
        // phone gives the bare JSON null.
        String json = "{ \"" + Mobile + "\": " + GSON.toJson(phone) + "}";
        RequestBody body = RequestBody.create(JSON, json);

        // A new Retrofit client is built on every call, so a base URL changed in CommonUrl applies
        // to the next request.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(CommonUrl.getInstance().getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        retrofit.create(LoginApi.class)
                .getVerify(UserHelpUtil.getInstance().getUserToken(),body)
                .enqueue(new Callback<LoginModel>() {
                    @Override
                    public void onResponse( Call<LoginModel> call,  Response<LoginModel> response) {
                        // Success needs two checks: the HTTP status must be 200 and the body's own
                        // code must also be 200.
                        if (response.code() == 200){
                            if (response.body()!=null&&response.body().getCode()==200){
                                mOnRequestListener.onLoginResult(1,response.body());
                            }else {
                                // A 200 response with a null body is dropped without any message.
                                if (response.body() != null) ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                            }
                        }else {
                            ShowListUtils.getInstance().setCode(response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<LoginModel> call, Throwable throwable) {
                        ShowListUtils.getInstance().setConnect(false);
                    }
                });
    }

    /**
     * Logs in with phone and verification code: success gives result code 2, and every failure
     * gives 111.
     */
    void onLoginVerify(final IContract.OnRequestListener mOnRequestListener, final String userMobile, String verCode) {
        MediaType JSON = MediaTypes.JSON;
        String json = "{ \"" + Mobile + "\": " + GSON.toJson(userMobile) + ", \"verCode\": " + GSON.toJson(verCode) + " }";
        RequestBody body = RequestBody.create(JSON, json);

        Retrofit retrofit = new Retrofit.Builder().baseUrl(CommonUrl.getInstance().getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        retrofit.create(LoginApi.class)
                .onLoginVerify(UserHelpUtil.getInstance().getUserToken(),body)
                .enqueue(new Callback<LoginModel>() {
                    @Override
                    public void onResponse(Call<LoginModel> call,  Response<LoginModel> response) {
                        if (response.code() == 200){
                            if (response.body()!=null&&response.body().getCode()==200){
                                mOnRequestListener.onLoginResult(2,response.body());
                                UserHelpUtil.getInstance().onSaveLoginInfo(userMobile, response.body().getData());
                            }else {
                                // On a failing body code the body itself goes out with 111, so the
                                // view may get a non-null model carrying the server's code.
                                mOnRequestListener.onLoginResult(111,response.body());
                                if (response.body() != null) ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                            }
                        }else {
                            // For statuses outside 2xx Retrofit's body() is null, so here the
                            // listener usually gets 111 with null.
                            mOnRequestListener.onLoginResult(111,response.body());
                            ShowListUtils.getInstance().setCode(response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<LoginModel> call, Throwable throwable) {
                        // A network or conversion failure still reaches the listener as 111 with a
                        // null model.
                        mOnRequestListener.onLoginResult(111,null);
                        ShowListUtils.getInstance().setConnect(false);
                    }
                });
    }

    /**
     * Logs in with phone and password: success gives result code 3, and every failure gives 111
     * with null, unlike onLoginVerify, which may pass a failing body.
     */
    void onLoginPassword(final IContract.OnRequestListener mOnRequestListener, final String userMobile, String password) {
        MediaType JSON = MediaTypes.JSON;
        String json = "{ \"" + Mobile + "\": " + GSON.toJson(userMobile) + ", \"" + "password" + "\": " + GSON.toJson(password) + " }";
        RequestBody body = RequestBody.create(JSON, json);

        Retrofit retrofit = new Retrofit.Builder().baseUrl(CommonUrl.getInstance().getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        retrofit.create(LoginApi.class)
                .onLoginPassword(UserHelpUtil.getInstance().getUserToken(),body)
                .enqueue(new Callback<LoginModel>() {
                    @Override
                    public void onResponse( Call<LoginModel> call,  Response<LoginModel> response) {
                        if (response.code() == 200){
                            if (response.body()!=null&&response.body().getCode()==200){
                                // Login info is stored before the listener is told, the reverse of
                                // the order in onLoginVerify.
                                UserHelpUtil.getInstance().onSaveLoginInfo(userMobile, response.body().getData());
                                mOnRequestListener.onLoginResult(3,response.body());
                            }else {
                                mOnRequestListener.onLoginResult(111,null);
                                if (response.body() != null) ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                            }
                        }else {
                            mOnRequestListener.onLoginResult(111,null);
                            ShowListUtils.getInstance().setCode(response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<LoginModel> call, Throwable throwable) {
                        ShowListUtils.getInstance().setConnect(false);
                        mOnRequestListener.onLoginResult(111,null);
                    }
                });
    }

    private void bangding(long id){
        HttpClientUtils.utils.getRetrofitApi(CommonUrl.getInstance().getSystemInitDao().getStudentServiceUrl() + "/", HomeApi.class).agentUserBinding(UserHelpUtil.getInstance().getUserToken(),id).enqueue(new Callback<Model>() {
            @Override
            public void onResponse(Call<Model> call, Response<Model> response) {
                if (response.code() == 200 && response.body() != null) {
                    response.body().getCode();
                }
            }

            @Override
            public void onFailure(Call<Model> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Fetches the current user's profile with the stored token. The listener gets the body on
     * success and null on a failing body code or a network failure. It is not called at all for a
     * non-200 HTTP status.
     */
    void getUserInfo(final IContract.OnRequestListener onRequestListener){
        new Retrofit.Builder().baseUrl(CommonUrl.getInstance().getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(PublicApi.class)
                .getUserInfo(UserHelpUtil.getInstance().getUserToken())
                .enqueue(new Callback<UserInfoDao>() {
                    @Override
                    public void onResponse( Call<UserInfoDao> call, Response<UserInfoDao> response) {
                        if (response.code() == 200){
                            if (response.body()!=null&&response.body().getCode()==200){
                                // "#" never parses as a number, so the binding request is skipped
                                try {
                                    bangding(Long.parseLong("#"));
                                } catch (Exception e) {
                                }
                                // The listener is notified before the user fields are saved, and
                                // it receives the whole response even when its data is null.
                                onRequestListener.onUserInfoResult(response.body());
                                UserInfoDao.DataBean bean = response.body().getData();
                                if (bean != null) {
                                    // Saving is skipped when data is null, so any user fields
                                    // stored earlier stay as they were.
                                    UserHelpUtil.getInstance().onSaveUserInfo(bean.getAreaCode(),bean.getAreaName(),bean.getCardNum(),bean.getCityCode(),
                                            bean.getCityName(),bean.getHeadImg(),bean.getId(),bean.getIntegral(),bean.getLicenseTime(),
                                            bean.getObtainLikeNumber(),bean.getProvinceCode(),bean.getProvinceName(),bean.getPublishedNumber(),
                                            bean.getSex(),bean.getUserName());
                                }
                            }else {
                                // The listener gets null here even when a body with an error code
                                // exists, and that code goes only to ShowListUtils.
                                onRequestListener.onUserInfoResult(null);
                                if (response.body() != null) ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                            }
                        }else {
                            ShowListUtils.getInstance().setCode(response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<UserInfoDao> call, Throwable throwable) {
                        ShowListUtils.getInstance().setConnect(false);
                        onRequestListener.onUserInfoResult(null);
                    }
                });
    }
}
