/*
 * Phone-and-password login panel whose handlers are all attached once in holderView. Both text
 * fields switch to bold while non-empty, the eye icon toggles masking, and the consent row toggles
 * isChecked. The login button checks consent, phone and password in turn before calling
 * LoginActivity.onLoginPassword. The agreement line gets three clickable spans that pass document
 * numbers to LoginActivity.queryDocument, and other controls switch fragments or open
 * ForgetPasswordActivity.
 */
package com.syrirex.student.Login.Fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.syrirex.student.Login.ForgetPasswordActivity;
import com.syrirex.student.Login.LoginActivity;
import com.syrirex.student.R;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.Utils;
import com.syrirex.student.Utils.base.WFragment;

public class PasswordFragment extends WFragment {

    @BindView(R.id.fm_pas_et_phone)
    EditText fmPasEtPhone;
    @BindView(R.id.fm_pas_iv_clean)
    ImageView fmPasIvClean;
    @BindView(R.id.fm_pas_et_password)
    EditText fmPasEtPassword;
    @BindView(R.id.fm_pas_iv_show)
    ImageView fmPasIvShow;
    @BindView(R.id.fm_pas_btn_login)
    Button fmPasBtnLogin;
    @BindView(R.id.fm_pas_tv_forget)
    TextView fmPasTvForget;
    @BindView(R.id.fm_pas_ll_verLogin)
    LinearLayout fmPasLlVerLogin;
    @BindView(R.id.fm_pas_iv_weChatLogin)
    ImageView fmPasIvWeChatLogin;
    @BindView(R.id.fm_pas_iv_checked)
    ImageView fmPasIvChecked;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.fm_pas_ll_checked)
    LinearLayout fmPasLlChecked;

    /**
     * False means the password is masked, which matches the field's initial state; the eye icon
     * flips it.
     */
    private boolean isShow = false;
    private boolean isChecked = false;

    @Override
    protected void holderView() {
        setOnClickListenerList();
    }

    private void setOnClickListenerList() {

        // Captured by every listener below, so the fragment must be hosted by LoginActivity or
        // this cast throws.
        final LoginActivity loginActivity = (LoginActivity) getActivity();

        //更改电话号码样式
        fmPasEtPhone.setInputType(InputType.TYPE_CLASS_PHONE);
        // Empty text is drawn normal and any text bold, so the hint stays plain while typed input
        // stands out; the same rule is applied to the phone field below.
        fmPasEtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                fmPasEtPassword.invalidate();
                //改变Et字体风格
                if (s.toString().equals("")) {
                    fmPasEtPassword.setTypeface(null, Typeface.NORMAL);
                } else {
                    fmPasEtPassword.setTypeface(null, Typeface.BOLD);
                }
            }
        });
        fmPasEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                fmPasEtPhone.invalidate();
                //改变Et字体风格
                if (s.toString().equals("")) {
                    fmPasEtPhone.setTypeface(null, Typeface.NORMAL);
                } else {
                    fmPasEtPhone.setTypeface(null, Typeface.BOLD);
                }
            }
        });

        //电话号码清空
        fmPasIvClean.setOnClickListener(v -> {
            // Clearing also triggers the phone watcher, which returns the field to the normal
            // typeface.
            fmPasEtPhone.setText(null);
        });

        //切换至验证码登录
        fmPasLlVerLogin.setOnClickListener(v -> {
            loginActivity.hideOrShowFragment(0);
        });

        //登录
        fmPasBtnLogin.setOnClickListener(v -> {
            // The keyboard is hidden first, whatever the checks below decide.
            new Utils().hideInput(getActivity());
            // Checks run in order and stop at the first failure: consent, then an empty phone,
            // then an empty password. Only exact emptiness is tested, so a phone of a single space
            // reaches onLoginPassword unchanged.
            if (!isChecked) {
                ToastUtil.showShort(getContext(), "需先勾选用户隐私协议");
            } else if (fmPasEtPhone.getText() == null || fmPasEtPhone.getText().toString().equals("")) {
                ToastUtil.showShort(getContext(), "手机号码不能为空");
            } else if (fmPasEtPassword.getText() == null || fmPasEtPassword.getText().toString().equals("")) {
                ToastUtil.showShort(getContext(), "密码不能为空");
            } else {
                loginActivity.onLoginPassword(fmPasEtPhone.getText().toString(), fmPasEtPassword.getText().toString());
            }
        });

        //密码显示或者隐藏
        fmPasIvShow.setOnClickListener(v -> {
            // True selects HideReturnsTransformationMethod, which shows the text plainly, and
            // false selects PasswordTransformationMethod, which masks it; the icon is swapped to
            // the matching image.
            isShow = !isShow;
            fmPasEtPassword.setTransformationMethod(isShow ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            fmPasIvShow.setBackgroundResource(isShow ? R.mipmap.icon_show : R.mipmap.icon_hide);
        });

        //勾选
        fmPasLlChecked.setOnClickListener(v -> {
            isChecked = !isChecked;
            // Uses the _2 icon pair, unlike NumberFragment's consent row.
            fmPasIvChecked.setBackgroundResource(isChecked ? R.mipmap.icon_checked_2 : R.mipmap.icon_unchecked_2);
        });

        //微信登录
        fmPasIvWeChatLogin.setOnClickListener(v -> {
            ToastUtil.showShort(getContext(), "微信登录");
        });

        //忘记界面
        fmPasTvForget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(ForgetPasswordActivity.class);
            }
        });

        //处理协议连接
        SpannableString spannableString = new SpannableString(
                "我已阅读并同意用户协议和隐私政策以及学费托管协议");
        //处理第一段的富文本
        spannableString.setSpan(new ClickableSpan() {
            // The prompt is 24 characters long; span [7,11) covers the four characters of the user
            // agreement title and passes 4 to queryDocument.
            @Override
            public void onClick(View view) {
                loginActivity.queryDocument(4);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // The superclass draws the span in the link colour with an underline; setting the
                // colour afterwards makes the link black while keeping the underline.
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#000000"));
            }
        }, 7, 11, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        //处理第二段的富文本
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // Span [12,16) covers the four characters of the privacy policy title and passes
                // 3.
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
                // Span [18,24) runs to the end of the string, covering the six characters of the
                // tuition escrow agreement title, and passes 6.
                loginActivity.queryDocument(6);

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#000000"));
            }
        }, 18, 24, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        tvText.setText(spannableString);
        // Without LinkMovementMethod the TextView does not deliver touches to the ClickableSpans,
        // so the three links would not respond.
        tvText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login_password;
    }
}
