/*
 * Account settings screen: shows the user's phone number masked and leads to the password change,
 * mobile change and account cancellation screens. Cancellation first asks for confirmation in a
 * SimplePopup, shown inside a full-screen PopupWindow. The popup's buttons and its dismissal all
 * close that window through the popupWindow field.
 */
package com.syrirex.student.Set;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.hutool.core.util.PhoneUtil;

import com.syrirex.student.Login.ModifyMobileActivity;
import com.syrirex.student.Login.ModifyPasswordActivity;
import com.syrirex.student.R;
import com.syrirex.student.Utils.UI.SimplePopup;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.change.v6.ZhuXiaoActivity;

public class AboutUserActivity extends WActivity {

    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.rl_change_password)
    RelativeLayout rlChangePassword;
    @BindView(R.id.rl_change_mobile)
    RelativeLayout rlChangeMobile;
    @BindView(R.id.rl_change_mobile1)
    RelativeLayout rlChangeMobile1;
    @BindView(R.id.ac_about)
    LinearLayout acAbout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_user;
    }

    /**
     * Holds the most recently shown confirmation window; each tap on the cancellation row replaces
     * it.
     */
    PopupWindow popupWindow;
    @Override
    protected void initData(Bundle savedInstanceState) {
        // hutool's hideBetween stars out the middle digits, so 13812345678 becomes 138****5678.
        tvMobile.setText(PhoneUtil.hideBetween(UserHelpUtil.getInstance().getUserPhone()));
        rlChangePassword.setOnClickListener(view -> {
            goActivity(ModifyPasswordActivity.class);
        });
        rlChangeMobile.setOnClickListener(view -> {
            goActivity(ModifyMobileActivity.class);
        });
        rlChangeMobile1.setOnClickListener(view -> {
            // The listener reads popupWindow only when a button is pressed, which is after the
            // assignment below, so it closes the window wrapping this popup.
            SimplePopup loginPopup = new SimplePopup(mActivity, "账户注销确认", "账号注销后您的手机号将无法再次登录示例驾培APP", "暂不注销", "确认注销", new SimplePopup.Listener() {
                @Override
                public void onCancel() {
                    popupWindow.dismiss();
                }

                @Override
                public void onCommit() {
                    // Opens the cancellation screen first, then closes the confirmation.
                    goActivity(ZhuXiaoActivity.class);
                    popupWindow.dismiss();
                }

                @Override
                public void onDismiss() {
                    popupWindow.dismiss();
                }
            }, true, "若您是VIP用户，您的VIP身份也将失效");
            // MATCH_PARENT in both directions makes the window cover the whole screen. Focusable
            // lets it receive key events such as back, and disabling clipping lets it extend past
            // the screen bounds, for example over the status bar.
            popupWindow  = new PopupWindow(loginPopup, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setFocusable(true);
            popupWindow.setClippingEnabled(false);
            popupWindow.showAtLocation(acAbout, Gravity.CENTER, 0, 0);
        });
    }

    @Override
    protected View getView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
