/*
 * Splash step that shows activity_pingan for one second, then opens WalletOpenActivity and
 * finishes itself, so back navigation does not return to this screen.
 */
package com.syrirex.student.Wallet;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.syrirex.student.R;
import com.syrirex.student.Utils.base.WActivity;

public class PingAnActivity extends WActivity {

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The Handler is created on the UI thread, so the switch runs there after 1000 ms without
        // blocking it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                goActivity(WalletOpenActivity.class);
                finish();
            }
        },1000);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pingan;
    }

    @Override
    protected View getView() {
        return null;
    }
}
