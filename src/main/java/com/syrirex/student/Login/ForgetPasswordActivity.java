/*
 * Password reset screen: the user enters a mobile number, requests a verification code, then
 * submits a new password twice with the code. Both requests go through a Retrofit client built on
 * each click against the auth service URL and share one response routine: a success toast when
 * both the HTTP status and the body code are 200, ShowListUtils for any other body code or HTTP
 * status, and a connection flag on network failure. A 60-second timer throttles the "send code"
 * label.
 */
package com.syrirex.student.Login;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrirex.student.R;
import com.syrirex.student.Set.model.IdentCodeModel;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.Utils;
import com.syrirex.student.Utils.base.WActivity;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class ForgetPasswordActivity extends WActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ac_et_mobile)
    EditText acEtMobile;
    @BindView(R.id.ac_et_identCode)
    EditText acEtIdentCode;
    @BindView(R.id.ac_tv_send)
    TextView acTvSend;
    @BindView(R.id.ac_et_password)
    EditText acEtPassword;
    @BindView(R.id.ac_et_password_)
    EditText acEtPassword_;
    @BindView(R.id.ac_btn_fix)
    Button acBtnFix;


    /**
     * Runs 60 s with 1 s ticks; on a tick with 59000 ms left the label reads 59 followed by the
     * resend text, and the label stays disabled until onFinish re-enables it.
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            acTvSend.setEnabled(false);
            acTvSend.setText(millisUntilFinished / 1000 + "秒后重发");
        }

        @Override
        public void onFinish() {
            acTvSend.setEnabled(true);
            acTvSend.setText("重新发送");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen before any click listener or timer tick touches the annotated views.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks from updating a label that belongs to a destroyed screen.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        UltimateBarX.with(this).light(true).color(Color.parseColor("#f5f5f5")).applyStatusBar();
        // Wires every button; called from initData, so the listeners exist only once the base
        // class has run it.
        setOnClickListener();
    }

    @Override
    protected View getView() {
        return null;
    }


    public void setOnClickListener() {

        ivBack.setOnClickListener(view -> finish());

        acTvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String mobile = acEtMobile.getText().toString();
                if (!Utils.isMobileExact(mobile)) {
                    ToastUtil.showShort(getContext(), "手机号不正确");
                    return;
                }

                // The countdown starts before the request is sent, so the label is locked for 60 s
                // even if the request later fails.
                timer.start();
                // Retrofit needs a base URL ending in a slash, which is why one is appended to the
                // configured auth URL.
                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(CommonUrl.getInstance().getSystemInitDao().getAuthServiceUrl() + "/")
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
                ForgetPasswordApi api = retrofit.create(ForgetPasswordApi.class);
                api.identCode("com.bjxc.student",mobile,2).enqueue(new Callback<IdentCodeModel>() {
                    @Override
                    public void onResponse(Call<IdentCodeModel> call, Response<IdentCodeModel> response) {
                        // HTTP 200 with body code 200 is success; HTTP 200 with another body code
                        // passes that code and message on; any other HTTP status passes only the
                        // status; a null body under HTTP 200 shows nothing.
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
                    public void onFailure(Call<IdentCodeModel> call, Throwable t) {
                        ShowListUtils.getInstance().setConnect(false);
                    }
                });
            }
        });

        // Checks run in order and stop at the first failure: mobile format, password presence and
        // length, confirmation match, then a non-empty code; only then is the reset request sent.
        acBtnFix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String s1 = acEtMobile.getText().toString();

                if (!Utils.isMobileExact(s1)) {
                    ToastUtil.showShort(getContext(), "手机号不正确");
                    return;
                }

                // Both fields must be filled and the first must be 6 to 15 characters inclusive,
                // so "abc12" (5) is rejected and "abcdef" (6) passes; the confirmation's length is
                // checked only through the equality test that follows.
                if (acEtPassword.getText().toString().equals("") || acEtPassword_.getText().toString().equals("")||acEtPassword.getText().toString().length()<6||acEtPassword.getText().toString().length()>15) {
                    ToastUtil.showShort(getContext(), "密码应大于6为或小于15位");
                    return;

                }

                if (!acEtPassword.getText().toString().equals(acEtPassword_.getText().toString())) {
                    ToastUtil.showShort(getContext(), "两次输入的密码不一样");

                    return;
                }

                if (acEtIdentCode.getText().toString().equals("")) {
                    ToastUtil.showShort(getContext(), "验证码不能为空");
                    return;
                }


                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(CommonUrl.getInstance().getSystemInitDao().getAuthServiceUrl() + "/")
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
                ForgetPasswordApi api = retrofit.create(ForgetPasswordApi.class);
                // Arguments are passed in the interface's order: new password, mobile, code, then
                // the app identifier.
                api.setPasswordWhenForgot(acEtPassword.getText().toString(),acEtMobile.getText().toString(),acEtIdentCode.getText().toString(), "com.bjxc.student"


                ).enqueue(new Callback<IdentCodeModel>() {
                    @Override
                    public void onResponse(Call<IdentCodeModel> call, Response<IdentCodeModel> response) {
                        if (response.code() == 200) {
                            // Only a full success closes the screen, sending the user back to log
                            // in with the new password; every failure leaves the form as it was.
                            if (response.body() != null && response.body().getCode() == 200) {
                                ToastUtil.showShort(getContext(), "修改密码成功,请重新登录");
                                finish();
                            } else if (response.body() != null) {
                                ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                            }
                        } else {
                            ShowListUtils.getInstance().setCode(response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<IdentCodeModel> call, Throwable t) {
                        ShowListUtils.getInstance().setConnect(false);
                    }
                });
            }
        });
    }

    /**
     * Endpoints relative to the auth service base URL; each response is parsed into IdentCodeModel
     * by the Gson converter.
     */
    interface ForgetPasswordApi{

        @GET("app/changeMobile")//修改手机号
        Call<IdentCodeModel> changeMobile(@Query("token")String token,
                                          @Query("mobile")String mobile,
                                          @Query("identCode")String identCode

        );

        /**
         * App and mobile are placed in the path and the purpose code in the query string.
         */
        @GET("app/identCode/{app}/{mobile}")//获取验证码
        Call<IdentCodeModel> identCode(
                @Path("app")String app,
                @Path("mobile")String mobile,
                @Query("use")int use  // 2修改密码
        );

        @FormUrlEncoded
        @POST("app/setPasswordWhenForgot")//找回密码
        Call<IdentCodeModel> setPasswordWhenForgot(
                @Field("newPassword")String newPassword,
                @Field("mobile")String mobile,
                @Field("identCode")String identCode,
                @Field("app")String app

        );

    }

}
