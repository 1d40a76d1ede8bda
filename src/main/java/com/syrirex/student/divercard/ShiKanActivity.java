/*
 * Shows the shikan layout with no behaviour of its own: it binds no views, getView returns null
 * and initData does nothing.
 */
package com.syrirex.student.divercard;

import android.os.Bundle;
import android.view.View;

import com.syrirex.student.R;
import com.syrirex.student.Utils.base.WActivity;

public class ShiKanActivity extends WActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.shikan;
    }

    @Override
    protected View getView() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }
}
