/*
 * Sends the coach detail, coach course list and comment-status requests to the sign-up service and
 * reports each outcome to a CoachDetailsContract.OnRequestListener, normally the presenter. Each
 * method builds a Retrofit client on a base URL read at call time, attaches the current user token
 * and enqueues the call, so it returns before any result exists. All three callbacks share one
 * outcome rule. The listener gets the parsed body only when both the HTTP status and the body's
 * own code are 200, and null in every other case, with details passed to ShowListUtils where they
 * are available.
 */
package com.syrirex.student.SignUp.MVP;

import com.syrirex.student.SignUp.SignUpApi;
import com.syrirex.student.SignUp.model.CoachModel;
import com.syrirex.student.SignUp.model.CourseListModel;
import com.syrirex.student.SignUp.model.Model;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.base.UserHelpUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CoachDetailsModel {

    private static CoachDetailsModel instance;

    /**
     * Lazily creates the single shared model on first use. Every presenter of this screen reaches
     * the network through this one object, which holds no per-request state.
     */
    static CoachDetailsModel instance(){
        if (instance == null){
            synchronized (CoachDetailsModel.class){
                if (instance == null){
                    instance = new CoachDetailsModel();
                }
            }
        }
        return instance;
    }

    public void coachDetail(CoachDetailsContract.OnRequestListener listener, int coachId){
        // The base URL is read from CommonUrl on every call rather than cached, so a changed
        // service address applies to the next request. The trailing slash is appended because
        // Retrofit requires base URLs to end with one.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        SignUpApi signUpApi = retrofit.create(SignUpApi.class);
        // The token is fetched at request time, so a login or logout between calls is reflected in
        // the next request.
        Call<CoachModel> call = signUpApi.coachDetail(
                UserHelpUtil.getInstance().getUserToken(),
                coachId
        );
        // enqueue runs the request asynchronously, and Retrofit invokes exactly one of onResponse
        // or onFailure, so the listener is called once per request.
        call.enqueue(new Callback<CoachModel>() {
            @Override
            public void onResponse(Call<CoachModel> call, Response<CoachModel> response) {
                // Three layers are checked in turn: the HTTP status, then the presence of a body,
                // then the application code inside the body. Only a 200 at both levels counts as
                // success.
                if (response.code() == 200){
                    if (null != response.body()){
                        if (response.body().getCode() == 200){
                            listener.onCoachResult(response.body());
                        } else {
                            listener.onCoachResult(null);
                            ShowListUtils.getInstance().setMessage(
                                    response.body().getCode(),
                                    response.body().getMessage()
                            );
                        }
                    } else {
                        listener.onCoachResult(null);
                    }
                } else {
                    listener.onCoachResult(null);
                    ShowListUtils.getInstance().setCode(
                            response.code()
                    );
                }
            }

            // Covers transport failures where no response arrived. ShowListUtils is marked as not
            // connected before the listener receives null.
            @Override
            public void onFailure(Call<CoachModel> call, Throwable t) {
                ShowListUtils.getInstance().setConnect(false);
                listener.onCoachResult(null);
            }
        });
    }

    /**
     * Sends the coach id together with current and size, which are passed through to the API
     * unchanged. The response follows the same outcome rule as coachDetail.
     */
    void fsuCourseList(CoachDetailsContract.OnRequestListener listener, int current, int size, int coachId){
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        SignUpApi signUpApi = retrofit.create(SignUpApi.class);
        Call<CourseListModel> call = signUpApi.fsuCourseList(
                UserHelpUtil.getInstance().getUserToken(),
                current,
                size,
                coachId
        );
        call.enqueue(new Callback<CourseListModel>() {
            @Override
            public void onResponse(Call<CourseListModel> call, Response<CourseListModel> response) {
                if (response.code() == 200){
                    if (null != response.body()){
                        if (response.body().getCode() == 200){
                            listener.onCourseListResult(response.body());
                        } else {
                            listener.onCourseListResult(null);
                            ShowListUtils.getInstance().setMessage(
                                    response.body().getCode(),
                                    response.body().getMessage()
                            );
                        }
                    } else {
                        listener.onCourseListResult(null);
                    }
                } else {
                    listener.onCourseListResult(null);
                    ShowListUtils.getInstance().setCode(
                            response.code()
                    );
                }
            }

            @Override
            public void onFailure(Call<CourseListModel> call, Throwable t) {
                ShowListUtils.getInstance().setConnect(false);
                listener.onCourseListResult(null);
            }
        });
    }

    /**
     * Sends the course and coach ids with the user token. The result arrives as the generic Model
     * type and is forwarded through onIsCommentResult under the same rule as the other two
     * requests.
     */
    void queryIsComments(CoachDetailsContract.OnRequestListener listener, int courseId, int coachId){
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        SignUpApi signUpApi = retrofit.create(SignUpApi.class);
        Call<Model> call = signUpApi.queryIsComments(
                UserHelpUtil.getInstance().getUserToken(),
                courseId,
                coachId
        );
        call.enqueue(new Callback<Model>() {
            @Override
            public void onResponse(Call<Model> call, Response<Model> response) {
                if (response.code() == 200){
                    if (null != response.body()){
                        if (response.body().getCode() == 200){
                            listener.onIsCommentResult(response.body());
                        } else {
                            listener.onIsCommentResult(null);
                            ShowListUtils.getInstance().setMessage(
                                    response.body().getCode(),
                                    response.body().getMessage()
                            );
                        }
                    } else {
                        listener.onIsCommentResult(null);
                    }
                } else {
                    listener.onIsCommentResult(null);
                    ShowListUtils.getInstance().setCode(
                            response.code()
                    );
                }
            }

            @Override
            public void onFailure(Call<Model> call, Throwable t) {
                ShowListUtils.getInstance().setConnect(false);
                listener.onIsCommentResult(null);
            }
        });
    }
}
