/*
 * Shows simulate records as a paged list with no month filter and with refresh turned off. Pages
 * are requested through RobotCoachPresenter.simulateList and returned through onSimulateListResult
 * to the inherited onResult. The presenter is the only state kept, so newInstance attaches an
 * empty arguments Bundle.
 */
package com.syrirex.student.robotcoach.fragment.list;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.syrirex.student.Utils.base.BaseDao;
import com.syrirex.student.Utils.base.BasePageDao;
import com.syrirex.student.Utils.base.BaseRecycleFragment;
import com.syrirex.student.robotcoach.MVP.RobotCoachContract;
import com.syrirex.student.robotcoach.MVP.RobotCoachPresenter;
import com.syrirex.student.robotcoach.adapter.RobotCoachRecordSimulateSimpleListAdapter;
import com.syrirex.student.robotcoach.model.RobotCoachProjectListDao;
import com.syrirex.student.robotcoach.model.RobotCoachQrParamDao;
import com.syrirex.student.robotcoach.model.RobotCoachSimulateListDao;
import com.syrirex.student.robotcoach.model.RobotCoachTrainingListDao;
import com.syrirex.student.robotcoach.model.RobotCoachTrainingProjectsDao;
import com.syrirex.student.robotcoach.model.RobotCoachTrainingStatusDao;
import com.syrirex.student.robotcoach.model.RobotCoachUserDetailDao;
import com.syrirex.student.robotcoach.model.RobotCoachUserSimulateDetailDao;

import java.util.List;

public class RotCoachRecordSimulateSimpleListFragment extends BaseRecycleFragment<RobotCoachSimulateListDao> implements RobotCoachContract.RobotCoachView {

    RobotCoachPresenter robotCoachPresenter;

    public static RotCoachRecordSimulateSimpleListFragment newInstance() {
        Bundle args = new Bundle();
        RotCoachRecordSimulateSimpleListFragment fragment = new RotCoachRecordSimulateSimpleListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void holderView() {
        super.holderView();
        robotCoachPresenter = new RobotCoachPresenter(this);
       // Refresh is switched off for this list, while the month-filtered record lists leave it on.
       srlMain.setEnableRefresh(false);
    }

    @Override
    protected void getData(int pageNo, int pageSize) {
        // Passes null where the other record lists pass a formatted month date, so no month is
        // sent with the request.
        robotCoachPresenter.simulateList(pageNo, pageSize, null);
    }

    @Override
    protected RecyclerView.Adapter getAdapter(Context context, List<RobotCoachSimulateListDao> dataList) {
        return new RobotCoachRecordSimulateSimpleListAdapter(mActivity, dataList);
    }

    /**
     * Replaces the base text with a message saying there are no exam records yet.
     */
    @Override
    protected String getErrorMsg() {
        return "暂无考试记录";
    }

    /**
     * finishRefresh is still called on each reply. A null data payload marks the end of the list,
     * and a null result is otherwise ignored.
     */
    @Override
    public void onSimulateListResult(BasePageDao<RobotCoachSimulateListDao> result) {
        srlMain.finishRefresh();
        if (result != null) {
            if (result.getData() != null) {
                onResult(result.getData());
            } else {
                srlMain.finishLoadMoreWithNoMoreData();
            }
        }
    }

    /**
     * Only simulate-list replies are acted on; this and the other callbacks are empty.
     */
    @Override
    public void onLoginResult(BaseDao result) {

    }

    @Override
    public void onQrParamResult(BaseDao<RobotCoachQrParamDao> result) {

    }

    @Override
    public void onUserDetailResult(BaseDao<RobotCoachUserDetailDao> result) {

    }

    @Override
    public void onUserSimulateDetailResult(BaseDao<RobotCoachUserSimulateDetailDao> result) {

    }

    @Override
    public void onTrainingProjectsResult(BasePageDao<RobotCoachTrainingProjectsDao> result) {

    }

    @Override
    public void onProjectListResult(BasePageDao<RobotCoachProjectListDao> result) {

    }

    @Override
    public void onTrainingListResult(BasePageDao<RobotCoachTrainingListDao> result) {

    }

    @Override
    public void onTrainingStatusResult(BaseDao<RobotCoachTrainingStatusDao> result) {

    }
}
