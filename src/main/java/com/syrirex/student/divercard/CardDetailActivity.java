/*
 * Screen that inflates the diver_detail layout and does no data setup.
 */
package com.syrirex.student.divercard;

import android.os.Bundle;
import android.view.View;

import com.syrirex.student.R;
import com.syrirex.student.Utils.base.WActivity;

public class CardDetailActivity extends WActivity {

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.diver_detail;
    }

    @Override
    protected View getView() {
        return null;
    }
}
