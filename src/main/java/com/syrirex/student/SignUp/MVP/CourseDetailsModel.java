/*
 * Fetches a course's details and its coach list from the sign-up service for the course-details
 * presenter. Each public method builds a Retrofit client on the configured sign-up URL, sends the
 * user's token with its arguments, and enqueues the call. The callback hands the parsed body to
 * the listener only when both the HTTP status and the body's own code are 200, and hands null
 * otherwise. On a failure it also passes the server's code and message, the HTTP code, or a
 * cleared connect flag to ShowListUtils. The single instance holds no state between calls.
 */
package com.syrirex.student.SignUp.MVP;

import com.syrirex.student.SignUp.SignUpApi;
import com.syrirex.student.SignUp.model.CoachListModel;
import com.syrirex.student.SignUp.model.CourseModel;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.base.UserHelpUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CourseDetailsModel {


    /**
     * Lazily created shared instance; the class has no other fields, so every call is independent.
     */
    private static CourseDetailsModel instance;

    /**
     * Double-checked creation under the class lock, so concurrent first calls still share one
     * object; package-private, so only presenters in this package reach it.
     */
    static CourseDetailsModel instance() {
        if (instance == null) {
            synchronized (CourseDetailsModel.class) {
                if (instance == null) {
                    instance = new CourseDetailsModel();
                }
            }
        }
        return instance;
    }

    /**
     * Requests one page of coaches for courseId, with page and pageSize sent to the service
     * unchanged. The listener receives exactly one onCoachListResult call, holding either the body
     * or null.
     */
    public void coachList(CourseDetailsContract.OnRequestListener onRequestListener, int courseId, int page, int pageSize) {
        // A new client is built for every request, so the current sign-up URL is read each time;
        // the trailing slash is appended because Retrofit requires a base URL to end with "/".
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        SignUpApi tokenApi = retrofit.create(SignUpApi.class);
        Call<CoachListModel> call = tokenApi.coachList(UserHelpUtil.getInstance().getUserToken(),courseId,page,pageSize);
        call.enqueue(new Callback<CoachListModel>() {
            @Override
            public void onResponse(Call<CoachListModel> call, Response<CoachListModel> response) {
                if (response.code() == 200) {
                    // An HTTP 200 can still carry a business error in the body's code, so both
                    // codes must be 200 for success.
                    if (response.body() != null && response.body().getCode() == 200) {
                        onRequestListener.onCoachListResult(response.body());
                    } else {
                        onRequestListener.onCoachListResult(null);
                        ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                    }
                } else {
                    onRequestListener.onCoachListResult(null);
                    // Non-200 HTTP status: only the status number is reported.
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<CoachListModel> call, Throwable t) {
                // No usable response was received, so the connect flag is set to false before the
                // listener gets null.
                ShowListUtils.getInstance().setConnect(false);
                onRequestListener.onCoachListResult(null);
            }
        });

    }

    /**
     * Loads one course by courseId and delivers it through onCourseResult, following the same
     * success, error and failure rules as coachList.
     */
    public void fsuCourseDetail(CourseDetailsContract.OnRequestListener onRequestListener, int courseId) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        SignUpApi tokenApi = retrofit.create(SignUpApi.class);
        Call<CourseModel> call = tokenApi.fsuCourseDetail(UserHelpUtil.getInstance().getUserToken(),courseId);
        call.enqueue(new Callback<CourseModel>() {
            @Override
            public void onResponse(Call<CourseModel> call, Response<CourseModel> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        onRequestListener.onCourseResult(response.body());
                    } else {
                        onRequestListener.onCourseResult(null);
                        ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                    }
                } else {
                    onRequestListener.onCourseResult(null);
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<CourseModel> call, Throwable t) {
                ShowListUtils.getInstance().setConnect(false);
                onRequestListener.onCourseResult(null);
            }
        });
    }
}
