/*
 * Confirms that the VIP course purchase went through and sends the user on to a subject. initData
 * fills the message, asks VipDetailsPersenter for the user's VIP data and wires the button. All
 * four view callbacks are empty, so the presenter's answer changes nothing on this screen. The
 * button closes the task's activities and then opens the subject from the intent extra.
 */
package com.syrirex.student.VIP;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.syrirex.student.R;
import com.syrirex.student.StudyCar.util.ClassVipItem;
import com.syrirex.student.Utils.base.BasePageDao;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.VIP.MVP.VipDetailsContract;
import com.syrirex.student.VIP.MVP.VipDetailsPersenter;
import com.syrirex.student.VIP.model.OrderModel;
import com.syrirex.student.VIP.model.QuestionRecentPayUserDao;
import com.syrirex.student.VIP.model.VipGoodModel;
import com.syrirex.student.VIP.model.VipUserModel;

public class VipPrePayResultActivity extends WActivity implements VipDetailsContract.VipDetailsView {


    @BindView(R.id.btn_go)
    Button btnGo;

    @BindView(R.id.tv_body)
    TextView tvBody;

    @Override
    protected void initData(Bundle savedInstanceState) {

        // The %s is filled with a fixed label, so the message text is the same on every open.
        tvBody.setText(String.format("恭喜您已经成功开通%s \n现在开始学习吧", "VIP课程"));

        // The presenter is a local, so nothing keeps it after initData; its answer arrives at the
        // empty onVipUserNewResult.
        VipDetailsPersenter personer = new VipDetailsPersenter(this);
        personer.getVipUserNew();

        btnGo.setOnClickListener(v -> {
            // finishAffinity closes this activity and those below it in the task, but mActivity is
            // still used in the next call.
            finishAffinity();

            // "selectSubject" falls back to 1 when the intent does not carry it; the third
            // argument 2 is passed as is.
            ClassVipItem.instance().goItem(mActivity, getIntent().getIntExtra("selectSubject", 1), 2);
        });


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_sprint_pay_result;
    }

    @Override
    protected View getView() {
        return null;
    }

    /**
     * Left empty, so the four view callbacks have no effect on the screen.
     */
    @Override
    public void onVipUserNewResult(VipUserModel result) {

    }

    @Override
    public void onVipGoodsNewResult(VipGoodModel result) {

    }

    @Override
    public void onOrderResult(OrderModel result) {

    }

    @Override
    public void onRecentPayUserResult(BasePageDao<QuestionRecentPayUserDao> result) {

    }
}
