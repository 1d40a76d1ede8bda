/*
 * Sends the payment requests of order confirmation over HTTP and reports each outcome back through
 * one listener. These are the OTP-backed aggregated payment, the request for that OTP, and the wx
 * and zfb unified-order calls. Every method builds a fresh Retrofit client, enqueues one
 * asynchronous call and, per completion, invokes exactly one listener method: the parsed body on
 * success, null otherwise. Error details go separately to the ShowListUtils singleton. The only
 * state kept between calls is the lazily created singleton itself.
 */
package com.syrirex.student.SignUp.MVP;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syrirex.student.Home.model.wxModel;
import com.syrirex.student.SignUp.SignUpApi;
import com.syrirex.student.SignUp.model.SendApiOtpModel;
import com.syrirex.student.SignUp.model.zfbModel;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.Url.MediaTypes;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Wallet.model.WalletModel_;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class OrderConfirmModel {
    /**
     * Lazily created shared instance, handed out only through instance() so presenters in this
     * package reuse one model.
     */
    private static OrderConfirmModel instance;
    /**
     * The outer null check skips locking once the instance exists. The inner check, made under the
     * class lock, stops two threads that both saw null from each creating an instance.
     */
    static OrderConfirmModel instance(){
        if (instance == null) {
            synchronized (OrderConfirmModel.class){
                if (instance == null){
                    instance = new OrderConfirmModel();
                }
            }
        }
        return instance;
    }

    //平安银行聚合支付
    public void payByPingAn(final OrderConfirmContract.OnRequestListener onRequestListener, final String baseUrl, final int orderId, final String otpOrderNo, final String requestNo, final String otpValue) {
        // A new Gson is built per call and used only to serialize the JSON object below into the
        // request body text.
        Gson gson = new Gson();
        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("orderId", orderId);
        jsonObject.addProperty("otpOrderNo", otpOrderNo);
        jsonObject.addProperty("requestNo", requestNo);
        jsonObject.addProperty("otpValue", otpValue);

        // For example, orderId 12 with the three strings yields a JSON object with keys orderId
        // (12), otpOrderNo, requestNo and otpValue, sent with the MediaTypes.JSON content type.
        RequestBody requestBody = RequestBody.create(MediaTypes.JSON, gson.toJson(jsonObject));
        // The base URL comes from the caller rather than from CommonUrl, so the presenter's stored
        // URL decides the host. Retrofit's builder rejects a base URL whose path does not end in
        // "/". The user token is passed as the first argument of the API method.
        new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(SignUpApi.class)
                .payByPingAn(UserHelpUtil.getInstance().getUserToken(),requestBody)
                .enqueue(new Callback<WalletModel_>() {
                    @Override
                    public void onResponse(Call<WalletModel_> call, Response<WalletModel_> response) {
                        // There are three failure paths. A non-200 HTTP status reports the status
                        // via setCode. An HTTP 200 whose body is null or carries an inner code
                        // other than 200 reports that inner code and message via setMessage. A
                        // transport failure goes to onFailure. For example, HTTP 200 with inner
                        // code 500 gives onResult(null) followed by setMessage(500, message).
                        if (response.code() == 200) {
                            if (response.body() != null && response.body().getCode() == 200) {
                                onRequestListener.onResult(response.body());
                            } else {
                                // The listener is told first, so the view sees the null result
                                // before the error text is posted. A null body only yields null,
                                // with no message.
                                onRequestListener.onResult(null);
                                if (response.body() != null) {
                                    ShowListUtils.getInstance().setMessage(response.body().getCode(),response.body().getMessage());
                                }

                            }
                        } else {
                            onRequestListener.onResult(null);
                            ShowListUtils.getInstance().setCode(response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<WalletModel_> call, Throwable t) {
                        // Reached when no HTTP response arrives, for example a network or
                        // conversion error. Only the connection flag is set, and the throwable is
                        // not passed on.
                        onRequestListener.onResult(null);
                        ShowListUtils.getInstance().setConnect(false);
                    }
                });
    }

    //聚合支付发送验证码
    public void sendApiPayOtp(final OrderConfirmContract.OnRequestListener onRequestListener, final String baseUrl, final int orderId) {
        Gson gson = new Gson();
        JsonObject jsonObject = new JsonObject();

        // Only the order id is sent. The returned SendApiOtpModel reaches the listener's
        // onOtpResult, separate from the payment result channel.
        jsonObject.addProperty("orderId", orderId);

        RequestBody requestBody = RequestBody.create(MediaTypes.JSON, gson.toJson(jsonObject));
        new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(SignUpApi.class)
                .sendApiPayOtp(UserHelpUtil.getInstance().getUserToken(),requestBody)
                .enqueue(new Callback<SendApiOtpModel>() {
                    @Override
                    public void onResponse(Call<SendApiOtpModel> call, Response<SendApiOtpModel> response) {
                        if (response.code() == 200) {
                            if (response.body() != null && response.body().getCode() == 200) {
                                onRequestListener.onOtpResult(response.body());
                            } else {
                                onRequestListener.onOtpResult(null);
                                if (response.body() != null) {
                                    ShowListUtils.getInstance().setMessage(response.body().getCode(),response.body().getMessage());
                                }

                            }
                        } else {
                            onRequestListener.onOtpResult(null);
                            ShowListUtils.getInstance().setCode(response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<SendApiOtpModel> call, Throwable t) {
                        onRequestListener.onOtpResult(null);
                        ShowListUtils.getInstance().setConnect(false);
                    }
                });
    }

    //微信接口
    public void unifiedorderWeChat(final OrderConfirmContract.OnRequestListener onRequestListener, int orderId){
        // The host is read from the pay service URL in CommonUrl at call time, with "/" appended
        // to satisfy Retrofit. The token is passed twice as two separate arguments, and orderId
        // goes as a plain parameter instead of a JSON body.
        new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getPayServiceUrl()+ "/")
                .addConverterFactory(GsonConverterFactory.create()).build()
                .create(SignUpApi.class)
                .unifiedorder_Wx(UserHelpUtil.getInstance().getUserToken(),UserHelpUtil.getInstance().getUserToken(),orderId)
                .enqueue(new Callback<wxModel>() {
                    @Override
                    public void onResponse(Call<wxModel> call, Response<wxModel> response) {
                        if (response.code() == 200) {
                            if (response.body() != null && response.body().getCode() == 200) {
                                onRequestListener.onWxModelResult(response.body());
                            } else {
                                onRequestListener.onWxModelResult(null);
                                if (response.body() != null) {
                                    ShowListUtils.getInstance().setMessage(response.body().getCode(),response.body().getMessage());
                                }

                            }
                        } else {
                            onRequestListener.onWxModelResult(null);
                            ShowListUtils.getInstance().setCode(response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<wxModel> call, Throwable t) {
                        // Here the connection flag is set before the listener is notified, the
                        // reverse of the order used in payByPingAn and sendApiPayOtp.
                        ShowListUtils.getInstance().setConnect(false);
                        onRequestListener.onWxModelResult(null);
                    }
                });
    }
    //支付宝接口
    public void unifiedorderZfb(final OrderConfirmContract.OnRequestListener onRequestListener, int orderId){
        // Same flow as unifiedorderWeChat, but calls unifiedorder_Zfb and delivers a zfbModel
        // through onZfbModelResult.
        new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getPayServiceUrl()+ "/")
                .addConverterFactory(GsonConverterFactory.create()).build()
                .create(SignUpApi.class)
                .unifiedorder_Zfb(UserHelpUtil.getInstance().getUserToken(),UserHelpUtil.getInstance().getUserToken(),orderId)
                .enqueue(new Callback<zfbModel>() {
                    @Override
                    public void onResponse(Call<zfbModel> call, Response<zfbModel> response) {
                        if (response.code() == 200) {
                            if (response.body() != null && response.body().getCode() == 200) {
                                onRequestListener.onZfbModelResult(response.body());
                            } else {
                                onRequestListener.onZfbModelResult(null);
                                if (response.body() != null) {
                                    ShowListUtils.getInstance().setMessage(response.body().getCode(),response.body().getMessage());
                                }

                            }
                        } else {
                            onRequestListener.onZfbModelResult(null);
                            ShowListUtils.getInstance().setCode(response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<zfbModel> call, Throwable t) {
                        ShowListUtils.getInstance().setConnect(false);
                        onRequestListener.onZfbModelResult(null);
                    }
                });
    }
}
