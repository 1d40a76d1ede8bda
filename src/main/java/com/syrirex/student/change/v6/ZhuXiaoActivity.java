/*
 * Shows the first screen of the ZhuXiao flow. The back icon closes it, and the confirm button
 * opens ZhuXiaoNextActivity and finishes this screen, so pressing back on the next screen skips
 * past it.
 */
package com.syrirex.student.change.v6;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.roundview.RoundTextView;
import com.syrirex.student.R;
import com.syrirex.student.Utils.base.WActivity;

public class ZhuXiaoActivity extends WActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.confirm)
    RoundTextView confirm;
    @BindView(R.id.ac_about)
    LinearLayout acAbout;

    @Nullable
    @Override
    protected View getView() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.zhuxiao;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        ivBack.setOnClickListener(v -> finish());
        confirm.setOnClickListener(v -> {
            // 跳转,销户
            startActivity(new Intent(this, ZhuXiaoNextActivity.class));
            finish();
        });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding searches the window's decor view, so the layout must be in place when this runs.
        // The listeners set in initData dereference these fields, so the fields must be bound
        // before those listeners are used.
        ButterKnife.bind(this);

    }
}
