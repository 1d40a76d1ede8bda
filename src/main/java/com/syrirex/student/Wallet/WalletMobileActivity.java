/*
 * Changes the wallet's mobile number in two requests. Tapping the button validates the entered
 * number and posts it to changeMobileOtp, and a code-200 reply stores businessNo and otpOrderNo
 * and opens a popup for the verification code. Once the code has been fully entered, changeMobile
 * posts those two values, the code and the number in the edit text, closes the popup, and finishes
 * the activity on success. A 60-second countdown disables the popup's resend link, and each resend
 * restarts it. The fields mobileNo, businessNo and otpOrderNo carry state from the first request
 * to the second.
 */
package com.syrirex.student.Wallet;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syrirex.student.R;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.UI.LoadingUtil;
import com.syrirex.student.Utils.UI.PhoneCode;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.Url.MediaTypes;
import com.syrirex.student.Utils.Utils;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.Wallet.model.OptModel;
import com.syrirex.student.Wallet.model.WalletModel_;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Description: 更換電話號碼
 */

public class WalletMobileActivity extends WActivity {


    @BindView(R.id.iv_back) ImageView ivBack;
    @BindView(R.id.et_mobileNo)EditText etMobileNo;
    @BindView(R.id.tv_btn) TextView tvBtn;
    @BindView(R.id.ll_wallet_mobile) LinearLayout llWalletMobile;
    private ImageView ivClose;
    private TextView tvNumber;
    private TextView tvContext_;
    private PhoneCode phoneCode;
    /**
     * mobileNo is set on each button tap and shown in the popup; businessNo and otpOrderNo are
     * overwritten by every code-200 OTP reply, so a resend replaces the values that changeMobile
     * sends.
     */
    String mobileNo = "";
    String businessNo = "";
    String otpOrderNo = "";
    private PopupWindow popupWindow = null;
    private View popupWindowCode;

    /**
     * Ticks every second for 60 seconds, and the integer division truncates, e.g. 42700 ms left
     * shows 42 seconds. tvContext_ is only assigned in onCodeV, which is also the only place the
     * timer is started, so ticks never find it null.
     */
    CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            String text = "重新发送（"+millisUntilFinished / 1000 + "S)";
            tvContext_.setText(text);
            tvContext_.setEnabled(false);
        }

        @Override
        public void onFinish() {
            // Re-enables the resend link that every tick disabled and sets its colour, which the
            // ticks leave unchanged.
            tvContext_.setEnabled(true);
            tvContext_.setTextColor(Color.parseColor("#6F8BAC"));
            tvContext_.setText("重新发送");
        }
    };
    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet_mobile;
    }

    @Override
    protected View getView() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setOnClickListener();
    }

    public void setOnClickListener(){
        ivBack.setOnClickListener(v -> finish());
        tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mobileNo = etMobileNo.getText().toString();
                // An invalid number stops here, before any request or popup.
                if(!Utils.isMobileExact(mobileNo)){
                    ToastUtil.showLong(getContext(),"手机号格式不对");
                    return;
                }
                changeMobileOtp(mobileNo);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks from writing into the popup's views after the activity is gone.
        countDownTimer.cancel();
    }
    /**
     * Paths are relative to the base URL; both calls send the user token in a "token" header and a
     * JSON body.
     */
    interface WalletMobileApi{
        //更改手机号
        @POST("fsuOpenAccount/changeMobile") Call<WalletModel_> changeMobile(@Header("token")String token, @Body RequestBody body);
        //验证码
        @POST("fsuOpenAccount/changeMobileOtp") Call<OptModel> changeMobileOtp(@Header("token")String token, @Body RequestBody body);
    }

    public void changeMobile(String verificationCode_){
        Gson gson = new Gson();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("businessNo",businessNo);
        jsonObject.addProperty("otpOrderNo",otpOrderNo);
        jsonObject.addProperty("otpValue",verificationCode_);
        // The number is read from the edit text at submit time, not from the mobileNo field.
        jsonObject.addProperty("mobileNo",etMobileNo.getText().toString());
        RequestBody body = RequestBody.create(MediaTypes.JSON, gson.toJson(jsonObject));
        // Retrofit is built per call; the appended slash is needed because Retrofit rejects a base
        // URL that does not end in one.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl()+"/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        WalletMobileApi clientFactory = retrofit.create(WalletMobileApi.class);
        Call<WalletModel_> repos_= clientFactory.changeMobile(UserHelpUtil.getInstance().getUserToken(), body);
        repos_.enqueue(new Callback<WalletModel_>() {
            @Override
            public void onResponse(Call<WalletModel_> call, Response<WalletModel_> response) {
                // Closes the indicator opened in onSucess and dismisses the popup on every HTTP
                // response, whatever the outcome; onFailure closes only the indicator and leaves
                // the popup open for another attempt.
                LoadingUtil.close();
                popupWindow.dismiss();
                // HTTP status and body code are checked separately: a non-200 status goes to
                // setCode, a 200 status with a non-200 body code goes to setMessage, and a null
                // body is ignored.
                if(response.code() == 200){
                    if(response.body() != null && response.body().getCode() == 200){
                        ToastUtil.showShort(WalletMobileActivity.this,"操作成功");
                        // Returns to the launching screen; WalletInfoActivity queries again in its
                        // onStart, so it shows the new number.
                        finish();
                    }else if(response.body() != null) {
                        ShowListUtils.getInstance().setMessage(response.body().getCode(),response.body().getMessage());
                    }
                }else{
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }
            @Override
            public void onFailure(Call<WalletModel_> call, Throwable t) {
                LoadingUtil.close();
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }

    /**
     * The parameter shadows the mobileNo field, which this method leaves unchanged; a resend
     * passes the current edit text.
     */
    public void changeMobileOtp(String mobileNo){
        Gson gson = new Gson();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("mobileNo",mobileNo);
        RequestBody body = RequestBody.create(MediaTypes.JSON, gson.toJson(jsonObject));
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl()+"/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        WalletMobileApi clientFactory = retrofit.create(WalletMobileApi.class);
        Call<OptModel> repos_= clientFactory.changeMobileOtp(UserHelpUtil.getInstance().getUserToken(), body);
        repos_.enqueue(new Callback<OptModel>() {
            @Override
            public void onResponse(Call<OptModel> call, Response<OptModel> response) {
                if(response.code() == 200){
                    if(response.body() != null && response.body().getCode() == 200){
                        // The popup opens before the two values are stored, but both steps run in
                        // the same callback, so they are set before any code can be entered.
                        onCodeV();
                        businessNo = response.body().getData().getBusinessNo();
                        otpOrderNo = response.body().getData().getOtpOrderNo();
                    }else if(response.body() != null) {
                        ShowListUtils.getInstance().setMessage(response.body().getCode(),response.body().getMessage());
                    }
                }else{
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }
            @Override
            public void onFailure(Call<OptModel> call, Throwable t) {
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }
    /**
     * The popup view is inflated once and reused. A new PopupWindow wraps it whenever none is showing, and
     * the listeners are re-attached each time.
     */
    public void onCodeV() {
        if(popupWindowCode == null) {
            popupWindowCode = LayoutInflater.from(getContext()).inflate(R.layout.popuo_verification_code, null);
            ivClose = popupWindowCode.findViewById(R.id.iv_close);
            tvNumber = popupWindowCode.findViewById(R.id.tv_number);
            tvContext_ = popupWindowCode.findViewById(R.id.tv_context);
            phoneCode = popupWindowCode.findViewById(R.id.phone_code);
        }
        // A resend while the popup is visible keeps the current window, so windows are not
        // stacked.
        if(popupWindow == null || !popupWindow.isShowing()) {
            popupWindow = new PopupWindow(popupWindowCode, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // 开始计时
        countDownTimer.cancel();
        // Cancelling first makes each resend restart the countdown from 60 seconds.
        countDownTimer.start();
        // Clears any code left from a previous attempt.
        phoneCode.showEmptyCode();
        // Shows the number captured at the last button tap.
        tvNumber.setText("已发送验证码至绑定手机号"+mobileNo);

        tvContext_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeMobileOtp(etMobileNo.getText().toString());
            }
        });

        phoneCode.setOnInputListener(new PhoneCode.OnInputListener() {
            @Override
            public void onSucess(String code) {
                // 验证码输入完成后提交更换手机号请求
                LoadingUtil.show(getContext());
                changeMobile(code);
            }
            @Override
            public void onInput() {
            }
        });
        // Closing stops the countdown; the stored businessNo and otpOrderNo stay until the next
        // code-200 OTP reply replaces them.
        ivClose.setOnClickListener(v -> {
            popupWindow.dismiss();
            countDownTimer.cancel();
        });
        // Focusable lets the popup take key input, which the code field needs; disabling clipping
        // lets the full-size window extend past the screen bounds.
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(false);
        if(!popupWindow.isShowing()) {
            popupWindow.showAtLocation(llWalletMobile, Gravity.CENTER, 0, 0);
        }
    }
}
