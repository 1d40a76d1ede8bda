/*
 * Success screen after a purchase, keyed by the int extra "sub" (default 1). Values 18 and 19
 * select the body text, and any other value leaves the layout's text. Both buttons first post null
 * on the "bizuook" LiveEventBus channel and then finish. Back routes onward through
 * ClassVipItem.goItem, while the main button opens Edit300Activity with the same sub.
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
import com.syrirex.student.StudyCar.util.ClassVipItem;
import com.syrirex.student.Utils.P;
import com.syrirex.student.Utils.base.WActivity;

public class BiZuoPayOkActivity extends WActivity {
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

        ivBack.setOnClickListener(v-> {
            LiveEventBus.get("bizuook").post(null);


           // The same sub extra and the fixed value 3 are passed to goItem; the listener does
           // nothing, and finish() runs without waiting for it.
           ClassVipItem.instance()
                              .goItem(mActivity, getIntent().getIntExtra("sub",1),3,new ClassVipItem.Listener() {
                                  @Override
                                  public void startActivitySuccess() {

                                  }
                              });



            finish();
        });

        P.c("必做"+getIntent().getIntExtra("sub",1));

        if(getIntent().getIntExtra("sub",1)==18){
            tvBody.setText("恭喜您已成功开通科一必做300道题 \n需要您填写VIP激活保障相关信息");
        }else if(getIntent().getIntExtra("sub",1)==19){
            tvBody.setText("恭喜您已成功开通科四必做300道题 \n需要您填写VIP激活保障相关信息");
        }

        // sub is forwarded unchanged so Edit300Activity receives the same value this screen
        // branched on.
        btnGo.setOnClickListener(v->{
            LiveEventBus.get("bizuook").post(null);

            Intent intent = new Intent(BiZuoPayOkActivity.this, Edit300Activity.class);
            intent.putExtra("sub",getIntent().getIntExtra("sub",1));
            startActivity(intent);
            finish();
        });




    }

    @Override
    protected int getLayoutId() {
        return R.layout.bizuo_ok;
    }

    @Override
    protected View getView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields that the listeners in initData rely on.
        ButterKnife.bind(this);
    }
}
