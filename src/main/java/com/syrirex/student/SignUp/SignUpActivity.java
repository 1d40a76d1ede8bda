package com.syrirex.student.SignUp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.syrirex.student.Home.fragment.SignUpFragment;
import com.syrirex.student.R;
import com.syrirex.student.Utils.base.WActivity;

/**
 * Holds the sign-up page (SignUpFragment), which no tab of the main screen holds; a service tile
 * of the server names this screen. Results (the chosen city) go on to the page, as the main
 * screen hands them on.
 */
public class SignUpActivity extends WActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_up;
    }

    @Override
    protected View getView() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_sign_up, new SignUpFragment()).commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
