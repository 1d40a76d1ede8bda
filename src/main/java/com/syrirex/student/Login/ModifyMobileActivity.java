/*
 * First step of changing the phone number: shows the number stored for the current user and, on
 * confirm, opens ModifyMobile2Activity, where the new number is entered and verified.
 */
package com.syrirex.student.Login;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.syrirex.student.R;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.base.WActivity;

public class ModifyMobileActivity extends WActivity {


    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_mobile;
    }

    @Override
    protected View getView() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The stored number is shown in full here; the password screen masks it.
        tvMobile.setText(UserHelpUtil.getInstance().getUserPhone());
        btnCommit.setOnClickListener(v -> {
            goActivity(ModifyMobile2Activity.class);
        });
    }
}
