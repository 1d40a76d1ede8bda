/*
 * Consent-gated login panel that attaches click handlers once, from holderView, to its bound
 * views. Tapping the consent row toggles the shared isChecked flag and its icon, the login button
 * shows a toast while that flag is false, the switch row asks the host LoginActivity for fragment
 * index 0, and the WeChat icon shows a toast.
 */
package com.syrirex.student.Login.Fragment;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.syrirex.student.Login.LoginActivity;
import com.syrirex.student.R;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.base.WFragment;

public class NumberFragment extends WFragment {

    @BindView(R.id.fm_num_tv_number)
    TextView fmNumTvNumber;
    @BindView(R.id.fm_num_btn_login)
    Button fmNumBtnLogin;
    @BindView(R.id.fm_num_ll_verLogin)
    LinearLayout fmNumLlVerLogin;
    @BindView(R.id.fm_num_iv_weChatLogin)
    ImageView fmNumIvWeChatLogin;
    @BindView(R.id.fm_num_iv_checked)
    ImageView fmNumIvChecked;
    @BindView(R.id.fm_num_ll_checked)
    LinearLayout fmNumLlChecked;

    /**
     * Starts unticked, so the login button warns until the consent row has been tapped an odd
     * number of times.
     */
    private boolean isChecked = false;

    @Override
    protected void holderView() {
        setOnClickListenerList();
    }

    private void setOnClickListenerList() {
        // Cast once and captured by the lambdas; hosting this fragment in any activity other than
        // LoginActivity throws ClassCastException here.
        final LoginActivity activity = (LoginActivity) getActivity();

        //一键登录
        fmNumBtnLogin.setOnClickListener(v -> {
            if (!isChecked) {
                ToastUtil.showShort(getContext(), "需先勾选用户隐私协议");
            }
        });

        //切换验证码登录
        fmNumLlVerLogin.setOnClickListener(v -> {
            activity.hideOrShowFragment(0);
        });

        //微信登录
        fmNumIvWeChatLogin.setOnClickListener(v -> {
            ToastUtil.showShort(getContext(),"微信登录");
        });

        //勾选
        fmNumLlChecked.setOnClickListener(v -> {
            // Each tap flips the flag and then picks the icon from the new value, so image and
            // state stay in step.
            isChecked = !isChecked;
            fmNumIvChecked.setBackgroundResource(isChecked ? R.mipmap.icon_checked : R.mipmap.icon_unchecked);
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login_number;
    }
}
