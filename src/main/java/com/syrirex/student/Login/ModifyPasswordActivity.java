/*
 * First step of resetting the password for the logged-in user. It shows the stored phone number
 * with its middle masked and sends a verification code to that number. It then passes the typed
 * code on to ModifyPassword2Activity. Here the code is checked only for being non-empty; it is
 * verified when the new password is submitted. A 60-second countdown on the send text blocks
 * repeat sends and is cancelled in onDestroy.
 */
package com.syrirex.student.Login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.hutool.core.util.PhoneUtil;

import com.syrirex.student.R;
import com.syrirex.student.Set.model.IdentCodeModel;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.Url.HttpClientUtils;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.base.WActivity;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ModifyPasswordActivity extends WActivity {


    @BindView(R.id.v_title_padding)
    View vTitlePadding;

    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.ac_btn_fix)
    Button acBtnFix;
    @BindView(R.id.ac_et_identCode)
    EditText acEtIdentCode;
    @BindView(R.id.ac_tv_send)
    TextView acTvSend;

    /**
     * Each 1-second tick disables the send text and shows the whole seconds left; for example,
     * 45,800 ms left shows 45. At the end, sending is enabled again with resend text.
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            acTvSend.setEnabled(false);
            acTvSend.setText(millisUntilFinished / (1000) + "秒后重发");
        }

        @Override
        public void onFinish() {
            acTvSend.setEnabled(true);
            acTvSend.setText("重新发送");
        }
    };

    @Override
    protected void onDestroy() {
        // Cancels the countdown so no tick touches views after the activity is destroyed.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_password;
    }

    @Override
    protected View getView() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        UltimateBarX.with(this)
                .fitWindow(false)
                .transparent()
                .light(false)
                .applyStatusBar();
        UltimateBarX.addStatusBarTopPadding(vTitlePadding);
        setOnClickListener();
    }

    public void setOnClickListener() {
        // Hutool's PhoneUtil.hideBetween masks the middle part of the stored number for display
        // only; the request below uses the full number.
        tvMobile.setText(PhoneUtil.hideBetween(UserHelpUtil.getInstance().getUserPhone()));
        acTvSend.setOnClickListener(v -> {
            // The countdown starts on click, whatever the request returns.
            timer.start();
            // Always targets the stored number, with 2 as the third argument. Success only shows a
            // toast; unlike the mobile-change screen, the layout does not change.
            HttpClientUtils.utils.getRetrofitApi(CommonUrl.getInstance().getSystemInitDao().getAuthServiceUrl() + "/", ForgetPasswordActivity.ForgetPasswordApi.class).identCode("com.bjxc.student", UserHelpUtil.getInstance().getUserPhone(), 2).enqueue(new Callback<IdentCodeModel>() {
                @Override
                public void onResponse(Call<IdentCodeModel> call, Response<IdentCodeModel> response) {
                    // Success needs HTTP 200 and a body code of 200. Body errors go to
                    // ShowListUtils with their message, other statuses go there as a code, and a
                    // 200 response with no body does nothing.
                    if (response.code() == 200) {
                        if (response.body()!=null &&  response.body().getCode() == 200) {
                            ToastUtil.showShort(getContext(),"发送成功" );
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

        acBtnFix.setOnClickListener(v -> {
            // Only an empty field is rejected; a code made only of spaces passes here but fails
            // the blank check on the next screen.
            if (acEtIdentCode.getText().toString().equals("")) {
                ToastUtil.showShort(getContext(),"验证码不能为空" );
            } else {
                Bundle bundle = new Bundle();
                // identCode is the extra key ModifyPassword2Activity reads the code from.
                bundle.putString("identCode", acEtIdentCode.getText().toString());
                goActivity(ModifyPassword2Activity.class, bundle);
            }
        });
    }

}
