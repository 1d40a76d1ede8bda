/*
 * Second step of changing the account's phone number. The user types a new number and requests a
 * verification code for it. Once the server accepts the request, the number row is swapped for a
 * code row, and the user enters the code to submit the change. A 60-second countdown limits
 * resends and is cancelled in onDestroy. A successful change clears the stored login and user info
 * and opens the main screen, so the user signs in again. Both requests use the API interface
 * nested in ForgetPasswordActivity, pointed at the auth-service URL.
 */
package com.syrirex.student.Login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import anet.channel.util.StringUtils;

import butterknife.BindView;

import com.syrirex.student.Home.MainActivity;
import com.syrirex.student.R;
import com.syrirex.student.Set.model.IdentCodeModel;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.UI.PhoneCode;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.UI.copytoutiao.utils.KeyBoardUtils;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.Url.HttpClientUtils;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.base.WActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ModifyMobile2Activity extends WActivity {


    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.btn_send)
    Button btnSend;
    @BindView(R.id.tv_send)
    Button tvSend;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.phone_code)
    PhoneCode phoneCode;
    @BindView(R.id.ll_mobile)
    LinearLayout llMobile;
    @BindView(R.id.ll_identCode)
    LinearLayout llIdentCode;


    /**
     * Runs 60 seconds in 1-second ticks. Each tick disables the resend button and shows the whole
     * seconds left; for example, 59,400 ms left shows 59 because of integer division. When it
     * finishes, the button is enabled again with resend text.
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tvSend.setEnabled(false);
            tvSend.setText(millisUntilFinished / (1000) + "秒后重发");
        }

        @Override
        public void onFinish() {
            tvSend.setEnabled(true);
            tvSend.setText("重新发送");
        }
    };


    @Override
    protected void onDestroy() {
        // Cancels the countdown so no tick runs against views after the activity is gone.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_mobile2;
    }

    @Override
    protected View getView() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        etMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Send is enabled only when the text is exactly 11 characters long; the check
                // counts characters and does not test for digits.
                btnSend.setEnabled(s.length() == 11);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The countdown starts when the button is clicked, whatever the request later returns. The
        // code is requested for the typed number with 1 as the third argument; the password screen
        // passes 2 for the stored number.
        btnSend.setOnClickListener(view -> {
            timer.start();
            HttpClientUtils.utils.getRetrofitApi(CommonUrl.getInstance().getSystemInitDao().getAuthServiceUrl() + "/", ForgetPasswordActivity.ForgetPasswordApi.class).identCode("com.bjxc.student", etMobile.getText().toString(), 1).enqueue(new Callback<IdentCodeModel>() {
                @Override
                public void onResponse(Call<IdentCodeModel> call, Response<IdentCodeModel> response) {
                    // HTTP 200 alone is not success: the body's own code must also be 200. A body
                    // with another code goes to ShowListUtils with its message. Any other HTTP
                    // status goes there as a status code. A 200 response with no body does
                    // nothing.
                    if (response.code() == 200) {
                        if (response.body()!=null && response.body().getCode() == 200) {
                            ToastUtil.showShort(getContext(),"发送成功" );
                            // Only a confirmed send moves the screen on to code entry.
                            showIdentCode();
                        } else if (response.body() != null) {
                            ShowListUtils.getInstance().setMessage(response.body().getCode(),response.body().getMessage());
                        }
                    } else {
                        ShowListUtils.getInstance().setCode(response.code());
                    }
                }

                @Override
                public void onFailure(Call<IdentCodeModel> call, Throwable t) {
                    // Any transport failure is reported as a lost connection.
                    ShowListUtils.getInstance().setConnect(false);
                }
            });
        });


        // Resend reuses the send click, so it restarts the countdown and requests a code for
        // whatever is in the mobile field at that moment.
        tvSend.setOnClickListener(v -> btnSend.callOnClick());
        btnCommit.setOnClickListener(v -> {
            // A blank or empty code is rejected before any request is made.
            if (StringUtils.isBlank(phoneCode.getPhoneCode())){
                ToastUtil.showShort(getContext(),"验证码不能为空");
                return;
            }
            // Sends the stored user token, the number as it is in the field now, and the entered
            // code; the number is read again here, not kept from the send step.
            HttpClientUtils.utils.getRetrofitApi(CommonUrl.getInstance().getSystemInitDao().getAuthServiceUrl() + "/", ForgetPasswordActivity.ForgetPasswordApi.class).changeMobile(UserHelpUtil.getInstance().getUserToken(), etMobile.getText().toString(), phoneCode.getPhoneCode()).enqueue(new Callback<IdentCodeModel>() {
                @Override
                public void onResponse(Call<IdentCodeModel> call, Response<IdentCodeModel> response) {
                    if (response.code() == 200) {
                        if (response.body()!=null && response.body().getCode() == 200) {
                            ToastUtil.showShort(getContext(),"修改成功, 请重新登录" );
                            // Clearing the session and user info before going to the main screen
                            // means the user signs in again after the change.
                            UserHelpUtil.getInstance().onExitLogin();
                            UserHelpUtil.getInstance().onExitUserInfo();
                            goActivity(MainActivity.class);
                        } else if (response.body() != null) {
                            ShowListUtils.getInstance().setMessage(response.body().getCode(),response.body().getMessage());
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
        });
    }


    /**
     * Hides the keyboard and the number row, shows the code row, resets the code widget, and
     * registers a listener whose completion callback submits through btnCommit. Each successful
     * resend calls this again, which clears the code and replaces the listener.
     */
    final void showIdentCode() {
        KeyBoardUtils.closeKeybord(etMobile, mActivity);
        llMobile.setVisibility(View.GONE);
        llIdentCode.setVisibility(View.VISIBLE);
        phoneCode.showEmptyCode();
        phoneCode.setOnInputListener(new PhoneCode.OnInputListener() {
            @Override
            public void onInput() {

            }

            @Override
            public void onSucess(String code) {
               btnCommit.callOnClick();
            }
        });

    }
}
