/*
 * Loads driving fields near a location, a single field's detail and an institution's detail from
 * the sign-up service for DrivingFieldPresenter. Each method builds a Retrofit client for the
 * configured sign-up URL, passes the user's token and its arguments to the matching SignUpApi
 * call, and enqueues it. The listener gets one callback per request, carrying the body when the
 * HTTP status and body code are both 200 and null otherwise. Error details go to ShowListUtils,
 * and no state is kept between calls.
 */
package com.syrirex.student.SignUp.MVP;

import com.syrirex.student.SignUp.SignUpApi;
import com.syrirex.student.SignUp.model.DrivingFieldDao;
import com.syrirex.student.SignUp.model.DrivingFieldListModel;
import com.syrirex.student.SignUp.model.SchoolModel;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.base.UserHelpUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class DrivingFieldModel {

    /**
     * Shared lazily created instance; the class has no other fields.
     */
    private static DrivingFieldModel instance;

    /**
     * Double-checked creation under the class lock; package-private, for presenters in this
     * package.
     */
    static DrivingFieldModel instance() {
        if (instance == null) {
            synchronized (DrivingFieldModel.class) {
                if (instance == null) {
                    instance = new DrivingFieldModel();
                }
            }
        }
        return instance;
    }

    /**
     * Fetches page pageNo holding size entries. latitude and longitude go to the service as given,
     * with no range check here.
     */
    public void drivingList(DrivingFieldContract.OnRequestListener onRequestListener, int pageNo, int size, double latitude, double longitude) {
        // The client is rebuilt on each request, so the current sign-up URL is read every time;
        // the appended slash meets Retrofit's rule that a base URL ends with "/".
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        SignUpApi tokenApi = retrofit.create(SignUpApi.class);
        Call<DrivingFieldListModel> call = tokenApi.drivingFieldList(UserHelpUtil.getInstance().getUserToken(), pageNo, size, latitude, longitude);
        call.enqueue(new Callback<DrivingFieldListModel>() {
            @Override
            public void onResponse(Call<DrivingFieldListModel> call, Response<DrivingFieldListModel> response) {
                if (response.code() == 200) {
                    // An HTTP 200 whose body code is not 200 is still treated as a failure.
                    if (response.body() != null && response.body().getCode() == 200) {
                        onRequestListener.onDrivingListModelResult(response.body());
                    } else {
                        onRequestListener.onDrivingListModelResult(null);
                        // An HTTP 200 with an empty body gives the listener null and reports
                        // nothing; only a present body's code and message are forwarded.
                        if (response.body() != null) {
                            ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                        }
                    }
                } else {
                    onRequestListener.onDrivingListModelResult(null);
                    // Non-200 status: only the HTTP code is reported.
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<DrivingFieldListModel> call, Throwable t) {
                // No response at all: the listener gets null first, then the connect flag is set
                // to false.
                onRequestListener.onDrivingListModelResult(null);
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }

    /**
     * Loads one field by fieldId, sending the coordinates along; the result comes back through
     * onDrivingResult.
     */
    public void drivingFieldDetail(DrivingFieldContract.OnRequestListener onRequestListener, int fieldId, double latitude, double longitude) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        SignUpApi tokenApi = retrofit.create(SignUpApi.class);
        Call<DrivingFieldDao> call = tokenApi.drivingFieldDetail(UserHelpUtil.getInstance().getUserToken(), fieldId, latitude, longitude);
        call.enqueue(new Callback<DrivingFieldDao>() {
            @Override
            public void onResponse(Call<DrivingFieldDao> call, Response<DrivingFieldDao> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        onRequestListener.onDrivingResult(response.body());
                    } else {
                        onRequestListener.onDrivingResult(null);
                        if (response.body() != null) {
                            ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                        }
                    }
                } else {
                    onRequestListener.onDrivingResult(null);
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<DrivingFieldDao> call, Throwable t) {
                onRequestListener.onDrivingResult(null);
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }

    /**
     * Loads one institution by institutionId without coordinates; the result comes back through
     * onSchoolResult.
     */
    public void institutionDetail(DrivingFieldContract.OnRequestListener onRequestListener, int institutionId) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        SignUpApi tokenApi = retrofit.create(SignUpApi.class);
        Call<SchoolModel> call = tokenApi.institutionDetail(UserHelpUtil.getInstance().getUserToken(), institutionId);
        call.enqueue(new Callback<SchoolModel>() {
            @Override
            public void onResponse(Call<SchoolModel> call, Response<SchoolModel> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        onRequestListener.onSchoolResult(response.body());
                    } else {
                        onRequestListener.onSchoolResult(null);
                        if (response.body() != null) {
                            ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                        }
                    }
                } else {
                    onRequestListener.onSchoolResult(null);
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<SchoolModel> call, Throwable t) {
                onRequestListener.onSchoolResult(null);
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }
}
