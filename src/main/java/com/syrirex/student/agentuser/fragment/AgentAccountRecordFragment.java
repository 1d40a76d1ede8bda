/*
 * Shows agent account records in one of two modes, chosen by a string posted on the LiveEventBus
 * key "AgentAccountRecordFragment". With "0" the list pages through the presenter with
 * pull-to-refresh and load-more. With any other value paging is switched off, and the frozen
 * records are fetched in one direct Retrofit call of up to 999 rows. The field indexD holds the
 * mode, and every result path checks it, so results meant for the other mode are dropped. The list
 * cleared and refilled here is the same list object the adapter was built with.
 */
package com.syrirex.student.agentuser.fragment;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.syrirex.student.Utils.P;
import com.syrirex.student.Utils.UI.LoadingUtil;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.Url.HttpClientUtils;
import com.syrirex.student.Utils.base.BaseRecycleFragment;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.agentuser.MVP.AgentUserContract;
import com.syrirex.student.agentuser.MVP.AgentUserPresenter;
import com.syrirex.student.agentuser.adapter.AgentUserRecordAdapter;
import com.syrirex.student.agentuser.model.AgentAccountBindingDao;
import com.syrirex.student.agentuser.model.AgentAccountDao;
import com.syrirex.student.agentuser.model.AgentAccountRecordDao;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public class AgentAccountRecordFragment extends BaseRecycleFragment<AgentAccountRecordDao.Data> implements AgentUserContract.View {
    private AgentUserPresenter agentUserPresenter;
    /**
     * A Retrofit interface for the frozen-record endpoint, which the presenter does not cover. The
     * token is sent as a query parameter beside the paging map.
     */
    interface API {


        @GET("agentUser/getAgentAccountFreezeRecord")
        Call<AgentAccountRecordDao> getAgentAccountFreezeRecord(@Query("token") String token, @QueryMap Map<String, String> params);

    }
    @Override
    protected void holderView() {
        super.holderView();
        agentUserPresenter = new AgentUserPresenter(this);

        // observeSticky delivers the last posted value as soon as observing starts, so the mode is
        // applied even if it was posted before this fragment existed. The adapter may not be built
        // yet, hence the null checks.
        LiveEventBus.get("AgentAccountRecordFragment").observeSticky(this, s -> {
            String index = (String) s;
            if (s.equals("0")) {
                indexD = 0;
                // The list is cleared in place so the adapter and the base class keep the same
                // list object. The index is set before the data so the rebound rows already use
                // the new mode.
                mDataList.clear();
                if (adapter != null) {
                    adapter.setIndex(indexD);
                    adapter.setData(mDataList);
                }
                cl();
                srlMain.setEnableLoadMore(true);
                srlMain.setEnableRefresh(true);
                // Starts a refresh, which reaches getData with the first page.
                srlMain.autoRefresh();
            }else {
                // Pull-to-refresh and load-more are disabled because the frozen list arrives whole
                // in one response.
                srlMain.setEnableLoadMore(false);
                srlMain.setEnableRefresh(false);
                indexD = 1;
                mDataList.clear();
                if (adapter != null) {
                    adapter.setIndex(indexD);
                    adapter.setData(mDataList);
                }
                cl();
                HashMap params = new HashMap();
                params.put("pageIndex",1);
                params.put("pageSize",999);
                get(params);
            }

        });
    }

    @Override
    protected void getData(int page, int pageSize) {
        // In frozen mode the base class's paging requests are ignored.
        if (indexD == 0) {
            agentUserPresenter.getAgentAccountRecord(page,pageSize);
        }
    }
    private void get(Map<String, String> params) {
        LoadingUtil.show("处理中",mActivity);
        // Retrofit requires a base URL that ends in "/", hence the appended slash.
        API retrofitApi = HttpClientUtils.utils.getRetrofitApi(CommonUrl.getInstance().getSystemInitDao().getStudentServiceUrl() + "/", API.class);
        Call<AgentAccountRecordDao> agentAccountFreezeRecord = retrofitApi.getAgentAccountFreezeRecord(UserHelpUtil.getInstance().getUserToken(), params);
        agentAccountFreezeRecord.enqueue(new Callback<AgentAccountRecordDao>() {
            @Override
            public void onResponse(Call<AgentAccountRecordDao> call, Response<AgentAccountRecordDao> response) {
                // The loading dialog is closed on every outcome, here and in onFailure.
                LoadingUtil.close();
                // an HTTP error response has no body
                if (indexD != 0 && response.body() != null && response.body().getCode() == 200) {
                    // Reached only while still in frozen mode and with code 200. A reply that
                    // arrives after a switch back to mode 0 is discarded.
                    P.c(response.body().getData());
                    mDataList.clear();
                    // A missing data object leaves the list empty rather than keeping the old
                    // rows.
                    if (response.body().getData() != null) {
                        mDataList.addAll(response.body().getData().getData());
                    }
                    adapter.setData(mDataList);
                    ad();
                }

            }

            @Override
            public void onFailure(Call<AgentAccountRecordDao> call, Throwable t) {
                LoadingUtil.close();

            }
        });
    }
    private AgentUserRecordAdapter adapter;
    List<AgentAccountRecordDao.Data> mDataList;
    /**
     * Mode: 0 for paged records and 1 for frozen records. It is read by getData and by both result
     * paths.
     */
    int indexD = 0;
    @Override
    protected RecyclerView.Adapter getAdapter(Context context, List<AgentAccountRecordDao.Data> data) {
        P.c("装在数据");
        // Keeps the base class's list so the mode switch can clear and refill it directly.
        mDataList = data;
         adapter = new AgentUserRecordAdapter(mActivity,mDataList);
        return adapter;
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
        // Presenter results are used only in paged mode. A result that arrived after a switch to
        // frozen mode would otherwise add paged rows into the frozen list.
        if (indexD == 0) {
            srlMain.finishRefresh();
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

    @Override
    public void onGetBindAppAgentUserResult(AgentAccountBindingDao dao) {

    }
}
