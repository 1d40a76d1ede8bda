/*
 * Performs two comment requests for a coach, one for tag statistics and one for a page of
 * comments, and reports each to a CommentFragmentContract.OnRequestListener. The statistics
 * request sends the coach id as a parameter. The comment query serialises its paging values and
 * ids into a JSON body. Both run asynchronously and deliver the parsed body only when the HTTP
 * status and the body code are both 200, and null otherwise.
 */
package com.syrirex.student.SignUp.MVP;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syrirex.student.SignUp.SignUpApi;
import com.syrirex.student.SignUp.model.CommentDao;
import com.syrirex.student.SignUp.model.CommentTagDao;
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

public class CommentFragmentModel {

    private static CommentFragmentModel instance;

    static CommentFragmentModel instance(){
        if (instance == null){
            synchronized (CommentFragmentModel.class){
                if (instance == null){
                    instance = new CommentFragmentModel();
                }
            }
        }
        return instance;
    }

    /**
     * Sends the user token and coach id. A non-200 body code is reported to ShowListUtils with its
     * message, and a non-200 HTTP status is reported by its status alone.
     */
    public void commentsTagStatis(CommentFragmentContract.OnRequestListener listener, int coachId){
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        SignUpApi signUpApi = retrofit.create(SignUpApi.class);
        Call<CommentTagDao> call = signUpApi.commentsTagStatis(
                UserHelpUtil.getInstance().getUserToken(),
                coachId
        );
        call.enqueue(new Callback<CommentTagDao>() {
            @Override
            public void onResponse(Call<CommentTagDao> call, Response<CommentTagDao> response) {
                if (response.code() == 200){
                    if (null != response.body()){
                        if (response.body().getCode() == 200){
                            listener.onCommentTagResult(response.body());
                        } else {
                            listener.onCommentTagResult(null);
                            ShowListUtils.getInstance().setMessage(
                                    response.body().getCode(),
                                    response.body().getMessage()
                            );
                        }
                    } else {
                        listener.onCommentTagResult(null);
                    }
                } else {
                    listener.onCommentTagResult(null);
                    ShowListUtils.getInstance().setCode(
                            response.code()
                    );
                }
            }

            @Override
            public void onFailure(Call<CommentTagDao> call, Throwable t) {
                // Unlike the coach request models, this tells the listener first and marks
                // ShowListUtils as not connected afterwards, so code in the listener runs before
                // that flag changes.
                listener.onCommentTagResult(null);
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }

    public void query(CommentFragmentContract.OnRequestListener listener,int current, int size, int coachId){

        Gson gson = new Gson();
        // The JsonObject keeps insertion order, so a logged-out call with current 1, size 10 and
        // coachId 7 serialises to {"current":1,"size":10,"coachId":7}.
        JsonObject object = new JsonObject();
        object.addProperty("current", current);
        object.addProperty("size", size);
        object.addProperty("coachId", coachId);
        // The user id is added only for a logged-in user. Anonymous callers send just the paging
        // and coach fields, and the server sees no userId key at all.
        if (UserHelpUtil.getInstance().isLogin()){
            object.addProperty("userId", UserHelpUtil.getInstance().getUserId());
        }
        // The body is the Gson rendering of the object above, sent with the media type
        // MediaTypes.JSON.
        RequestBody body = RequestBody.create(
                MediaTypes.JSON,
                gson.toJson(object)
        );

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        SignUpApi signUpApi = retrofit.create(SignUpApi.class);
        // The token is sent as well as the optional userId in the body.
        Call<CommentDao> call = signUpApi.query(
                UserHelpUtil.getInstance().getUserToken(),
                body
        );
        call.enqueue(new Callback<CommentDao>() {
            @Override
            public void onResponse(Call<CommentDao> call, Response<CommentDao> response) {
                if (response.code() == 200){
                    if (null != response.body()){
                        if (response.body().getCode() == 200){
                            listener.onCommentResult(response.body());
                        } else {
                            listener.onCommentResult(null);
                            ShowListUtils.getInstance().setMessage(
                                    response.body().getCode(),
                                    response.body().getMessage()
                            );
                        }
                    } else {
                        listener.onCommentResult(null);
                    }
                } else {
                    listener.onCommentResult(null);
                    ShowListUtils.getInstance().setCode(
                            response.code()
                    );
                }
            }

            @Override
            public void onFailure(Call<CommentDao> call, Throwable t) {
                // Uses the same order as the statistics request: the listener first, then the
                // connection flag.
                listener.onCommentResult(null);
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }
}
