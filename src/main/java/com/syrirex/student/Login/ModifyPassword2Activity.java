/*
 * Second step of resetting the password. It receives the verification code from
 * ModifyPasswordActivity in the identCode extra and lets the user type a new password twice. On
 * submit it checks that both fields are filled, that the first is within length and that the two
 * match. It then calls the forgot-password endpoint with the new password, the logged-in user's
 * stored phone number, the code and a fixed app identifier. On success it clears login state and
 * user info and opens the main screen so the user signs in with the new password.
 */
package com.syrirex.student.Login;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import anet.channel.util.StringUtils;

import butterknife.BindView;

import com.syrirex.student.Home.MainActivity;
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

public class ModifyPassword2Activity extends WActivity {

    @BindView(R.id.v_title_padding)
    View vTitlePadding;

    @BindView(R.id.ac_btn_fix)
    Button acBtnFix;
    @BindView(R.id.ac_et_password)
    EditText acEtPassword;
    @BindView(R.id.ac_et_password_)
    EditText acEtPassword_;

    /**
     * The code from the previous screen is sent unchanged with the new password; this screen never
     * checks it against anything, so the server's answer decides.
     */
    private String identCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_password2;
    }

    @Override
    protected View getView() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Makes the status bar transparent and draws content under it; the padding view is then
        // given the status bar's height so the title sits below it.
        UltimateBarX.with(this)
                .fitWindow(false)
                .transparent()
                .light(false)
                .applyStatusBar();
        UltimateBarX.addStatusBarTopPadding(vTitlePadding);
        identCode = getIntent().getStringExtra("identCode");
        // A blank or missing code shows a toast and triggers back navigation.
        if (StringUtils.isBlank(identCode)) {
            ToastUtil.showShort(mActivity, "验证码不能为空");
            onBackPressed();
        }
        setOnClickListener();
    }

    public void setOnClickListener() {

        acBtnFix.setOnClickListener(v -> {
            // Both fields must be non-empty, and the first must be 6 to 15 characters inclusive: 6
            // passes and 16 fails. The second field's length is not tested here but must equal the
            // first in the next check.
            if (!acEtPassword.getText().toString().equals("") && !acEtPassword_.getText().toString().equals("") && acEtPassword.getText().toString().length()>=6 &&  acEtPassword.getText().toString().length()<=15  ){
                if (acEtPassword.getText().toString() .equals( acEtPassword_.getText().toString())){
                    // The phone number comes from the stored user, not from input, so it is the
                    // number the code was sent to on the previous screen.
                    HttpClientUtils.utils.getRetrofitApi(CommonUrl.getInstance().getSystemInitDao().getAuthServiceUrl() + "/", ForgetPasswordActivity.ForgetPasswordApi.class).setPasswordWhenForgot(acEtPassword.getText().toString(),UserHelpUtil.getInstance().getUserPhone(), identCode, "com.bjxc.student").enqueue(new Callback<IdentCodeModel>() {
                        @Override
                        public void onResponse(Call<IdentCodeModel> call, Response<IdentCodeModel> response) {
                            // Same handling as elsewhere: success needs HTTP 200 and a body code
                            // of 200. Body errors and status errors go to ShowListUtils, and a
                            // body-less 200 response is ignored.
                            if (response.code() == 200) {
                                if (response.body()!=null && response.body().getCode() == 200) {
                                    ToastUtil.showShort(getContext(),"修改密码成功,请重新登录" );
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

                }else {
                    ToastUtil.showShort(getContext(),"两次输入的密码不一样" );
                }
            }else {
                // Shown when either field is empty or the first is outside 6 to 15 characters.
                ToastUtil.showShort(getContext(),"密码应大于6为或小于15位" );
            }

        });
    }



}
