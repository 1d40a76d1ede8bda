/*
 * Connects a View to the shared AgentUserModel. Each request method forwards to the model with the
 * presenter itself as the result listener, and each result callback passes the value straight on
 * to the view. The view reference is the only state. Once destroy() clears it, new requests are
 * not sent, and replies to requests already in flight are dropped instead of reaching a closed
 * view.
 */
package com.syrirex.student.agentuser.MVP;

import com.syrirex.student.agentuser.model.AgentAccountBindingDao;
import com.syrirex.student.agentuser.model.AgentAccountDao;
import com.syrirex.student.agentuser.model.AgentAccountRecordDao;

public class AgentUserPresenter implements AgentUserContract.Presenter, AgentUserContract.OnResultListener {

    /**
     * Set in the constructor and cleared by destroy(); every method checks it against null before
     * use.
     */
    private AgentUserContract.View view;

    public AgentUserPresenter(AgentUserContract.View view) {
        this.view = view;
    }


    @Override
    public void agentUserBinding(Integer agentUserId) {
        // A null view, whether passed to the constructor or cleared by destroy(), turns each
        // request into a no-op.
        if (view != null) AgentUserModel.instance().agentUserBinding(this, agentUserId);
    }

    @Override
    public void agentWithdrawtApply(Double amount, String alipay) {
        if (view != null) AgentUserModel.instance().agentWithdrawtApply(this, amount, alipay);
    }

    @Override
    public void agentUserApply(String noClass, String agentUserClass, String agentUserName, String agentUserMobile, String alipay) {
        if (view != null) AgentUserModel.instance().agentUserApply(this, noClass, agentUserClass, agentUserName, agentUserMobile, alipay);
    }

    @Override
    public void getAgentAccount() {
        if (view != null) AgentUserModel.instance().getAgentAccount(this);
    }

    @Override
    public void getAgentAccountRecord(Integer pageNum, Integer pageSize) {
        if (view != null) AgentUserModel.instance().getAgentAccountRecord(this, pageNum, pageSize);
    }

    @Override
    public void getBindAppAgentUser(Integer pageNum, Integer pageSize) {
        if (view != null) AgentUserModel.instance().getBindAppAgentUser(this, pageNum, pageSize);
    }


    @Override
    public void destroy() {
        // The null check makes repeated calls harmless; pending model callbacks still hold this
        // presenter and will call it, so clearing the view is what stops their results from
        // reaching it.
        if (view != null) {
            view = null;
        }
    }

    @Override
    public void onAgentUserBindingResult() {
        if (view != null) {
            view.onAgentUserBindingResult();
        }
    }

    @Override
    public void onAgentWithdrawtApplyResult() {
        if (view != null) {
            view.onAgentWithdrawtApplyResult();
        }
    }

    @Override
    public void onAgentUserApplyResult() {
        if (view != null) {
            view.onAgentUserApplyResult();
        }
    }

    @Override
    public void onGetAgentAccountResult(AgentAccountDao agentAccountDao) {
        if (view != null) {
            view.onGetAgentAccountResult(agentAccountDao);
        }
    }

    @Override
    public void onGetAgentAccountRecordResult(AgentAccountRecordDao agentAccountRecordDao) {
        // The record may be null after a failed request; it is passed on as is.
        if (view != null) {
            view.onGetAgentAccountRecordResult(agentAccountRecordDao);
        }
    }

    @Override
    public void onGetBindAppAgentUserResult(AgentAccountBindingDao agentAccountBindingDao) {
        if (view != null) {
            view.onGetBindAppAgentUserResult(agentAccountBindingDao);
        }
    }
}
