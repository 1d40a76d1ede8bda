/*
 * Shows the VIP purchase success screen and lets the user go back or jump to one of four subjects.
 * initData sets up its own status bar and wires all five views to the same onClick. onClick
 * branches on the view id. Each subject view calls ClassVipItem.goItem with the subject number and
 * closes this screen only when the start succeeds.
 */
package com.syrirex.student.VIP;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.syrirex.student.R;
import com.syrirex.student.StudyCar.util.ClassVipItem;
import com.syrirex.student.Utils.base.WActivity;
import com.zackratos.ultimatebarx.library.UltimateBarX;

public class VipPayResultActivity extends WActivity implements View.OnClickListener {

    @BindView(R.id.ll_main)
    LinearLayout llMain;

    @BindView(R.id.btn_go)
    Button btnGo;

    @BindView(R.id.tv_subject_1)
    TextView tvSubject1;
    @BindView(R.id.tv_subject_2)
    TextView tvSubject2;
    @BindView(R.id.tv_subject_3)
    TextView tvSubject3;
    @BindView(R.id.tv_subject_4)
    TextView tvSubject4;

    /**
     * Returns false so the base class does not set its default status bar; initData applies its
     * own through UltimateBarX.
     */
    @Override
    protected boolean defaultStatusBar() {
        return false;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // fitWindow(false) lets content draw under the status bar, so the next line adds top
        // padding to llMain to keep it clear.
        UltimateBarX.with(this).fitWindow(false).light(false).applyStatusBar();
        UltimateBarX.addStatusBarTopPadding(llMain);
        btnGo.setOnClickListener(this);
        tvSubject1.setOnClickListener(this);
        tvSubject2.setOnClickListener(this);
        tvSubject3.setOnClickListener(this);
        tvSubject4.setOnClickListener(this);


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_pay_result;
    }

    @Override
    protected View getView() {
        return null;
    }

    /**
     * All five views share this listener, so an id not listed in the switch does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_go:
                // Goes back the same way as the system back key instead of opening a new screen.
                onBackPressed();
                break;
            case R.id.tv_subject_1:
                // The second argument is the subject number, 1 to 4 across these cases, and the
                // third is 2 in every case. finish runs only from startActivitySuccess, so if the
                // start fails this screen stays open.
                ClassVipItem.instance().goItem(mActivity, 1, 2, new ClassVipItem.Listener() {
                    @Override
                    public void startActivitySuccess() {
                        finish();
                    }
                });
                break;
            case R.id.tv_subject_2:
                ClassVipItem.instance().goItem(mActivity, 2, 2, new ClassVipItem.Listener() {
                    @Override
                    public void startActivitySuccess() {
                        finish();
                    }
                });
                break;
            case R.id.tv_subject_3:
                ClassVipItem.instance().goItem(mActivity, 3, 2, new ClassVipItem.Listener() {
                    @Override
                    public void startActivitySuccess() {
                        finish();
                    }
                });
                break;
            case R.id.tv_subject_4:
                ClassVipItem.instance().goItem(mActivity, 4, 2, new ClassVipItem.Listener() {
                    @Override
                    public void startActivitySuccess() {
                        finish();
                    }
                });
                break;
        }
    }
}
