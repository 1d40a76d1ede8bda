/*
 * Sends comment requests for one coach to the signup service and reports each outcome to a
 * CommentListContract.OnRequestListener. Each public method builds a new Retrofit client from the
 * signup service URL held by CommonUrl, attaches the current user token, and enqueues one
 * asynchronous call. The listener later gets either the parsed body or null. It gets null when the
 * HTTP status isn't 200, when the body is missing, when the body's own code isn't 200, or when the
 * call fails, and in each case ShowListUtils is told what went wrong. All methods run on the one
 * shared instance returned by instance().
 */
package com.syrirex.student.SignUp.MVP;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syrirex.student.SignUp.SignUpApi;
import com.syrirex.student.SignUp.model.CommentDao;
import com.syrirex.student.SignUp.model.CommentTagDao;
import com.syrirex.student.SignUp.model.LikeModel;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.Url.MediaTypes;
import com.syrirex.student.Utils.base.UserHelpUtil;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CommentListModel {
    /**
     * Shared instance, created on the first instance() call and reused by every later call.
     */
    private static CommentListModel instance;

    /**
     * The outer null test skips the lock once the instance exists. The inner test, run under the
     * class lock, stops two threads that both passed the outer test from each building an
     * instance.
     */
    static CommentListModel instance() {
        if (instance == null) {
            synchronized (CommentListModel.class) {
                if (instance == null) {
                    instance = new CommentListModel();
                }
            }
        }
        return instance;
    }

    /**
     * Asks for the tag statistics of one coach. coachId goes straight to SignUpApi beside the
     * token, and no JSON body is built, unlike the other methods here.
     */
    public void commentsTagStatis(final CommentListContract.OnRequestListener onRequestListener, int coachId) {
        // A new Retrofit instance is built per call, so a changed signup service URL in CommonUrl
        // is used on the next request. The "/" is appended because Retrofit requires a base URL
        // that ends in a slash.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        SignUpApi signUpApi = retrofit.create(SignUpApi.class);
        signUpApi.commentsTagStatis(UserHelpUtil.getInstance().getUserToken(), coachId).enqueue(new Callback<CommentTagDao>() {
            @Override
            public void onResponse(Call<CommentTagDao> call, Response<CommentTagDao> response) {
                // Success needs two checks to pass: the HTTP status, then the code field inside
                // the body. For example, HTTP 200 with a body code of 401 sends null to the
                // listener and passes 401 and the body's message to ShowListUtils.
                int code = response.code();
                if (code == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        onRequestListener.onCommentTagResult(response.body());
                    } else {
                        // The listener hears null before the server's code and message, when a body
                        // came back, are handed to ShowListUtils for display.
                        onRequestListener.onCommentTagResult(null);
                        if (response.body() != null) {
                            ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                        }
                    }
                } else {
                    // A non-200 HTTP status, such as 500, sends null to the listener and passes
                    // only the raw status to ShowListUtils; the body is not read.
                    onRequestListener.onCommentTagResult(null);
                    ShowListUtils.getInstance().setCode(code);
                }
            }

            @Override
            public void onFailure(Call<CommentTagDao> call, Throwable t) {
                // Retrofit lands here on transport errors and on a body the Gson converter can't
                // parse. The listener gets null and ShowListUtils is marked as not connected.
                onRequestListener.onCommentTagResult(null);
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }

    /**
     * Requests one page of comments for a coach. current and size are copied into the body as
     * given, with no range check, so paging is entirely up to the caller.
     */
    public void query(final CommentListContract.OnRequestListener onRequestListener, int current, int size, int coachId) {
        Gson gsonBuilder = new Gson();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("current", current);
        jsonObject.addProperty("size", size);
        jsonObject.addProperty("coachId", coachId);
        // userId is added only for a logged-in user. Anonymous queries leave the key out but still
        // send whatever getUserToken returns.
        if (UserHelpUtil.getInstance().isLogin()) {
            jsonObject.addProperty("userId", UserHelpUtil.getInstance().getUserId());
        }
        // For example, current 1, size 10, coachId 7 and no login serialize to
        // {"current":1,"size":10,"coachId":7}.
        RequestBody gson = RequestBody.create(MediaTypes.JSON, gsonBuilder.toJson(jsonObject));
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        SignUpApi signUpApi = retrofit.create(SignUpApi.class);
        signUpApi.query(UserHelpUtil.getInstance().getUserToken(), gson).enqueue(new Callback<CommentDao>() {
            @Override
            public void onResponse(Call<CommentDao> call, Response<CommentDao> response) {
                // Same two-level check as in commentsTagStatis, but results go to onCommentResult.
                int code = response.code();
                if (code == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        onRequestListener.onCommentResult(response.body());
                    } else {
                        onRequestListener.onCommentResult(null);
                        if (response.body() != null) {
                            ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                        }
                    }
                } else {
                    onRequestListener.onCommentResult(null);
                    ShowListUtils.getInstance().setCode(code);
                }
            }

            @Override
            public void onFailure(Call<CommentDao> call, Throwable t) {
                onRequestListener.onCommentResult(null);
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }

    /**
     * Builds the same body as the other query, plus a "tags" array. Both overloads post to
     * SignUpApi.query and answer through onCommentResult, so a result doesn't show which overload
     * sent it.
     */
    public void query(final CommentListContract.OnRequestListener onRequestListener, int current, int size, int coachId, List<Integer> integerList) {
        Gson gsonBuilder = new Gson();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("current", current);
        jsonObject.addProperty("size", size);
        jsonObject.addProperty("coachId", coachId);
        // The list becomes a JSON array, so [3, 5] adds "tags":[3,5], and an empty list adds
        // "tags":[].
        jsonObject.add("tags", new Gson().toJsonTree(integerList));
        if (UserHelpUtil.getInstance().isLogin()) {
            jsonObject.addProperty("userId", UserHelpUtil.getInstance().getUserId());
        }
        RequestBody gson = RequestBody.create(MediaTypes.JSON, gsonBuilder.toJson(jsonObject));
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        SignUpApi signUpApi = retrofit.create(SignUpApi.class);
        signUpApi.query(UserHelpUtil.getInstance().getUserToken(), gson).enqueue(new Callback<CommentDao>() {
            @Override
            public void onResponse(Call<CommentDao> call, Response<CommentDao> response) {
                int code = response.code();
                if (code == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        onRequestListener.onCommentResult(response.body());
                    } else {
                        onRequestListener.onCommentResult(null);
                        if (response.body() != null) {
                            ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                        }
                    }
                } else {
                    onRequestListener.onCommentResult(null);
                    ShowListUtils.getInstance().setCode(code);
                }
            }

            @Override
            public void onFailure(Call<CommentDao> call, Throwable t) {
                onRequestListener.onCommentResult(null);
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }

    /**
     * Posts {"id":id} to SignUpApi.like. For id 42 the body is {"id":42}, and the LikeModel reply
     * or null goes to onLikeResult.
     */
    public void like(final CommentListContract.OnRequestListener onRequestListener, int id) {
        Gson gsonBuilder = new Gson();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", id);
        RequestBody gson = RequestBody.create(MediaTypes.JSON, gsonBuilder.toJson(jsonObject));
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        SignUpApi signUpApi = retrofit.create(SignUpApi.class);
        signUpApi.like(UserHelpUtil.getInstance().getUserToken(), gson).enqueue(new Callback<LikeModel>() {
            @Override
            public void onResponse(Call<LikeModel> call, Response<LikeModel> response) {
                // A like counts as done only when both the HTTP status and the body code are 200;
                // otherwise the listener sees null.
                int code = response.code();
                if (code == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        onRequestListener.onLikeResult(response.body());
                    } else {
                        onRequestListener.onLikeResult(null);
                        if (response.body() != null) {
                            ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                        }
                    }
                } else {
                    onRequestListener.onLikeResult(null);
                    ShowListUtils.getInstance().setCode(code);
                }
            }

            @Override
            public void onFailure(Call<LikeModel> call, Throwable t) {
                onRequestListener.onLikeResult(null);
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }

    /**
     * Same body shape and LikeModel reply type as like, but the request goes to SignUpApi.delete
     * and the result to onDeleteResult.
     */
    public void delete(final CommentListContract.OnRequestListener onRequestListener, int id) {
        Gson gsonBuilder = new Gson();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", id);
        RequestBody gson = RequestBody.create(MediaTypes.JSON, gsonBuilder.toJson(jsonObject));
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        SignUpApi signUpApi = retrofit.create(SignUpApi.class);
        signUpApi.delete(UserHelpUtil.getInstance().getUserToken(), gson).enqueue(new Callback<LikeModel>() {
            @Override
            public void onResponse(Call<LikeModel> call, Response<LikeModel> response) {
                // Failure branches mirror like: null to onDeleteResult, with the body code and
                // message, the HTTP status, or the lost connection handed to ShowListUtils.
                int code = response.code();
                if (code == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        onRequestListener.onDeleteResult(response.body());
                    } else {
                        onRequestListener.onDeleteResult(null);
                        if (response.body() != null) {
                            ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                        }
                    }
                } else {
                    onRequestListener.onDeleteResult(null);
                    ShowListUtils.getInstance().setCode(code);
                }
            }

            @Override
            public void onFailure(Call<LikeModel> call, Throwable t) {
                onRequestListener.onDeleteResult(null);
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }
}
