/*
 * Shows an agent's account balance and frozen balance and a service hotline that can be dialed.
 * initData creates two presenters and starts two requests: the agent account and the system init
 * data. Their results come back through onGetAgentAccountResult and onAboutResult, which fill the
 * text views. The telephone field is shared between onAboutResult, which writes it, and onClick,
 * which reads it to build the dial link. The other AgentUserContract callbacks have empty bodies
 * on this screen.
 */
package com.syrirex.student.agentuser;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrirex.student.R;
import com.syrirex.student.Set.MVP.AboutContract;
import com.syrirex.student.Set.MVP.AboutPresenter;
import com.syrirex.student.Set.model.AboutDao;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.agentuser.MVP.AgentUserContract;
import com.syrirex.student.agentuser.MVP.AgentUserPresenter;
import com.syrirex.student.agentuser.model.AgentAccountBindingDao;
import com.syrirex.student.agentuser.model.AgentAccountDao;
import com.syrirex.student.agentuser.model.AgentAccountRecordDao;

/**
 * Implements AgentUserContract.View for the account callback and AboutContract.AboutView for the
 * hotline callback. Acts as its own click listener for the withdraw, record and hotline views.
 */
public class AgentUserAccountActivity extends WActivity implements AgentUserContract.View, View.OnClickListener,AboutContract.AboutView {
    private AgentUserPresenter agentUserPresenter;

    @BindView(R.id.tv_money)
    TextView tvMoney;

    @BindView(R.id.tv_money1)
    TextView tvMoney1;

    @BindView(R.id.btn_withdraw)
    Button btnWithdraw;

    @BindView(R.id.tv_record)
    TextView tvRecord;

    @BindView(R.id.tv_callme)
    TextView tvCallme;
    /**
     * Fetches the system init data, which carries the hotline number shown in tvCallme.
     */
    AboutPresenter aboutPresenter;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Both presenters take this activity as their view, so their results arrive through the
        // callback methods below.
        agentUserPresenter=new AgentUserPresenter(this);
        agentUserPresenter.getAgentAccount();
        aboutPresenter = new AboutPresenter(this);
        aboutPresenter.querySystemInit();
        initView();
    }

    /**
     * Registers this activity as the click listener, so every tap ends up in onClick and its
     * switch on the view id.
     */
    private void initView() {
        btnWithdraw.setOnClickListener(this);
        tvRecord.setOnClickListener(this);
        tvCallme.setOnClickListener(this);
    }

    @Override
    public void onAgentUserApplyResult() {

    }

    @Override
    public void onGetAgentAccountResult(AgentAccountDao dao) {
        // When getData() is null, both amounts keep whatever the layout shows.
        if(dao.getData()!=null){
            // Both amounts go through Double.valueOf and are printed with two decimals. For
            // example, a balance of 12.5 shows as 12.50.
            tvMoney.setText(String.format("%.2f",Double.valueOf(dao.getData().getBalance())));
            tvMoney1.setText(String.format("%.2f",Double.valueOf(dao.getData().getFreezeBalance())));
        }
    }

    @Override
    public void onGetAgentAccountRecordResult(AgentAccountRecordDao dao) {

    }

    @Override
    public void onGetBindAppAgentUserResult(AgentAccountBindingDao dao) {

    }

    @Override
    public void onAgentUserBindingResult() {

    }

    @Override
    public void onAgentWithdrawtApplyResult() {

    }

    /**
     * Written by onAboutResult and read when tv_callme is tapped to build the tel: URI.
     */
    private String telephone;

    @Override
    public void onAboutResult(AboutDao aboutDao) {
        // A null result leaves the hotline text and the telephone field unchanged.
        if (aboutDao == null) {
            return;
        }
        telephone = aboutDao.getData().getTelephoneHotline();
        tvCallme.setText(String.format("服务电话：%s", telephone));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_withdraw:
                goActivity(AgentUserWithdrawActivity.class);
                break;
            case R.id.tv_record:
                goActivity(AgentUserRecordActivity.class);
                break;
            case R.id.tv_callme:
                //打开拨号界面
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + telephone));
                getContext().startActivity(intent);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the inflated layout once super.onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agent_user_account;
    }

    @Override
    protected View getView() {
        return null;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
