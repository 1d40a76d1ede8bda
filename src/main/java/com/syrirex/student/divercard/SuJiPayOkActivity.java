/*
 * Confirmation screen whose body text depends on the sub extra. The back icon and the go button
 * run the same steps: post an sujiok event, open KM1Activity with sub converted to an int, and
 * close this screen.
 */
package com.syrirex.student.divercard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.syrirex.student.R;
import com.syrirex.student.Utils.base.WActivity;

public class SuJiPayOkActivity extends WActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_body)
    TextView tvBody;
    @BindView(R.id.btn_go)
    Button btnGo;
    @BindView(R.id.ll_main)
    LinearLayout llMain;

    @Override
    protected void initData(Bundle savedInstanceState) {
        ivBack.setOnClickListener(view -> {
            // Posting before leaving lets listeners on the sujiok key react. The event carries no
            // data.
            LiveEventBus.get("sujiok").post(null);
            Intent intent = new Intent(this, KM1Activity.class);
            // sub arrives as a String but is passed on as an int, so "15" becomes 15. A
            // non-numeric value makes parseInt throw.
            intent.putExtra("sub", Integer.parseInt(getIntent().getStringExtra("sub")));
            startActivity(intent);
            finish();
        });

        // Only the exact string "15" selects the first text; any other value shows the second.
        if (getIntent().getStringExtra("sub").equals("15")) {
            tvBody.setText("恭喜您已成功开通科一速记口诀 \n现在开始学习吧");
        } else {
            tvBody.setText("恭喜您已成功开通科四速记口诀 \n现在开始学习吧");
        }

        btnGo.setOnClickListener(view -> {
            LiveEventBus.get("sujiok").post(null);
            Intent intent = new Intent(this, KM1Activity.class);
            intent.putExtra("sub", Integer.parseInt(getIntent().getStringExtra("sub")));
            startActivity(intent);
            finish();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.suji_pay;
    }

    @Override
    protected View getView() {
        return null;
    }
}
