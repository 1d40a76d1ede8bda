/*
 * Confirms a purchase of the pre-exam sprint papers and sends the user to the matching subject.
 * initData fills the message, asks VipDetailsPersenter for the user's VIP data and wires the
 * button. The subject is picked by getSubjectId from the stored "type" value in the preferences
 * opened with P.pred. The subject then opens only if ClassVipItem.isSubjectVip accepts it.
 */
package com.syrirex.student.VIP;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.syrirex.student.R;
import com.syrirex.student.StudyCar.util.ClassVipItem;
import com.syrirex.student.Utils.P;
import com.syrirex.student.Utils.SharedUtils;
import com.syrirex.student.Utils.base.BasePageDao;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.VIP.MVP.VipDetailsContract;
import com.syrirex.student.VIP.MVP.VipDetailsPersenter;
import com.syrirex.student.VIP.model.OrderModel;
import com.syrirex.student.VIP.model.QuestionRecentPayUserDao;
import com.syrirex.student.VIP.model.VipGoodModel;
import com.syrirex.student.VIP.model.VipUserModel;

public class VipSprintPayResultActivity extends WActivity implements VipDetailsContract.VipDetailsView {


    @BindView(R.id.btn_go)
    Button btnGo;

    @BindView(R.id.tv_body)
    TextView tvBody;
    /**
     * Preference store read by getSubjectId each time the button is clicked.
     */
    SharedUtils utils = new SharedUtils(P.pred);

    @Override
    protected void initData(Bundle savedInstanceState) {

        // Same template as VipPrePayResultActivity, filled with a different fixed label.
        tvBody.setText(String.format("恭喜您已经成功开通%s \n现在开始学习吧", "考前冲刺密卷"));

        VipDetailsPersenter personer = new VipDetailsPersenter(this);
        // Its answer goes to onVipUserNewResult, which is empty here, so it does not change this
        // screen.
        personer.getVipUserNew();

        btnGo.setOnClickListener(v -> {
            // Runs before the VIP check, so the task's activities close even when no subject is
            // opened.
            finishAffinity();

            int subjectId = getIntent().getIntExtra("selectSubject", 1);
            // The subject opened comes from getSubjectId, so the value read from the intent on the
            // line above is replaced before it is used.
            subjectId = getSubjectId();

            // goItem runs only when isSubjectVip(subjectId, 1) is true; otherwise the click ends
            // after finishAffinity with nothing new opened.
            if(ClassVipItem.isSubjectVip(subjectId, 1))
                ClassVipItem.instance().goItem(mActivity, subjectId, 1);
        });


    }

    /**
     * Stored "type" 1 gives 5 and any other value gives 1. For example, type 3 gives subject 1.
     */
    protected int getSubjectId(){
        if(utils.getIntValue("type") == 1)
            return 5;
        return 1;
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
     * All four view callbacks are left empty, so the presenter request has no visible effect.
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
