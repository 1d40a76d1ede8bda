/*
 * Runs the second ZhuXiao step. It shows the user's phone number partly hidden, requests a
 * verification code from system/deleteAccountCode, then posts the phone number and the typed code
 * to system/deleteAccount. Both calls send the user token as the token header and run
 * asynchronously through Retrofit, which delivers the callbacks on the main thread so they can
 * touch views. When the body carries a success code, it calls onExitLogin and onExitUserInfo,
 * opens ZhuXiaoOKActivity and finishes; other outcomes are handed to ShowListUtils. A 60-second
 * CountDownTimer disables the send button and is cancelled in onDestroy.
 */
package com.syrirex.student.change.v6;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.hutool.core.util.PhoneUtil;

import com.flyco.roundview.RoundTextView;
import com.syrirex.student.R;
import com.syrirex.student.Utils.P;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.Url.HttpClientUtils;
import com.syrirex.student.Utils.Url.MediaTypes;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.change.Result;

import java.util.Map;

import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 注销
 */
public class ZhuXiaoNextActivity extends WActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.ac_tv_send)
    Button acTvSend;
    @BindView(R.id.btnOK)
    RoundTextView btnOK;

    /**
     * Retrofit service for the two endpoints. Both are POSTs that carry the token header and
     * return a Result wrapping a string map; this class reads only the code and message, never the
     * map.
     */
    interface API {
        @POST("system/deleteAccountCode")
        Call<Result<Map<String, String>>> deleteAccountCode(@Header("token") String token);

        @POST("system/deleteAccount")
        Call<Result<Map<String, String>>> deleteAccount(@Header("token") String token, @Body RequestBody registerInfo);
    }

    @BindView(R.id.yanzhengma)
    EditText yanzhengma;

    @Override
    protected View getView() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.zhuxiao_next;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // PhoneUtil.hideBetween masks part of the stored phone number before it is shown.
        tvMobile.setText(PhoneUtil.hideBetween(UserHelpUtil.getInstance().getUserPhone()));

        ivBack.setOnClickListener(v -> finish());
        // 点击发送
        acTvSend.setOnClickListener(v -> {
            // The countdown starts as soon as the button is tapped, whatever the outcome of the
            // request below.
            timer.start();
            UserHelpUtil.getInstance().getUserPhone();
            // A slash is appended because Retrofit needs a base URL ending in '/' to resolve the
            // relative endpoint path.
            HttpClientUtils.utils.getRetrofitApi(CommonUrl.getInstance().getBaseUrl() + "/", API.class)
                    .deleteAccountCode(UserHelpUtil.getInstance().getUserToken())
                    .enqueue(new Callback<Result<Map<String, String>>>() {
                        @Override
                        public void onResponse(Call<Result<Map<String, String>>> call, Response<Result<Map<String, String>>> response) {
                            // Success needs two checks: HTTP status 200, and then the app-level
                            // code in the body also equal to 200. An HTTP 200 reply with a null
                            // body falls through both branches and shows nothing.
                            if (response.code() == 200) {
                                if (response.body() != null && response.body().getCode() == 200) {
                                    ToastUtil.showShort(getContext(), "发送成功");
                                } else if (response.body() != null) {
                                    ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                                }
                            } else {
                                ShowListUtils.getInstance().setCode(response.code());
                            }
                        }

                        @Override
                        public void onFailure(Call<Result<Map<String, String>>> call, Throwable t) {
                            // Reached when no usable HTTP response arrived, such as a network
                            // error or a reply that could not be converted.
                            ShowListUtils.getInstance().setConnect(false);
                        }
                    });
        });

        btnOK.setOnClickListener(v -> {
            String phone = UserHelpUtil.getInstance().getUserPhone();
            String code = yanzhengma.getText().toString().trim();
            // Input that is empty or only whitespace never reaches the server, because the text
            // was trimmed first.
            if (TextUtils.isEmpty(code)) {
                ToastUtil.showShort(mActivity, "请输入验证码");
                return;
            }
            // JSONObject.quote escapes and wraps each value, so quotes typed into the code cannot
            // break the JSON. For example, phone 5551234 and code 8841 give { "mobile": "5551234",
            // "verCode": "8841" }.
            String json = "{ \"mobile\": " + JSONObject.quote(phone) + ", \"verCode\": " + JSONObject.quote(code) + " }";
            RequestBody infoJson = RequestBody.create(MediaTypes.JSON, json);
            HttpClientUtils.utils.getRetrofitApi(CommonUrl.getInstance().getBaseUrl() + "/", API.class)
                    .deleteAccount(UserHelpUtil.getInstance().getUserToken(), infoJson)
                    .enqueue(new Callback<Result<Map<String, String>>>() {
                        @Override
                        public void onResponse(Call<Result<Map<String, String>>> call, Response<Result<Map<String, String>>> response) {
                            if (response.code() == 200) {
                                if (response.body() != null && response.body().getCode() == 200) {
                                    // Local session data is cleared only inside this branch, so on
                                    // any other outcome the onExit calls are skipped.
                                    ToastUtil.showShort(getContext(), "注销成功");
                                    //  注销成功,那么就退出登陆页面
                                    UserHelpUtil.getInstance().onExitLogin();
                                    UserHelpUtil.getInstance().onExitUserInfo();
                                    UserHelpUtil.getInstance().isLogin();
                                    Intent intent1 = new Intent(mActivity, ZhuXiaoOKActivity.class);
                                    startActivity(intent1);
                                    // finish() removes this screen, so pressing back on
                                    // ZhuXiaoOKActivity does not return to the code form.
                                    finish();
                                } else {
                                    P.c("重启111");
                                    if (response.body() != null) {
                                        ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                                    }
                                }
                            } else {
                                P.c("重启");
                                ShowListUtils.getInstance().setCode(response.code());
                            }
                        }

                        @Override
                        public void onFailure(Call<Result<Map<String, String>>> call, Throwable t) {
                            P.c("失败验证");
                            ShowListUtils.getInstance().setConnect(false);
                        }
                    });
        });
    }

    /**
     * 定时器
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            acTvSend.setEnabled(false);
            acTvSend.setText(millisUntilFinished / 1000 + "秒后重发");
        }

        @Override
        public void onFinish() {
            // The button is re-enabled only here, so once the timer starts, the button stays
            // disabled until the 60 seconds have run out.
            acTvSend.setEnabled(true);
            acTvSend.setText("重新发送");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from writing to the button after the activity is
        // destroyed.
        timer.cancel();
        super.onDestroy();
    }
}
