/*
 * Declares the three roles of the agent-user screen: a Presenter that takes user actions, an
 * OnResultListener through which the model reports back, and a View that receives the same six
 * callbacks from the presenter. Each request method pairs with one result callback by name, and
 * each result arrives only after the asynchronous call finishes.
 */
package com.syrirex.student.agentuser.MVP;

import com.syrirex.student.agentuser.model.AgentAccountBindingDao;
import com.syrirex.student.agentuser.model.AgentAccountDao;
import com.syrirex.student.agentuser.model.AgentAccountRecordDao;

public interface AgentUserContract {
    interface View {

        void onAgentUserBindingResult();

        void onAgentWithdrawtApplyResult();

        void onAgentUserApplyResult();

        void onGetAgentAccountResult(AgentAccountDao agentAccountDao);

        /**
         * AgentUserModel passes null here when the page request fails, so implementations must
         * handle a missing record.
         */
        void onGetAgentAccountRecordResult(AgentAccountRecordDao agentAccountRecordDao);

        void onGetBindAppAgentUserResult(AgentAccountBindingDao agentAccountBindingDao);

    }

    interface OnResultListener {

        void onAgentUserBindingResult();

        void onAgentWithdrawtApplyResult();

        void onAgentUserApplyResult();

        void onGetAgentAccountResult(AgentAccountDao agentAccountDao);

        void onGetAgentAccountRecordResult(AgentAccountRecordDao agentAccountRecordDao);

        void onGetBindAppAgentUserResult(AgentAccountBindingDao agentAccountBindingDao);
    }

    interface Presenter {

        void agentUserBinding(Integer agentUserId);

        void agentWithdrawtApply(Double amount, String alipay);

        void agentUserApply(String noClass, String agentUserClass, String agentUserName, String agentUserMobile, String alipay);

        void getAgentAccount();

        void getAgentAccountRecord(Integer pageNum, Integer pageSize);

        void getBindAppAgentUser(Integer pageNum, Integer pageSize);

        void destroy();
    }
}
