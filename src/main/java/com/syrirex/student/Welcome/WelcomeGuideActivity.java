/*
 * Shows the guide layout and, when its start button is tapped, opens StartChoiceActivity and
 * closes itself.
 */
package com.syrirex.student.Welcome;

import android.os.Bundle;
import android.view.View;

import com.syrirex.student.R;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.change.StartChoiceActivity;

/**
 * Guide shown on the first start; its button leads to the first-run setup.
 */
public class WelcomeGuideActivity extends WActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome_guide;
    }

    @Override
    protected boolean defaultStatusBar() {
        return false;
    }

    @Override
    protected View getView() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        findViewById(R.id.btn_start).setOnClickListener(v -> {
            goActivity(StartChoiceActivity.class);
            // finish() removes the guide from the back stack, so Back from the next screen does
            // not return to it.
            finish();
        });
    }
}
