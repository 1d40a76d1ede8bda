/*
 * Requests, from the sign-up service, a paged list of driving fields for a school and one school's
 * detail, both with latitude and longitude. Each method builds a fresh Retrofit client, enqueues
 * one call and invokes exactly one listener method per completion. That method receives the parsed
 * body when both the HTTP status and the inner code are 200, otherwise null, with the error posted
 * to ShowListUtils.
 */
package com.syrirex.student.SignUp.MVP;

import com.syrirex.student.SignUp.SignUpApi;
import com.syrirex.student.SignUp.model.DrivingFieldListModel;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.base.UserHelpUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SchoolModel {
    private static SchoolModel instance;
    /**
     * Lazy singleton: the second null check inside the lock prevents a duplicate instance when two
     * threads reach it together.
     */
    static SchoolModel instance(){
        if (instance == null) {
            synchronized (SchoolModel.class){
                if (instance == null){
                    instance = new SchoolModel();
                }
            }
        }
        return instance;
    }
    public void drivingList(final SchoolContract.OnRequestListener onRequestListener, int schoolId, int pageNum, int pageSize, double latitudex,double longitude){
        // The host comes from CommonUrl's sign-up service URL plus "/". All arguments go straight
        // to drivingFieldList with the user token, without range checks or a JSON body.
        new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl()+ "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(SignUpApi.class)
                .drivingFieldList(UserHelpUtil.getInstance().getUserToken(),schoolId,pageNum,pageSize,latitudex,longitude)
                .enqueue(new Callback<DrivingFieldListModel>() {
                    @Override
                    public void onResponse(Call<DrivingFieldListModel> call, Response<DrivingFieldListModel> response) {
                        // Only HTTP 200 with a non-null body whose inner code is also 200 counts
                        // as success. For example, HTTP 200 with inner code 401 delivers null and
                        // then setMessage(401, message).
                        if (response.code() == 200) {
                            if (response.body() != null && response.body().getCode() == 200) {
                                onRequestListener.onDrivingListModelResult(response.body());
                            } else {

                                onRequestListener.onDrivingListModelResult(null);
                                if (response.body() != null) {
                                    ShowListUtils.getInstance().setMessage(response.body().getCode(),response.body().getMessage());
                                }

                            }
                        } else {

                            onRequestListener.onDrivingListModelResult(null);
                            ShowListUtils.getInstance().setCode(response.code());

                        }
                    }

                    @Override
                    public void onFailure(Call<DrivingFieldListModel> call, Throwable t) {

                        // No response arrived, so the listener gets null and setConnect(false)
                        // records the lost connection.
                        onRequestListener.onDrivingListModelResult(null);
                        ShowListUtils.getInstance().setConnect(false);
                    }
                });
    }

    public void institutionDetail(final SchoolContract.OnRequestListener onRequestListener, int schoolId,double latitudex,double longitude){
        // Same client setup as drivingList, calling institutionDetail with the school id and
        // coordinates.
        new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl()+ "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(SignUpApi.class)
                .institutionDetail(UserHelpUtil.getInstance().getUserToken(),schoolId,latitudex,longitude)
                .enqueue(new Callback<com.syrirex.student.SignUp.model.SchoolModel>() {
                    @Override
                    public void onResponse(Call<com.syrirex.student.SignUp.model.SchoolModel> call, Response<com.syrirex.student.SignUp.model.SchoolModel> response) {
                        if (response.code() == 200) {
                            if (response.body() != null && response.body().getCode() == 200) {
                                onRequestListener.onSchoolResult(response.body());
                            } else {
                                onRequestListener.onSchoolResult(null);
                                if (response.body() != null) {
                                    ShowListUtils.getInstance().setMessage(response.body().getCode(),response.body().getMessage());
                                }

                            }
                        } else {
                            onRequestListener.onSchoolResult(null);
                            ShowListUtils.getInstance().setCode(response.code());

                        }
                    }

                    @Override
                    public void onFailure(Call<com.syrirex.student.SignUp.model.SchoolModel> call, Throwable t) {
                        // Transport failure path for the detail request: null result, then the
                        // connection flag is cleared.
                        onRequestListener.onSchoolResult(null);
                        ShowListUtils.getInstance().setConnect(false);
                    }
                });
    }
}
