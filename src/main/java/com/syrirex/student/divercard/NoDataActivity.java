/*
 * Shows a fixed empty-state layout whose only behaviour is a back icon that closes the activity.
 */
package com.syrirex.student.divercard;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrirex.student.R;
import com.syrirex.student.Utils.base.WActivity;

public class NoDataActivity extends WActivity {
    @BindView(R.id.ac_help_iv_back)
    ImageView acHelpIvBack;

    @Override
    protected void initData(Bundle savedInstanceState) {
        acHelpIvBack.setOnClickListener(view -> finish());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the annotated fields from the current layout. acHelpIvBack stays null until this
        // returns, so code that touches it must run afterwards.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.no_data;
    }

    @Override
    protected View getView() {
        return null;
    }
}
