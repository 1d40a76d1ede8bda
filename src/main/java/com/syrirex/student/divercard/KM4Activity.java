/*
 * A screen that only supplies the subject-one layout; its data setup is empty and getView returns
 * null.
 */
package com.syrirex.student.divercard;

import android.os.Bundle;
import android.view.View;

import com.syrirex.student.R;
import com.syrirex.student.Utils.base.WActivity;

public class KM4Activity extends WActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.km1_layout;
    }

    @Override
    protected View getView() {
        return null;
    }
    @Override
    protected void initData(Bundle savedInstanceState) {

    }
}
