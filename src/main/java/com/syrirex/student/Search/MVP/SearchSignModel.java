/*
 * Lazily created singleton that sends the driving-field and coach list requests through Retrofit
 * with Gson, using the sign-up service URL from CommonUrl and the user token from UserHelpUtil.
 * Each call builds a fresh Retrofit client, enqueues the request, and reports once to the given
 * listener: the parsed body when both the HTTP status and the body's own code are 200, otherwise
 * null. Failure details go to ShowListUtils as the body's code and message, the HTTP status, or a
 * lost-connection flag.
 */
package com.syrirex.student.Search.MVP;

import com.syrirex.student.Search.SearchApi;
import com.syrirex.student.SignUp.model.CoachListModel;
import com.syrirex.student.SignUp.model.DrivingFieldListModel;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.base.UserHelpUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SearchSignModel {
     private static SearchSignModel instance;

    /**
     * The outer check skips the lock once the instance exists; the inner check stops two threads
     * that both passed the outer check from each creating one.
     */
    static SearchSignModel instance() {
        if (instance == null) {
            synchronized (SearchSignModel.class) {
                if (instance == null) {
                    instance = new SearchSignModel();
                }
            }
        }
        return instance;
    }


    public void drivingFieldList(final SearchSignContract.OnRequestListener onRequestListener,
                                 String sn,
                                 double longitude,
                                 double latitude) {

        // Retrofit requires a base URL ending in "/". The client is rebuilt per call, so a changed
        // service URL is used on the next request.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        SearchApi api = retrofit.create(SearchApi.class);
        // The token is read at call time, so it reflects the current login.
        Call<DrivingFieldListModel> call = api.drivingFieldList(UserHelpUtil.getInstance().getUserToken(), sn, longitude, latitude);
        // enqueue returns at once; on Android, Retrofit runs these callbacks on the main thread by
        // default.
        call.enqueue(new Callback<DrivingFieldListModel>() {  //请求数据
            @Override
            public void onResponse(Call<DrivingFieldListModel> call, Response<DrivingFieldListModel> response) {
                // Two checks in turn: the HTTP status first, then the code inside the body. For
                // example, HTTP 200 with body code 401 delivers null and passes 401 and the body's
                // message on.
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        onRequestListener.onDrivingFieldListModelResult(response.body());
                    } else {
                        onRequestListener.onDrivingFieldListModelResult(null);
                        // A 200 response with no body delivers null without reporting any message.
                        if (response.body() != null) {
                            ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                        }
                    }
                } else {
                    // A non-200 status such as 500 is passed on as the code.
                    onRequestListener.onDrivingFieldListModelResult(null);
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<DrivingFieldListModel> call, Throwable t) {
                // Reached on network errors and on responses Gson cannot convert; the listener
                // gets null and the connection flag is set to false.
                onRequestListener.onDrivingFieldListModelResult(null);
                ShowListUtils.getInstance().setConnect(false);
            }
        });

    }


    /**
     * Same flow as drivingFieldList with coach results; its failure path sets the connection flag
     * before notifying the listener.
     */
    public void coachList(final SearchSignContract.OnRequestListener onRequestListener,
                          String sn,
                          double longitude,
                          double latitude) {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        SearchApi api = retrofit.create(SearchApi.class);
        Call<CoachListModel> call = api.coachList(UserHelpUtil.getInstance().getUserToken(), sn, longitude, latitude);
        call.enqueue(new Callback<CoachListModel>() {  //请求数据
            @Override
            public void onResponse(Call<CoachListModel> call, Response<CoachListModel> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        onRequestListener.onCoachListResult(response.body());
                    } else {
                        onRequestListener.onCoachListResult(null);
                        if (response.body() != null) {
                            ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                        }
                    }
                } else {
                    onRequestListener.onCoachListResult(null);
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<CoachListModel> call, Throwable t) {
                ShowListUtils.getInstance().setConnect(false);
                onRequestListener.onCoachListResult(null);
            }
        });

    }



}
