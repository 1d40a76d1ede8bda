/*
 * Fetches the signed-in user's profile, student record, usage statistics and VIP status over HTTP,
 * and hands each result to a MeContract.OnMeListener. Each method builds a Retrofit client with a
 * Gson converter, sends the token held by UserHelpUtil, and enqueues the call, so the answer
 * arrives later in a callback. The listener receives the parsed body when both the HTTP status and
 * the body's own code are 200; otherwise it mostly receives null, and the error is passed to
 * ShowListUtils. Successful profile and student responses are also written back into UserHelpUtil.
 */
package com.syrirex.student.Home.MVP;

import com.syrirex.student.Public.PublicApi;
import com.syrirex.student.Public.model.StudentDetailDao;
import com.syrirex.student.Public.model.UserDataDao;
import com.syrirex.student.Public.model.UserInfoDao;
import com.syrirex.student.Utils.P;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.VIP.VipApi;
import com.syrirex.student.VIP.model.VipUserModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds no per-request state, so one shared object serves every presenter; each call carries its
 * own listener.
 */
public class MeModel {
    private static MeModel instance;

    /**
     * Creates the shared instance on first use. The second null check inside the lock stops two
     * threads that both saw null from each creating one.
     */
    static MeModel instance(){
        if (instance == null){
            synchronized (MeModel.class){
                if (instance == null){
                    instance = new MeModel();
                }
            }
        }
        return instance;
    }

    /**
     * Requests the profile from the main base URL. If the body code is not 200, the listener gets
     * null, and when a body exists the server's code and message are shown through ShowListUtils.
     */
    void getUserInfo(final MeContract.OnMeListener onRequestListener){
        // The builder runs on every call, so the base URL is read from CommonUrl each time this
        // method runs.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        PublicApi api = retrofit.create(PublicApi.class);
        api.getUserInfo(UserHelpUtil.getInstance().getUserToken()).enqueue(new Callback<UserInfoDao>() {
            @Override
            public void onResponse(Call<UserInfoDao> call, Response<UserInfoDao> response) {
                P.c(response.body());
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        // The listener is notified before the profile fields are saved below, so
                        // the save only runs after onUserInfoResult returns.
                        onRequestListener.onUserInfoResult(response.body());
                        UserInfoDao.DataBean userInfo = response.body().getData();
                        // getData() can be null even when the code is 200; then nothing is saved,
                        // but the listener has already been given the body.
                        if (userInfo != null) {
                            UserHelpUtil.getInstance().onSaveUserInfo(
                                    userInfo.getAreaCode(),
                                    userInfo.getAreaName(),
                                    userInfo.getCardNum(),
                                    userInfo.getCityCode(),
                                    userInfo.getCityName(),
                                    userInfo.getHeadImg(),
                                    userInfo.getId(),
                                    userInfo.getIntegral(),
                                    userInfo.getLicenseTime(),
                                    userInfo.getObtainLikeNumber(),
                                    userInfo.getProvinceCode(),
                                    userInfo.getProvinceName(),
                                    userInfo.getPublishedNumber(),
                                    userInfo.getSex(),
                                    userInfo.getUserName()
                            );
                        }
                    } else {
                        onRequestListener.onUserInfoResult(null);
                        if (response.body() != null) {
                            ShowListUtils.getInstance().setMessage(response.body().getCode(),response.body().getMessage());
                        }
                    }
                } else {
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<UserInfoDao> call, Throwable throwable) {
                // A transport failure, such as no connection, a timeout or a body Gson cannot
                // parse, marks the connection as down before the listener gets null.
                ShowListUtils.getInstance().setConnect(false);
                onRequestListener.onUserInfoResult(null);
            }
        });
    }

    /**
     * Requests the student record from the student service. Unlike getUserInfo, a body code other
     * than 200 gives the listener null without showing a message.
     */
    void getStudentDetail(final MeContract.OnMeListener onRequestListener){
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getStudentServiceUrl()+"/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        PublicApi api = retrofit.create(PublicApi.class);
        api.getStudentDetail(UserHelpUtil.getInstance().getUserToken()).enqueue(new Callback<StudentDetailDao>() {
            @Override
            public void onResponse(Call<StudentDetailDao> call, Response<StudentDetailDao> response) {
                if (response.code() == 200) {
                    if (response.body()!=null&&response.body().getCode() == 200) {
                        onRequestListener.onStudentDetailResult(response.body());
                        StudentDetailDao.DataBean data = response.body().getData();
                        if (data != null){
                            // Stores the student id in UserHelpUtil after the listener has run;
                            // when the data block is null this call is skipped.
                            UserHelpUtil.getInstance().setStudentId(data.getId());
                        }
                    } else {
                        onRequestListener.onStudentDetailResult(null);
                    }
                } else {
                    // An HTTP error status is reported by its code, and the listener is still
                    // given null.
                    ShowListUtils.getInstance().setCode(response.code());
                    onRequestListener.onStudentDetailResult(null);
                }
            }

            @Override
            public void onFailure(Call<StudentDetailDao> call, Throwable throwable) {
                ShowListUtils.getInstance().setConnect(false);
                onRequestListener.onStudentDetailResult(null);
            }
        });
    }

    /**
     * Requests usage statistics. The int lat is sent unchanged as the argument after the token,
     * and MePresenter supplies it from its type parameter. Every outcome reaches the listener,
     * with null on any failure.
     */
    void getUserDataStatistics(final MeContract.OnMeListener onRequestListener,int lat){
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        PublicApi api = retrofit.create(PublicApi.class);
        api.getUserDataStatistics(UserHelpUtil.getInstance().getUserToken(),lat).enqueue(new Callback<UserDataDao>() {
            @Override
            public void onResponse(Call<UserDataDao> call, Response<UserDataDao> response) {
                if (response.code() == 200) {
                    if (response.body()!=null&&response.body().getCode() == 200) {
                        onRequestListener.onUserDataResult(response.body());
                    } else {
                        onRequestListener.onUserDataResult(null);
                        if (response.body() != null) {
                            ShowListUtils.getInstance().setMessage(response.body().getCode(),response.body().getMessage());
                        }
                    }
                } else {
                    ShowListUtils.getInstance().setCode(response.code());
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

    //获取vip用户信息
    public void getVipUserNew(final MeContract.OnMeListener onListener) {

        // Uses the student service base URL like getStudentDetail, but goes through VipApi.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getStudentServiceUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        VipApi api = retrofit.create(VipApi.class);
        // The stored token is passed for both parameters of getVipUserNew.
        api.getVipUserNew(UserHelpUtil.getInstance().getUserToken(),UserHelpUtil.getInstance().getUserToken()).
                enqueue(new Callback<VipUserModel>() {
                    @Override
                    public void onResponse(Call<VipUserModel> call, Response<VipUserModel> response) {
                        // A body code other than 200 gives null with no message; only HTTP errors
                        // and transport failures are reported to ShowListUtils.
                        if (response.code() == 200) {
                            if (response.body()!=null && response.body().getCode() == 200) {
                                onListener.onVipUserNewResult(response.body());
                            } else {
                                onListener.onVipUserNewResult(null);
                            }
                        } else {
                            onListener.onVipUserNewResult(null);
                            ShowListUtils.getInstance().setCode(response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<VipUserModel> call, Throwable throwable) {
                        onListener.onVipUserNewResult(null);
                        ShowListUtils.getInstance().setConnect(false);
                    }
                });
    }
}
