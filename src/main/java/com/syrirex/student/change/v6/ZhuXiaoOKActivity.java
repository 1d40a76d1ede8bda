/*
 * Shows the final ZhuXiao screen. Its button opens MainActivity and finishes this screen, so
 * pressing back on MainActivity does not come back here.
 */
package com.syrirex.student.change.v6;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.roundview.RoundTextView;
import com.syrirex.student.Home.MainActivity;
import com.syrirex.student.R;
import com.syrirex.student.Utils.base.WActivity;

public class ZhuXiaoOKActivity extends WActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btnOK)
    RoundTextView btnOK;

    @Override
    protected View getView() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.zhuxiao_ok;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        btnOK.setOnClickListener(v -> {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding searches the window's decor view, so the layout must be in place when this runs.
        // initData dereferences btnOK and needs it bound first.
        ButterKnife.bind(this);

    }
}
