/*
 * Runs the sign-up screen's network requests: a server query, the course, coach and institution
 * lists, one institution's details, banners and a sign-up success notice. Each method gets a
 * HomeApi client, either by building Retrofit with a Gson converter or from HttpClientUtils.utils,
 * sends the token from UserHelpUtil, and enqueues the call. When both the HTTP status and the
 * body's code are 200, the listener gets the body. Otherwise it gets null, and ShowListUtils is
 * given the server message, the HTTP status or a lost-connection flag. The calls are independent,
 * so their results can arrive in any order.
 */
package com.syrirex.student.Home.MVP;

import com.syrirex.student.Home.HomeApi;
import com.syrirex.student.Home.model.BannerModel;
import com.syrirex.student.Home.model.ServerModel;
import com.syrirex.student.Home.model.SignUpSuccessNotifyModel;
import com.syrirex.student.SignUp.model.CoachListModel;
import com.syrirex.student.SignUp.model.CourseListModel;
import com.syrirex.student.SignUp.model.SchoolListModel;
import com.syrirex.student.SignUp.model.SchoolModel;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.Url.HttpClientUtils;
import com.syrirex.student.Utils.base.UserHelpUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds no per-request state; every call carries its own listener, so one shared instance serves
 * all presenters.
 */
public class f_SignUpModel{
    private static f_SignUpModel instance;

    /**
     * Lazily creates the shared instance. The check is repeated inside the lock so that two
     * threads that both found null do not each create one.
     */
    static f_SignUpModel instance(){
        if (instance == null){
            synchronized (f_SignUpModel.class){
                if (instance == null){
                    instance = new f_SignUpModel();
                }
            }
        }
        return instance;
    }

    /**
     * Queries the main base URL with the caller's type value. In each failure branch the listener
     * is told first, and the message or status is reported after it.
     */
    void queryServer(final f_SignUpContract.OnSignUpFListener onRequestListener,int type){
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        HomeApi api = retrofit.create(HomeApi.class);
        api.queryServer(UserHelpUtil.getInstance().getUserToken(),type).enqueue(new Callback<ServerModel>() {
            @Override
            public void onResponse(Call<ServerModel> call, Response<ServerModel> response) {
                // Two levels of success are checked: the HTTP status, then the code field inside
                // the JSON body. For example, HTTP 200 with a body code of 500 takes the else
                // branch and shows the body's message.
                if (response.code() == 200) {
                    if (response.body()!=null && response.body().getCode() == 200) {
                        onRequestListener.onServerResult(response.body());
                    } else {
                        onRequestListener.onServerResult(null);
                        ShowListUtils.getInstance().setMessage(response.body().getCode(),response.body().getMessage());
                    }
                } else {
                    onRequestListener.onServerResult(null);
                    // On an HTTP error such as 404, Retrofit leaves body() null, so only the
                    // status code is reported.
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<ServerModel> call, Throwable throwable) {
                // Transport failures, including a body Gson cannot parse, mark the connection as
                // down before the listener gets null.
                ShowListUtils.getInstance().setConnect(false);
                onRequestListener.onServerResult(null);
            }
        });
    }

    /**
     * Fetches the course list from the sign-up service through the shared HttpClientUtils helper
     * rather than a new Retrofit builder.
     */
    void fsuCourseList(final f_SignUpContract.OnSignUpFListener onRequestListener, String storeName,double latitude, double longitude){
        HttpClientUtils.utils
                .getRetrofitApi(CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl()+"/",HomeApi.class)
                .fsuCourseList(UserHelpUtil.getInstance().getUserToken(),1,2,storeName,latitude, longitude)
                .enqueue(new Callback<CourseListModel>() {
            @Override
            public void onResponse(Call<CourseListModel> call, Response<CourseListModel> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        onRequestListener.onCourseListResult(response.body());
                    }  else {
                        onRequestListener.onCourseListResult(null);
                        ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                    }
                } else {
                    onRequestListener.onCourseListResult(null);
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<CourseListModel> call, Throwable throwable) {
                ShowListUtils.getInstance().setConnect(false);
                onRequestListener.onCourseListResult(null);
            }
        });
    }

    /**
     * Loads one page of coaches. page and rows are forwarded as given, so any paging arithmetic is
     * left to the caller.
     */
    void coachList(final f_SignUpContract.OnSignUpFListener onRequestListener,int page, int rows,String storeName,double latitude, double longitude){
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl()+"/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        HomeApi api = retrofit.create(HomeApi.class);
        // The Callback runs after this method has returned, so the method itself never reports a
        // result.
        api.coachList(UserHelpUtil.getInstance().getUserToken(),page,rows,storeName,latitude, longitude).enqueue(new Callback<CoachListModel>() {
            @Override
            public void onResponse(Call<CoachListModel> call, Response<CoachListModel> response) {
                if (response.code() == 200) {
                    if (response.body()!=null&&response.body().getCode() == 200) {
                        onRequestListener.onCoachListResult(response.body());
                    } else {
                        onRequestListener.onCoachListResult(null);
                        ShowListUtils.getInstance().setMessage(response.body().getCode(),response.body().getMessage());
                    }
                } else {
                    onRequestListener.onCoachListResult(null);
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<CoachListModel> call, Throwable throwable) {
                ShowListUtils.getInstance().setConnect(false);
                onRequestListener.onCoachListResult(null);
            }
        });
    }

    /**
     * Loads a page of institutions with the same arguments as coachList and reports them through
     * onSchoolListModelResult. On a transport failure, the listener is notified before the
     * connection flag is set.
     */
    public void institutionList(final f_SignUpContract.OnSignUpFListener onRequestListener, int page, int rows, String storeName, double latitude, double longitude) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl()+"/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        HomeApi api = retrofit.create(HomeApi.class);
        api.institutionList(UserHelpUtil.getInstance().getUserToken(),page, rows,storeName, latitude, longitude).enqueue(new Callback<SchoolListModel>() {
            @Override
            public void onResponse(Call<SchoolListModel> call, Response<SchoolListModel> response) {
                if (response.code() == 200) {
                    if (response.body()!=null&&response.body().getCode() == 200) {
                        onRequestListener.onSchoolListModelResult(response.body());
                    } else {
                        onRequestListener.onSchoolListModelResult(null);
                        ShowListUtils.getInstance().setMessage(response.body().getCode(),response.body().getMessage());
                    }
                } else {
                    onRequestListener.onSchoolListModelResult(null);
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<SchoolListModel> call, Throwable throwable) {
                onRequestListener.onSchoolListModelResult(null);
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }

    /**
     * Fetches a single institution for storeCode and the given position, and reports it through
     * onSchoolResult.
     */
    public void myInstitution(final f_SignUpContract.OnSignUpFListener onRequestListener, String storeCode, double latitude, double longitude) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl()+"/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        HomeApi api = retrofit.create(HomeApi.class);
        api.myInstitution(UserHelpUtil.getInstance().getUserToken(),storeCode,latitude, longitude).enqueue(new Callback<SchoolModel>() {
            @Override
            public void onResponse(Call<SchoolModel> call, Response<SchoolModel> response) {
                if (response.code() == 200) {
                    if (response.body()!=null&&response.body().getCode() == 200) {
                        onRequestListener.onSchoolResult(response.body());
                    } else {
                        onRequestListener.onSchoolResult(null);
                        ShowListUtils.getInstance().setMessage(response.body().getCode(),response.body().getMessage());
                    }
                } else {
                    onRequestListener.onSchoolResult(null);
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<SchoolModel> call, Throwable throwable) {
                onRequestListener.onSchoolResult(null);
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }

    /**
     * Loads banners of the given type from the main base URL through HttpClientUtils; the API
     * method called is queryBannner.
     */
    void queryBannnerd(final f_SignUpContract.OnSignUpFListener onRequestListener, int type){

        HttpClientUtils.utils.getRetrofitApi(CommonUrl.getInstance().getBaseUrl(),HomeApi.class)
                .queryBannner(UserHelpUtil.getInstance().getUserToken(),type).enqueue(new Callback<BannerModel>() {
            @Override
            public void onResponse(Call<BannerModel> call, Response<BannerModel> response) {
                if (response.code() == 200) {
                    if (response.body()!=null && response.body().getCode() == 200) {
                        onRequestListener.onBannerResult(response.body());
                    } else {
                        onRequestListener.onBannerResult(null);
                        ShowListUtils.getInstance().setMessage(response.body().getCode(),response.body().getMessage());
                    }
                } else {
                    onRequestListener.onBannerResult(null);
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<BannerModel> call, Throwable throwable) {
                ShowListUtils.getInstance().setConnect(false);
                onRequestListener.onBannerResult(null);
            }
        });
    }

    /**
     * Asks the sign-up service for the sign-up success notice; only the token is sent.
     */
    void signUpSuccessNotify(final f_SignUpContract.OnSignUpFListener onRequestListener){
        // Built through HttpClientUtils, like fsuCourseList, against the sign-up service URL.
        HttpClientUtils.utils.getRetrofitApi(CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl()+"/",HomeApi.class)
                .signUpSuccessNotify(UserHelpUtil.getInstance().getUserToken())
                .enqueue(new Callback<SignUpSuccessNotifyModel>() {
            @Override
            public void onResponse(Call<SignUpSuccessNotifyModel> call, Response<SignUpSuccessNotifyModel> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        onRequestListener.onSignUpSuccessNotifyResult(response.body());
                    } else {
                        onRequestListener.onSignUpSuccessNotifyResult(null);
                        ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                    }
                } else {
                    onRequestListener.onSignUpSuccessNotifyResult(null);
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<SignUpSuccessNotifyModel> call, Throwable throwable) {
                ShowListUtils.getInstance().setConnect(false);
                onRequestListener.onSignUpSuccessNotifyResult(null);
            }
        });
    }

}
