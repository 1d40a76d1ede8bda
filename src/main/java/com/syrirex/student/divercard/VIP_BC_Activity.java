/*
 * Shows the status of a VIP refund request, chosen by the index extra. Index 0 means rejected and
 * shows the reason extra with a retry button, 1 means under review, and 2 means approved. The back
 * icon simply closes the screen.
 */
package com.syrirex.student.divercard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.roundview.RoundTextView;
import com.syrirex.student.R;
import com.syrirex.student.Utils.base.WActivity;

public class VIP_BC_Activity extends WActivity {
    @BindView(R.id.ac_help_iv_back)
    ImageView acHelpIvBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.tag0)
    TextView tag0;
    @BindView(R.id.tag1)
    TextView tag1;
    @BindView(R.id.retry)
    RoundTextView retry;

    @Override
    protected void initData(Bundle savedInstanceState) {
        acHelpIvBack.setOnClickListener(v -> {
            finish();
        });

        // A missing index defaults to 0, the rejected case. Values other than 0, 1 and 2 leave the
        // icon and tags as the layout sets them.
        int index = getIntent().getIntExtra("index", 0);

        if (index == 0) {
            icon.setImageResource(R.mipmap.bizuo_status1);
            tag0.setText("您提交的VIP退款申请不通过");
            tag1.setText("原因：" + getIntent().getStringExtra("reason"));
            // Retry is made visible only in this case. It opens Edit300Activity2 and closes this
            // screen, so pressing back does not return here.
            retry.setVisibility(View.VISIBLE);
            retry.setOnClickListener(v -> {
                startActivity(new Intent(VIP_BC_Activity.this, Edit300Activity2.class));
                finish();
            });
        } else if (index == 1) {
            icon.setImageResource(R.mipmap.bizuo_status2);
            tag0.setText("您提交的VIP退款申请正在审核中");
            tag1.setText("请耐心等待");
        } else if (index == 2) {
            icon.setImageResource(R.mipmap.bizuo_status3);
            tag0.setText("您提交的VIP退款申请已经通过");
            tag1.setText("费用将在1-7个工作日内按原路退还");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.vip_bc;
    }

    @Override
    protected View getView() {
        return null;
    }
}
