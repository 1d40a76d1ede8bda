/*
 * Phone-and-SMS-code login panel whose handlers are all attached once in holderView. The send
 * control checks the phone number and calls LoginActivity.getVerify. The login button checks
 * consent, phone format and a six-character code before calling LoginActivity.onLoginVerify.
 * countDown disables the send control for sixty seconds with a per-second label. The consent flag,
 * bold-while-typed fields and three agreement links follow the password panel's pattern.
 */
package com.syrirex.student.Login.Fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.syrirex.student.Login.LoginActivity;
import com.syrirex.student.R;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.Utils;
import com.syrirex.student.Utils.base.WFragment;

public class VerificationFragment extends WFragment {

    @BindView(R.id.fm_ver_et_phone)
    EditText fmVerEtPhone;
    @BindView(R.id.fm_ver_iv_clean)
    ImageView fmVerIvClean;
    @BindView(R.id.fm_ver_et_verification)
    EditText fmVerEtVerification;
    @BindView(R.id.fm_ver_tv_send)
    TextView fmVerTvSend;
    @BindView(R.id.fm_ver_btn_login)
    Button fmVerBtnLogin;
    @BindView(R.id.fm_ver_ll_passLogin)
    LinearLayout fmVerLlPassLogin;
    @BindView(R.id.fm_ver_iv_weChatLogin)
    ImageView fmVerIvWeChatLogin;
    @BindView(R.id.fm_ver_iv_checked)
    ImageView fmVerIvChecked;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.fm_ver_ll_checked)
    LinearLayout fmVerLlChecked;

    /**
     * Consent state read only by the login button, never by the send control, so a code can be
     * requested before ticking.
     */
    private boolean isChecked = false;

    @Override
    protected void holderView() {
        setOnClickListenerList();
    }

    private void setOnClickListenerList() {

        // Every listener below uses this reference, so a host other than LoginActivity throws
        // ClassCastException here.
        final LoginActivity loginActivity = (LoginActivity) getActivity();

        //更改电话号码样式
        fmVerEtPhone.setInputType(InputType.TYPE_CLASS_PHONE);
        // The phone-class input type also gives the code field a numeric keypad.
        fmVerEtVerification.setInputType(InputType.TYPE_CLASS_PHONE);
        // Empty text is shown normal and any text bold; the code field gets the same watcher
        // below.
        fmVerEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                fmVerEtPhone.invalidate();
                //改变Et字体风格
                if (s.toString().equals("")) {
                    fmVerEtPhone.setTypeface(null, Typeface.NORMAL);
                } else {
                    fmVerEtPhone.setTypeface(null, Typeface.BOLD);
                }
            }
        });
        fmVerEtVerification.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                fmVerEtVerification.invalidate();
                //改变Et字体风格
                if (s.toString().equals("")) {
                    fmVerEtVerification.setTypeface(null, Typeface.NORMAL);
                } else {
                    fmVerEtVerification.setTypeface(null, Typeface.BOLD);
                }
            }
        });

        //电话号码清空
        fmVerIvClean.setOnClickListener(v -> {
            fmVerEtPhone.setText(null);
        });

        //切换至密码登录
        fmVerLlPassLogin.setOnClickListener(v -> {
            // Index 1 shows the password panel, mirroring index 0 used by the password panel to
            // come back here.
            loginActivity.hideOrShowFragment(1);
        });

        //发送验证码
        fmVerTvSend.setOnClickListener(v -> {
            // An empty number is reported first, then a non-empty one must pass
            // Utils.isMobileExact; only a passing number is sent to getVerify.
            if (fmVerEtPhone.getText() == null || fmVerEtPhone.getText().toString().equals("")) {
                ToastUtil.showShort(getContext(), "手机号码不能为空");
            } else if (!Utils.isMobileExact(fmVerEtPhone.getText().toString())) {
                ToastUtil.showShort(getContext(), "请输入正确的手机号码");
            } else {
                loginActivity.getVerify(fmVerEtPhone.getText().toString());
            }
        });

        //登录
        fmVerBtnLogin.setOnClickListener(v -> {
            new Utils().hideInput(getActivity());
            // First failure wins: consent, empty phone, phone format, then the code.
            if (!isChecked) {
                ToastUtil.showShort(getContext(), "需先勾选用户隐私协议");
            } else if (fmVerEtPhone.getText() == null || fmVerEtPhone.getText().toString().equals("")) {
                ToastUtil.showShort(getContext(), "手机号码不能为空");
            } else if (!Utils.isMobileExact(fmVerEtPhone.getText().toString())) {
                ToastUtil.showShort(getContext(), "请输入正确的手机号码");
            } else if (fmVerEtVerification.getText() == null || fmVerEtVerification.getText().toString().equals("") || fmVerEtVerification.getText().toString().length() != 6) {
                ToastUtil.showShort(getContext(), "请输入正确的验证码");
            } else {
                loginActivity.onLoginVerify(fmVerEtPhone.getText().toString(), fmVerEtVerification.getText().toString());
            }
        });

        //勾选
        fmVerLlChecked.setOnClickListener(v -> {
            isChecked = !isChecked;
            fmVerIvChecked.setBackgroundResource(isChecked ? R.mipmap.icon_checked_2 : R.mipmap.icon_unchecked_2);
        });

        //微信登录
        fmVerIvWeChatLogin.setOnClickListener(v -> {
            ToastUtil.showShort(getContext(), "微信登录");
        });


        //处理协议连接
        SpannableString spannableString = new SpannableString(
                "我已阅读并同意用户协议和隐私政策以及学费托管协议");
        //处理第一段的富文本
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // Spans [7,11), [12,16) and [18,24) cover the three agreement titles in the
                // 24-character prompt and pass 4, 3 and 6 to queryDocument.
                loginActivity.queryDocument(4);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Keeps the superclass underline but paints the link black.
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#000000"));
            }
        }, 7, 11, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        //处理第二段的富文本
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                loginActivity.queryDocument(3);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#000000"));

            }
        }, 12, 16, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        //处理第三段的富文本
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                loginActivity.queryDocument(6);

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#000000"));
            }
        }, 18, 24, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        tvText.setText(spannableString);
        // The movement method is what routes taps on the text to the spans.
        tvText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    //倒计时
    public void countDown() {
        // Disables the send control and greys it before the timer starts, so it cannot be tapped
        // again during the countdown; it must be called on a thread with a Looper because
        // CountDownTimer posts its callbacks there.
        fmVerTvSend.setEnabled(false);
        fmVerTvSend.setTextColor(Color.parseColor("#cccccc"));
        // Runs for 60000 ms and ticks every 1000 ms.
        CountDownTimer countDownTimer=new CountDownTimer(60000L,1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 59999 ms remaining shows 59 s.
                String text="已发送"+millisUntilFinished/1000L+"s";
                fmVerTvSend.setText(text);
            }

            @Override
            public void onFinish() {
                // Re-enables the send control, restores black text and puts the original label
                // back.
                fmVerTvSend.setEnabled(true);
                fmVerTvSend.setTextColor(Color.parseColor("#000000"));
                fmVerTvSend.setText("发送验证码");
            }
        };
        countDownTimer.start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login_verification;
    }
}
