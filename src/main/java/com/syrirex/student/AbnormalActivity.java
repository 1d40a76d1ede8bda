package com.syrirex.student;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.syrirex.student.Utils.base.ActivityManageHelper;
import com.syrirex.student.Utils.base.WActivity;

import butterknife.BindView;

/**
 * Shown when the app cannot get its start-up settings from the server (system init failed).
 * "重新加载" answers RESULT_OK to the main screen, which asks again (request code 25); back leaves
 * the app, which cannot work without those settings.
 */
public class AbnormalActivity extends WActivity {

    @BindView(R.id.tv_retry)
    TextView tvRetry;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_abnormal;
    }

    @Override
    protected View getView() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvRetry.setOnClickListener(v -> {
            setResult(RESULT_OK);
            finish();
        });
    }

    @Override
    public void onBackPressed() {
        ActivityManageHelper.getInstance().clearAllActivity();
    }
}
