/*
 * Sends a pre-signup consultation to the signup service and hands the reply to a
 * ConsultingContract.OnRequestListener. preSignUp turns its arguments into a JSON object and posts
 * it with the user token on a newly built Retrofit client. Each outcome becomes either the parsed
 * ConsultingDao or null, with failures recorded in ShowListUtils.
 */
package com.syrirex.student.SignUp.MVP;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syrirex.student.SignUp.SignUpApi;
import com.syrirex.student.SignUp.model.ConsultingDao;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.Url.MediaTypes;
import com.syrirex.student.Utils.base.UserHelpUtil;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ConsultingModel {
    private static ConsultingModel instance;

    /**
     * Same double-checked lazy creation as the other models in this package.
     */
    static ConsultingModel instance() {
        if (instance == null) {
            synchronized (ConsultingModel.class) {
                if (instance == null) {
                    instance = new ConsultingModel();
                }
            }
        }
        return instance;
    }


    /**
     * name and mobile are always added, and every other argument only when non-null. For example,
     * name "x", mobile "m", coachId 12 and all else null give
     * {"name":"x","mobile":"m","coachId":12}.
     */
    public void preSignUp(final ConsultingContract.OnRequestListener onRequestListener,
                          String name, String mobile,
                          Integer coachId,
                          Integer courseId,
                          Integer drivingFieldId,
                          Integer insId,
                          Integer fromType,
                          Double latitude,
                          Double longitude,
                          String location,
                          String trainType) {
        Gson gsonBuilder = new Gson();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("name", name);
        jsonObject.addProperty("mobile", mobile);
        if (coachId != null) {
            jsonObject.addProperty("coachId", coachId);
        }
        if (courseId != null) {
            jsonObject.addProperty("courseId", courseId);
        }
        if (drivingFieldId != null) {
            jsonObject.addProperty("drivingFieldId", drivingFieldId);
        }
        if (insId != null) {
            jsonObject.addProperty("insId", insId);
        }
        if (fromType != null) {
            jsonObject.addProperty("fromType", fromType);
        }
        // Only null is excluded, so a latitude or longitude of 0.0 is still sent as a number.
        if (latitude != null) {
            jsonObject.addProperty("latitude", latitude);
        }
        if (longitude != null) {
            jsonObject.addProperty("longitude", longitude);
        }
        if (location != null) {
            jsonObject.addProperty("location", location);
        }
        if (trainType != null) {
            jsonObject.addProperty("trainType", trainType);
        }
        // The key order in the body follows the addProperty calls above.
        RequestBody gson = RequestBody.create(MediaTypes.JSON, gsonBuilder.toJson(jsonObject));
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        SignUpApi signUpApi = retrofit.create(SignUpApi.class);
        signUpApi.preSignUp(UserHelpUtil.getInstance().getUserToken(), gson).enqueue(new Callback<ConsultingDao>() {
            @Override
            public void onResponse(Call<ConsultingDao> call, Response<ConsultingDao> response) {
                int code = response.code();
                // Success needs HTTP 200 and a body code of 200. A body with another code passes
                // that code and its message to ShowListUtils, and a bad status passes only the
                // status.
                if (code == 200) {
                    if (response.body()!=null&&response.body().getCode()==200) {
                        onRequestListener.onConsultingResult(response.body());
                    } else {
                        onRequestListener.onConsultingResult(null);
                        if (response.body() != null) {
                            ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                        }
                    }
                } else {
                    onRequestListener.onConsultingResult(null);
                    ShowListUtils.getInstance().setCode(code);
                }
            }

            @Override
            public void onFailure(Call<ConsultingDao> call, Throwable t) {
                // Transport or parse failures give the listener null and mark ShowListUtils as not
                // connected.
                onRequestListener.onConsultingResult(null);
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }

}
