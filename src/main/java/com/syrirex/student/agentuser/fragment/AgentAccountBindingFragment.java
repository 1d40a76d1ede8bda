/*
 * Lists the users bound to the current agent, page by page. The base class asks for a page through
 * getData, and the presenter fetches it. The presenter answers through
 * onGetBindAppAgentUserResult, which ends the refresh state and passes the rows on to onResult. Of
 * the contract callbacks only this one does any work; the others are left empty.
 */
package com.syrirex.student.agentuser.fragment;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.syrirex.student.Utils.base.BaseRecycleFragment;
import com.syrirex.student.agentuser.MVP.AgentUserContract;
import com.syrirex.student.agentuser.MVP.AgentUserPresenter;
import com.syrirex.student.agentuser.adapter.AgentUserBindingAdapter;
import com.syrirex.student.agentuser.model.AgentAccountBindingDao;
import com.syrirex.student.agentuser.model.AgentAccountDao;
import com.syrirex.student.agentuser.model.AgentAccountRecordDao;

import java.util.List;

public class AgentAccountBindingFragment extends BaseRecycleFragment<AgentAccountBindingDao.Data> implements AgentUserContract.View {
    private AgentUserPresenter agentUserPresenter;


    @Override
    protected void holderView() {
        super.holderView();
        // The presenter takes this fragment as its view, so its results come back through the
        // callbacks below.
        agentUserPresenter = new AgentUserPresenter(this);
    }

    @Override
    protected void getData(int page, int pageSize) {
        agentUserPresenter.getBindAppAgentUser(page,pageSize);
    }

    @Override
    protected RecyclerView.Adapter getAdapter(Context context, List<AgentAccountBindingDao.Data> data) {
        // The adapter is built with the fragment's activity rather than the context passed in, and
        // it holds the list the base class supplies.
        return new AgentUserBindingAdapter(mActivity,data);
    }

    @Override
    public void onAgentUserBindingResult() {

    }

    @Override
    public void onAgentUserApplyResult() {

    }

    @Override
    public void onGetAgentAccountResult(AgentAccountDao dao) {

    }

    @Override
    public void onAgentWithdrawtApplyResult() {

    }

    @Override
    public void onGetAgentAccountRecordResult(AgentAccountRecordDao dao) {

    }

    @Override
    public void onGetBindAppAgentUserResult(AgentAccountBindingDao dao) {
        srlMain.finishRefresh();
        // A response with no data object ends paging with no more data. A null response only
        // closes the load-more state, so the user can pull again.
        if (dao != null) {
            if (dao.getData() != null) {
                onResult(dao.getData().getData());
            }else {
                srlMain.finishLoadMoreWithNoMoreData();
            }
        } else {
            srlMain.finishLoadMore();
        }
    }
}
