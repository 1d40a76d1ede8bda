/*
 * Screen that inflates dw_vimg_layout and offers a back icon that closes it. DWiewActivity opens
 * it once the user has unlocked access or when no goods are returned.
 */
package com.syrirex.student.change;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrirex.student.R;
import com.syrirex.student.Utils.base.WActivity;

public class DImageActiity extends WActivity {


    @BindView(R.id.ac_help_iv_back)
    ImageView acHelpIvBack;


    @Override
    protected View getView() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dw_vimg_layout;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Finishing returns to whatever is below in the back stack. DWiewActivity has already
        // finished itself before this screen opens.
        acHelpIvBack.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
