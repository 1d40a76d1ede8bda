/*
 * Posts a new coach comment to the signup service and uploads an image file to the upload service,
 * reporting each outcome to a CommentPushContract.OnRequestListener. create builds a JSON body and
 * enqueues it on a new Retrofit client. communityImg builds its own client with long timeouts and
 * streams the file through ProgressRequestBody, which pushes percentages into the given progress
 * bar. Both methods give the listener null on any failure and record the cause in ShowListUtils.
 */
package com.syrirex.student.SignUp.MVP;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syrirex.student.Creative.upload.ProgressRequestBody;
import com.syrirex.student.Creative.view.KbWithWordsCircleProgressBar;
import com.syrirex.student.Public.PublicApi;
import com.syrirex.student.Public.model.ResultDao;
import com.syrirex.student.SignUp.SignUpApi;
import com.syrirex.student.SignUp.model.LikeModel;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.Url.MediaTypes;
import com.syrirex.student.Utils.base.UserHelpUtil;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CommentPushModel {
    private static CommentPushModel instance;

    /**
     * Double-checked lazy creation of the one shared instance, the same scheme as the other models
     * here.
     */
    static CommentPushModel instance() {
        if (instance == null) {
            synchronized (CommentPushModel.class) {
                if (instance == null) {
                    instance = new CommentPushModel();
                }
            }
        }
        return instance;
    }

    /**
     * The JSON keys follow the order they are added. For example, coachId 4, content "good", imgs
     * "", star 5 and tag "" give {"coachId":4,"content":"good","star":5}.
     */
    public void create(final CommentPushContract.OnRequestListener onRequestListener, int coachId, String content, String imgs, int star, String tag) {
        Gson gsonBuilder = new Gson();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("coachId", coachId);
        if (!content.isEmpty()) {
            jsonObject.addProperty("content", content);
        }
        if (!imgs.isEmpty()) {
            jsonObject.addProperty("imgs", imgs);
        }
        if (!tag.isEmpty()) {
            jsonObject.addProperty("tag", tag);
        }
        // star is always sent, with no range check, even when every text field was left out.
        jsonObject.addProperty("star", star);
        RequestBody gson = RequestBody.create(MediaTypes.JSON, gsonBuilder.toJson(jsonObject));
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        SignUpApi signUpApi = retrofit.create(SignUpApi.class);
        signUpApi.create(UserHelpUtil.getInstance().getUserToken(), gson).enqueue(new Callback<LikeModel>() {
            @Override
            public void onResponse(Call<LikeModel> call, Response<LikeModel> response) {
                // Success needs HTTP 200 and a body code of 200; every other path gives
                // onCreateResult null.
                int code = response.code();
                if (code == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        onRequestListener.onCreateResult(response.body());
                    } else {
                        onRequestListener.onCreateResult(null);
                        if (response.body() != null) {
                            ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                        }
                    }
                } else {
                    onRequestListener.onCreateResult(null);
                    ShowListUtils.getInstance().setCode(code);
                }
            }

            @Override
            public void onFailure(Call<LikeModel> call, Throwable t) {
                onRequestListener.onCreateResult(null);
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }

    public void communityImg(final CommentPushContract.OnRequestListener onRequestListener, File file, KbWithWordsCircleProgressBar kw) {
        // Connect, write and read timeouts of 300 seconds replace OkHttp's 10-second defaults, so
        // a slow upload of a large file isn't cut off.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(300, TimeUnit.SECONDS)
                .writeTimeout(300, TimeUnit.SECONDS)
                .readTimeout(300, TimeUnit.SECONDS)
                .build();
        // The upload service has its own base URL, separate from the signup service URL used by
        // create.
        String BASE_URL = CommonUrl.getInstance().getSystemInitDao().getUploadUrl() + "/";
        PublicApi uploadApi2 = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build().create(PublicApi.class);
        // Wraps the file with the form media type. Its callbacks report progress while the body is
        // written.
        ProgressRequestBody fileBody2 = new ProgressRequestBody(file, MediaTypes.Form.toString(), new ProgressRequestBody.UploadCallbacks() {

            @Override
            public void onProgressUpdate(int percentage) {
                Log.e("视频上传进度", "onProgressUpdate: " + percentage);
                // Each percentage is logged and written into kw. This happens whatever the
                // presenter's view state is, because the model holds kw directly.
                kw.setProgress(percentage);
            }

            // onError and onFinish are empty; the upload's outcome arrives only through the
            // Retrofit callback below.
            @Override
            public void onError() {

            }

            @Override
            public void onFinish() {

            }
        });
        // The file goes in the multipart part named "file", with an empty filename.
        MultipartBody.Part file2 = MultipartBody.Part.createFormData("file", "", fileBody2);
        uploadApi2.communityImg(UserHelpUtil.getInstance().getUserToken(), file2).enqueue(new Callback<ResultDao>() {
            @Override
            public void onResponse(Call<ResultDao> call, Response<ResultDao> response) {
                // Unlike create, this method updates ShowListUtils before giving the listener
                // null, so anything the listener does sees that state already set.
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        onRequestListener.onUploadResult(response.body());
                    } else {
                        if (response.body() != null) {
                            ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                        }
                        onRequestListener.onUploadResult(null);
                    }

                } else {
                    ShowListUtils.getInstance().setCode(response.code());
                    onRequestListener.onUploadResult(null);
                }
            }

            @Override
            public void onFailure(Call<ResultDao> call, Throwable t) {
                ShowListUtils.getInstance().setConnect(false);
                onRequestListener.onUploadResult(null);
            }
        });

    }
}
