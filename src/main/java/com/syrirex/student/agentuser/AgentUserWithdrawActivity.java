/*
 * Screen for requesting a withdrawal from the agent account. initData makes an AgentUserPresenter
 * with this activity as its view and asks it for the account. The reply comes back in
 * onGetAgentAccountResult, which stores the balance in amount and shows it. On commit the entered
 * amount is checked against that balance and then sent to the presenter with the account text. The
 * success callback clears the input and leaves the screen. The other contract callbacks are left
 * empty here.
 */
package com.syrirex.student.agentuser;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.syrirex.student.R;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.agentuser.MVP.AgentUserContract;
import com.syrirex.student.agentuser.MVP.AgentUserPresenter;
import com.syrirex.student.agentuser.model.AgentAccountBindingDao;
import com.syrirex.student.agentuser.model.AgentAccountDao;
import com.syrirex.student.agentuser.model.AgentAccountRecordDao;

public class AgentUserWithdrawActivity extends WActivity implements View.OnClickListener, AgentUserContract.View {


    @BindView(R.id.et_wx)
    EditText etWx;
    @BindView(R.id.et_withdraw_money)
    EditText etWithdrawMoney;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    private AgentUserPresenter agentUserPresenter;

    /**
     * Stays 0 until the account reply arrives, so before then any positive amount fails the limit
     * check in onClick.
     */
    private double amount = 0;

    @Override
    protected void initData(Bundle savedInstanceState) {
        agentUserPresenter = new AgentUserPresenter(this);
        agentUserPresenter.getAgentAccount();

        initView();
    }

    private void initView() {
        btnCommit.setOnClickListener(this);
        tvAll.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agent_user_withdraw;
    }

    @Override
    protected View getView() {
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_commit:
                String money = etWithdrawMoney.getText().toString();
                double p = 0;
                String wx = etWx.getText().toString();
                // parseDouble throws on text such as "abc"; the catch shows a toast, and break
                // leaves the switch before any request is sent.
                try {
                    p = Double.parseDouble(money);
                } catch (Exception e) {
                    ToastUtil.showShort(mActivity, "请输入正确金额");
                    break;
                }

                // Rejects zero and negative amounts; for example "-5" parses but fails p <= 0.
                if (money.isEmpty() || p <= 0) {
                    ToastUtil.showShort(mActivity, "请输入正确金额");
                    break;
                }
                // Example: with amount 100.00, an entry of 100.01 gives a difference of 0.01 > 0
                // and is rejected, while exactly 100 passes.
                if (p - amount > 0) {
                    ToastUtil.showShort(mActivity, "超出可提现金额");
                    break;
                }
                agentUserPresenter.agentWithdrawtApply(p,wx);
                break;
            case R.id.tv_all:
                // Fills the input with the full balance at two decimals, for example 12.5 becomes
                // "12.50"; the user still has to press commit.
                etWithdrawMoney.setText(String.format("%.2f",amount));
                break;
        }
    }

    @Override
    public void onAgentUserApplyResult() {

    }

    @Override
    public void onAgentUserBindingResult() {

    }

    @Override
    public void onGetAgentAccountResult(AgentAccountDao agentAccountBalance) {
        // Updates the balance only when data is present; otherwise amount and the label keep their
        // previous values.
        if (agentAccountBalance.getData()!=null){
            amount = agentAccountBalance.getData().getBalance();
            tvAmount.setText(String.format("可提现金额%.2f元，",amount));
        }
    }

    @Override
    public void onGetAgentAccountRecordResult(AgentAccountRecordDao agentAccountRecord) {

    }

    @Override
    public void onGetBindAppAgentUserResult(AgentAccountBindingDao agentAccountBindingDao) {

    }

    @Override
    public void onAgentWithdrawtApplyResult() {
        // Clears the amount first, then shows the toast and closes the screen with onBackPressed.
        etWithdrawMoney.setText("");
        ToastUtil.showShort(mActivity, "提交成功");
        onBackPressed();
    }

}
