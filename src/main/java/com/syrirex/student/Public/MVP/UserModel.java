/*
 * Fetches user info and per-user data statistics over Retrofit, sending the saved user token as
 * the token header, and reports results to the matching listener. A successful user-info result is
 * also copied into UserHelpUtil. Error codes and connection failures go to ShowListUtils. The two
 * calls differ in which error paths still notify the listener with null.
 */
package com.syrirex.student.Public.MVP;

import com.syrirex.student.Public.PublicApi;
import com.syrirex.student.Public.model.UserDataDao;
import com.syrirex.student.Public.model.UserInfoDao;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.base.UserHelpUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class UserModel {

    /**
     * Lazily created shared instance, built under a class lock after a second null check.
     */
    private static UserModel instance;

    static UserModel instance() {
        if (instance == null) {
            synchronized (UserModel.class) {
                if (instance == null) {
                    instance = new UserModel();
                }
            }
        }
        return instance;
    }

    /**
     * Builds a new Retrofit client on each call and enqueues the request, so results arrive in the
     * callback.
     */
    void getUserInfo(final UserContract.OnUserInfoRequestListener onRequestListener){
        new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(PublicApi.class)
                .getUserInfo(UserHelpUtil.getInstance().getUserToken())
                .enqueue(new Callback<UserInfoDao>() {
                    @Override
                    public void onResponse(Call<UserInfoDao> call, Response<UserInfoDao> response) {
                        if (response.code() == 200) {
                            if (response.body() != null && response.body().getCode() == 200) {
                                // The listener is notified before the user fields are saved. A
                                // listener that reads UserHelpUtil at once may therefore see the
                                // old values.
                                onRequestListener.onUserInfoResult(response.body());
                                UserInfoDao.DataBean data = response.body().getData();
                                if (data != null) {
                                    // Persists the returned fields through onSaveUserInfo, but
                                    // only when the data part is present. A body with a null data
                                    // part is still passed to the listener.
                                    UserHelpUtil.getInstance().onSaveUserInfo(data.getAreaCode(), data.getAreaName(),
                                            data.getCardNum(), data.getCityCode(), data.getCityName(), data.getHeadImg(),
                                            data.getId(), data.getIntegral(), data.getLicenseTime(), data.getObtainLikeNumber(),
                                            data.getProvinceCode(), data.getProvinceName(), data.getPublishedNumber(),
                                            data.getSex(), data.getUserName());
                                }
                            }  else {
                                // This branch covers both a null body and a non-200 body code.
                                // Either way the listener gets null. The message goes to
                                // setMessage only when a body exists.
                                onRequestListener.onUserInfoResult(null);
                                if (response.body() != null) {
                                    ShowListUtils.getInstance().setMessage(response.body().getCode(),response.body().getMessage());
                                }
                            }
                        } else {
                            // For a non-200 HTTP status the code goes to setCode, but the
                            // user-info listener is not called here.
                            ShowListUtils.getInstance().setCode(response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<UserInfoDao> call, Throwable throwable) {
                        ShowListUtils.getInstance().setConnect(false);
                        // On a transport failure the listener is told null, so waiting callers are
                        // released.
                        onRequestListener.onUserInfoResult(null);
                    }
                });
    }

    /**
     * Same request pattern as getUserInfo, with the userId sent as a query parameter. Nothing is
     * saved locally.
     */
    void getUserDataStatistics(final UserContract.OnUserDataRequestListener onRequestListener, int userId){
        new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(PublicApi.class)
                .getUserDataStatistics(UserHelpUtil.getInstance().getUserToken(),userId)
                .enqueue(new Callback<UserDataDao>() {
                    @Override
                    public void onResponse(Call<UserDataDao> call, Response<UserDataDao> response) {
                        if (response.code() == 200) {
                            // The listener receives the body only when it exists and its code is
                            // 200.
                            if (response.body() != null && response.body().getCode() == 200) {
                                onRequestListener.onUserDataResult(response.body());
                            }  else if (response.body() != null) {
                                ShowListUtils.getInstance().setMessage(response.body().getCode(),response.body().getMessage());
                            }  else {
                                // A null body on HTTP 200 reports null to the listener.
                                onRequestListener.onUserDataResult(null);
                            }
                        } else {
                            ShowListUtils.getInstance().setCode(response.code());
                            // Unlike getUserInfo, a non-200 HTTP status here also reports null to
                            // the listener.
                            onRequestListener.onUserDataResult(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<UserDataDao> call, Throwable throwable) {
                        ShowListUtils.getInstance().setConnect(false);
                        onRequestListener.onUserDataResult(null);
                    }
                });
    }
}
