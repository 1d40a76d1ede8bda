/*
 * Offers two entries: one opens AboutActivity, and the other opens AgentUserActivity for a
 * logged-in user or LoginActivity otherwise.
 */
package com.syrirex.student.Set;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.syrirex.student.Login.LoginActivity;
import com.syrirex.student.R;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.agentuser.AgentUserActivity;

public class AboutSelectActivity extends WActivity implements View.OnClickListener {

    @BindView(R.id.ll_about)
    LinearLayout llAbout;
    @BindView(R.id.ll_agent)
    LinearLayout llAgent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_select;
    }
    @Override
    protected View getView() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The activity itself listens to both rows, and onClick tells them apart by view id.
        llAbout.setOnClickListener(this);
        llAgent.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_about:
                goActivity(AboutActivity.class);
                break;
            case R.id.ll_agent:
                // A user who is not logged in goes to LoginActivity instead, started for a result
                // with request code 19 so the returning result can be matched to this request.
                if (UserHelpUtil.getInstance().isLogin()){
                    goActivity(AgentUserActivity.class);
                }else {
                    goActivityForResult(LoginActivity.class,19);
                }
                break;
        }

    }

}
