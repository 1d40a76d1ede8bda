/*
 * Checks coupons and submits course orders to the sign-up service for the payment presenter. Each
 * method builds a JSON body with Gson holding a couponList array, the courseId and, when given,
 * the coachId. It then posts that body with the user's token through a freshly built Retrofit
 * client. The listener receives the body when both the HTTP status and the body code are 200, and
 * null otherwise, while error details go to ShowListUtils. The instance keeps no state, so calls
 * may overlap.
 */
package com.syrirex.student.SignUp.MVP;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syrirex.student.SignUp.SignUpApi;
import com.syrirex.student.SignUp.model.SignUpCheckCouponModel;
import com.syrirex.student.SignUp.model.SignUpOrderModel;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.Url.MediaTypes;
import com.syrirex.student.Utils.base.UserHelpUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CoursePayModel {
    /**
     * Lazily created shared instance; the class has no other fields.
     */
    private static CoursePayModel instance;

    /**
     * Created at most once under the class lock; package-private, so only presenters in this
     * package use it.
     */
    static CoursePayModel instance() {
        if (instance == null) {
            synchronized (CoursePayModel.class) {
                if (instance == null) {
                    instance = new CoursePayModel();
                }
            }
        }
        return instance;
    }


    /**
     * Asks the service to validate one coupon for a course and an optional coach. The result
     * arrives once through SignUpCheckCoupon, as the body or null.
     */
    public void checkCoupon(CoursePayContract.OnRequestListener onRequestListener, int courseId, int couponId, Integer coachId) {

        // The service takes a list, so the single couponId is wrapped in one. For courseId 12,
        // couponId 5 and no coach, the body is {"couponList":[5],"courseId":12}.
        List<Integer> couponIdist = new ArrayList<>();
        couponIdist.add(couponId);

        Gson googles = new Gson();
        JsonObject json = new JsonObject();
        json.add("couponList", new Gson().toJsonTree(couponIdist));
        json.addProperty("courseId", courseId);
        // A null coachId leaves the key out entirely rather than sending a JSON null.
        if (coachId != null) {
            json.addProperty("coachId", coachId);
        }
        // The JsonObject is serialized to a string and wrapped with the JSON media type, so it is
        // posted as the raw request body.
        RequestBody body = RequestBody.create(MediaTypes.JSON, googles.toJson(json));
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        SignUpApi tokenApi = retrofit.create(SignUpApi.class);
        Call<SignUpCheckCouponModel> call = tokenApi.checkCoupon(UserHelpUtil.getInstance().getUserToken(), body);
        call.enqueue(new Callback<SignUpCheckCouponModel>() {
            @Override
            public void onResponse(Call<SignUpCheckCouponModel> call, Response<SignUpCheckCouponModel> response) {
                if (response.code() == 200) {
                    // HTTP 200 alone is not success; the body's own code must also be 200.
                    if (response.body() != null && response.body().getCode() == 200) {
                        onRequestListener.SignUpCheckCoupon(response.body());
                    } else {
                        onRequestListener.SignUpCheckCoupon(null);
                        ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                    }
                } else {
                    onRequestListener.SignUpCheckCoupon(null);
                    // Non-200 status: only the HTTP code is reported.
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<SignUpCheckCouponModel> call, Throwable t) {
                // The listener is notified before the connect flag is set to false.
                onRequestListener.SignUpCheckCoupon(null);
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }


    /**
     * Places an order using one coupon; the reply comes back once through onSignUpOrderResult.
     */
    public void submitOrder(CoursePayContract.OnRequestListener onRequestListener, int courseId, int couponId, Integer coachId, int status) {
        List<Integer> couponIdist = new ArrayList<>();
        couponIdist.add(couponId);

        Gson googles = new Gson();
        JsonObject json = new JsonObject();
        json.add("couponList", new Gson().toJsonTree(couponIdist));
        // status is sent only when it equals 7. Any other value, for example 3, is left out,
        // giving {"couponList":[couponId],"courseId":courseId} plus the coachId if present.
        if (status == 7) {
            json.addProperty("status", status);
        }
        json.addProperty("courseId", courseId);
        if (coachId != null) {
            json.addProperty("coachId", coachId);
        }

        RequestBody body = RequestBody.create(MediaTypes.JSON, googles.toJson(json));
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        SignUpApi tokenApi = retrofit.create(SignUpApi.class);
        Call<SignUpOrderModel> call = tokenApi.submitOrder(UserHelpUtil.getInstance().getUserToken(), body);
        call.enqueue(new Callback<SignUpOrderModel>() {
            @Override
            public void onResponse(Call<SignUpOrderModel> call, Response<SignUpOrderModel> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        onRequestListener.onSignUpOrderResult(response.body());
                    } else {
                        onRequestListener.onSignUpOrderResult(null);
                        ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                    }
                } else {
                    onRequestListener.onSignUpOrderResult(null);
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<SignUpOrderModel> call, Throwable t) {
                onRequestListener.onSignUpOrderResult(null);
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }
    /**
     * Places an order without a coupon or status. couponList is still sent, as an empty array, so
     * courseId 12 with no coach gives {"couponList":[],"courseId":12}.
     */
    public void submitOrder(CoursePayContract.OnRequestListener onRequestListener, int courseId, Integer coachId) {
        List<Integer> couponIdist = new ArrayList<>();
        Gson googles = new Gson();
        JsonObject json = new JsonObject();
        json.add("couponList", new Gson().toJsonTree(couponIdist));
        json.addProperty("courseId", courseId);
        if (coachId != null) {
            json.addProperty("coachId", coachId);
        }

        RequestBody body = RequestBody.create(MediaTypes.JSON, googles.toJson(json));
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        SignUpApi tokenApi = retrofit.create(SignUpApi.class);
        Call<SignUpOrderModel> call = tokenApi.submitOrder(UserHelpUtil.getInstance().getUserToken(), body);
        call.enqueue(new Callback<SignUpOrderModel>() {
            @Override
            public void onResponse(Call<SignUpOrderModel> call, Response<SignUpOrderModel> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        onRequestListener.onSignUpOrderResult(response.body());
                    } else {
                        onRequestListener.onSignUpOrderResult(null);
                        ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                    }
                } else {
                    onRequestListener.onSignUpOrderResult(null);
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<SignUpOrderModel> call, Throwable t) {
                onRequestListener.onSignUpOrderResult(null);
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }
}
