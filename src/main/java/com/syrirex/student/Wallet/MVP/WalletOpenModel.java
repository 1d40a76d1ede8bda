/*
 * Sends the wallet-opening requests of this flow (ID card details, an image upload with progress,
 * an OTP request and the final account opening) to a server at the caller's base URL. Each method
 * builds its own Retrofit client for that URL, adds the stored user token from UserHelpUtil,
 * enqueues the call and reports back through a WalletOpenContract listener when it completes. A
 * response counts as success only when both the HTTP status and the code field in the body are
 * 200. Other outcomes are passed to ShowListUtils and, in most cases, to the listener with a
 * failure code. The single shared instance keeps no state between calls.
 */
package com.syrirex.student.Wallet.MVP;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syrirex.student.Creative.upload.ProgressRequestBody;
import com.syrirex.student.Creative.view.KbWithWordsCircleProgressBar;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.Url.MediaTypes;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Wallet.WalletApi;
import com.syrirex.student.Wallet.model.OptModel;
import com.syrirex.student.Wallet.model.UploadFileModel;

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

public class WalletOpenModel {

    /**
     * Lazily created shared instance; the class has no other fields, so sharing it across
     * presenters carries no per-request state.
     */
    private static WalletOpenModel instance;

    /**
     * Package-private, so only the presenters in this package reach the model; the second null
     * check inside the lock stops two threads that both passed the first check from each
     * constructing an instance.
     */
    static WalletOpenModel instance() {
        if (instance == null) {
            synchronized (WalletOpenModel.class) {
                if (instance == null) {
                    instance = new WalletOpenModel();
                }
            }
        }
        return instance;
    }

    //身份证正反面获取身份信息
    public void getIdImageInfoAndupload(final WalletOpenContract.OnWalletRequestListener onListener, String url,
                                        String backSide, String frontSide, String idNo, String idType, String trueName) {
        Gson gson = new Gson();
        JsonObject gsonObject = new JsonObject();
        gsonObject.addProperty("backSide", backSide);
        gsonObject.addProperty("frontSide", frontSide);
        gsonObject.addProperty("idNo", idNo);
        gsonObject.addProperty("idType", idType);
        gsonObject.addProperty("trueName", trueName);
        RequestBody requestBody = RequestBody.create(MediaTypes.JSON, gson.toJson(gsonObject));
        // Retrofit requires the base URL to end in a slash, or build() throws; building a client
        // per call lets each presenter's url be used as given.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create()).build();
        WalletApi walletApi = retrofit.create(WalletApi.class);
        // The token is read when the call is made, so a token stored after the presenter was built
        // is still the one sent.
        Call<com.syrirex.student.Wallet.model.WalletModel> call = walletApi.getIdImageInfoAndupload(UserHelpUtil.getInstance().getUserToken(), requestBody);
        call.enqueue(new Callback<com.syrirex.student.Wallet.model.WalletModel>() {
            @Override
            public void onResponse(Call<com.syrirex.student.Wallet.model.WalletModel> call, Response<com.syrirex.student.Wallet.model.WalletModel> response) {
                // Two checks: the HTTP status, then the code carried in the body. For example HTTP
                // 200 with body code 200 gives onResult(1, body), while HTTP 200 with body code
                // 500 gives onResult(2, body) and passes 500 and the body message to
                // ShowListUtils.
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        onListener.onResult(1, response.body());
                    } else {
                        onListener.onResult(2, response.body());
                        if (response.body() != null) {
                            ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                        }
                    }
                } else {
                    // Retrofit leaves body() null for statuses outside 2xx, so here the listener
                    // normally gets null and only the HTTP status goes to ShowListUtils.
                    onListener.onResult(2, response.body());
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<com.syrirex.student.Wallet.model.WalletModel> call, Throwable t) {
                // Network or conversion errors land here; the listener gets failure code 2 with no
                // body, and the connection flag is set to false.
                onListener.onResult(2, null);
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }

    //上传图片文件，并显示上传进度
    public void uploadFile(final WalletOpenContract.OnWalletRequestListener onListener, String url, File file, KbWithWordsCircleProgressBar circleProgressBar, int code) {
        // This client gives a large image up to 60 seconds for each of connect, write and read,
        // instead of OkHttp's 10-second defaults.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60,TimeUnit.SECONDS)
                .readTimeout(60,TimeUnit.SECONDS)
                .build();
        WalletApi walletApi = new Retrofit.Builder().baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build().create(WalletApi.class);
        // The multipart part is named "file" and always carries the same fixed file name, whatever
        // the local file is called; the bytes are streamed through ProgressRequestBody so the
        // upload percentage reaches the progress bar.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", "huahen.jpg",
                new ProgressRequestBody(file, MediaTypes.Form.toString(), new ProgressRequestBody.UploadCallbacks() {
                    @Override
                    public void onProgressUpdate(int percentage) {
                        Log.e("图片上传进度", "onProgressUpdate: "+percentage );
                        // Each reported percentage is logged and pushed straight into the circle
                        // bar the caller passed in.
                        circleProgressBar.setProgress(percentage);
                    }

                    @Override
                    public void onError() {
                    }

                    @Override
                    public void onFinish() {
                    }
                }));
        Call<UploadFileModel> call = walletApi.uploadFile(UserHelpUtil.getInstance().getUserToken(), body);
        call.enqueue(new Callback<UploadFileModel>() {
            @Override
            public void onResponse(Call<UploadFileModel> call, Response<UploadFileModel> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        // On success the caller's code is echoed back, so one listener can tell
                        // which image finished; for example uploadFile(..., 1) reports
                        // onFileResult(1, body). Failures report 3 with a null body, so a caller
                        // code of 3 would look the same as a failure.
                        onListener.onFileResult(code, response.body());
                    } else {
                        onListener.onFileResult(3, null);
                        if (response.body() != null) {
                            ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                        }
                    }
                } else {
                    onListener.onFileResult(3, null);
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<UploadFileModel> call, Throwable t) {
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }

    //验证码发送
    public void CommonSendOtp(final WalletOpenContract.OnOpenRequestListener onListener, String url,
                              String bindCardNo, String idNo, String mobileNo, String trueName) {
        // Builds the OTP request from card number, ID number, mobile number and name; the reply is
        // parsed as an OptModel.
        Gson gson = new Gson();
        JsonObject gsonObject = new JsonObject();
        gsonObject.addProperty("bindCardNo", bindCardNo);
        gsonObject.addProperty("idNo", idNo);
        gsonObject.addProperty("mobileNo", mobileNo);
        gsonObject.addProperty("trueName", trueName);
        RequestBody requestBody = RequestBody.create(MediaTypes.JSON, gson.toJson(gsonObject));
        Retrofit retrofit = new Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create()).build();
        WalletApi walletApi = retrofit.create(WalletApi.class);
        Call<OptModel> call = walletApi.CommonSendOtp(UserHelpUtil.getInstance().getUserToken(), requestBody);
        call.enqueue(new Callback<OptModel>() {
            @Override
            public void onResponse(Call<OptModel> call, Response<OptModel> response) {
                // Only a full success reaches the listener, as onOptResult(1, body); an error code
                // in the body or a bad HTTP status goes to ShowListUtils alone.
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        onListener.onOptResult(1, response.body());
                    } else if (response.body() != null) {
                        ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                    }
                } else {
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<OptModel> call, Throwable t) {
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }

    //验证码校验并开户
    public void loginOutOpenAccount(final WalletOpenContract.OnOpenRequestListener onListener, String url,
                              String bindCardNo, String businessNo, String deviceID, String fullDeviceNumber,
                              String homeAddress, String idNo, String imageOrderNo, String lbs, String mobileNo,
                              String occupation, String otpOrderNo, String otpValue, String trueName) {
        // All thirteen arguments go into one JSON object under keys equal to their parameter
        // names.
        Gson gson = new Gson();
        JsonObject gsonObject = new JsonObject();
        gsonObject.addProperty("bindCardNo", bindCardNo);
        gsonObject.addProperty("businessNo", businessNo);
        gsonObject.addProperty("deviceID", deviceID);
        gsonObject.addProperty("fullDeviceNumber", fullDeviceNumber);
        gsonObject.addProperty("homeAddress", homeAddress);
        gsonObject.addProperty("idNo", idNo);
        gsonObject.addProperty("imageOrderNo", imageOrderNo);
        gsonObject.addProperty("lbs", lbs);
        gsonObject.addProperty("mobileNo", mobileNo);
        gsonObject.addProperty("occupation", occupation);
        gsonObject.addProperty("otpOrderNo", otpOrderNo);
        gsonObject.addProperty("otpValue", otpValue);
        gsonObject.addProperty("trueName", trueName);
        RequestBody requestBody = RequestBody.create(MediaTypes.JSON, gson.toJson(gsonObject));
        Retrofit retrofit = new Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create()).build();
        WalletApi walletApi = retrofit.create(WalletApi.class);
        Call<com.syrirex.student.Wallet.model.WalletModel> call = walletApi.loginOutOpenAccount(UserHelpUtil.getInstance().getUserToken(), requestBody);
        call.enqueue(new Callback<com.syrirex.student.Wallet.model.WalletModel>() {
            @Override
            public void onResponse(Call<com.syrirex.student.Wallet.model.WalletModel> call, Response<com.syrirex.student.Wallet.model.WalletModel> response) {
                // Same two-level check as the ID call, but results go to onResult_ so the
                // account-opening view can tell them apart from onResult: 1 with the body for
                // success, 2 with the body or null for failure.
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        onListener.onResult_(1, response.body());
                    } else {
                        onListener.onResult_(2, response.body());
                        if (response.body() != null) {
                            ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                        }
                    }
                } else {
                    onListener.onResult_(2, response.body());
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<com.syrirex.student.Wallet.model.WalletModel> call, Throwable t) {
                // The listener still gets failure code 2 with no body, after the connection flag
                // is cleared.
                ShowListUtils.getInstance().setConnect(false);
                onListener.onResult_(2, null);
            }
        });
    }

}
