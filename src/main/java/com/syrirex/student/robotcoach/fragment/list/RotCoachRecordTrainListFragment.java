/*
 * Shows a paged list of training records for one month, requested through
 * RobotCoachPresenter.trainingList and passed to the inherited list handling. newInstance sets the
 * month in the arguments Bundle, and onCreate copies it into fields. setDate can replace the month
 * later. Replies come back through onTrainingListResult, and the other view callbacks are empty.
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
import com.syrirex.student.robotcoach.adapter.RobotCoachRecordTrainListAdapter;
import com.syrirex.student.robotcoach.model.RobotCoachProjectListDao;
import com.syrirex.student.robotcoach.model.RobotCoachQrParamDao;
import com.syrirex.student.robotcoach.model.RobotCoachSimulateListDao;
import com.syrirex.student.robotcoach.model.RobotCoachTrainingListDao;
import com.syrirex.student.robotcoach.model.RobotCoachTrainingProjectsDao;
import com.syrirex.student.robotcoach.model.RobotCoachTrainingStatusDao;
import com.syrirex.student.robotcoach.model.RobotCoachUserDetailDao;
import com.syrirex.student.robotcoach.model.RobotCoachUserSimulateDetailDao;

import java.util.List;

public class RotCoachRecordTrainListFragment extends BaseRecycleFragment<RobotCoachTrainingListDao> implements RobotCoachContract.RobotCoachView {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private int year;
    private int month;
    RobotCoachPresenter robotCoachPresenter;

    /**
     * param1 and param2 are unboxed into putInt, so both must be non-null or a
     * NullPointerException is thrown.
     */
    public static RotCoachRecordTrainListFragment newInstance(Integer param1, Integer param2) {
        Bundle args = new Bundle();
        RotCoachRecordTrainListFragment fragment = new RotCoachRecordTrainListFragment();
        args.putInt(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void holderView() {
        super.holderView();
        // getData calls through this field, so it is created here, with this fragment receiving
        // the presenter's replies.
        robotCoachPresenter = new RobotCoachPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            year = getArguments().getInt(ARG_PARAM1);
            month = getArguments().getInt(ARG_PARAM2);
        }
    }

    /**
     * Sends the first day of the stored month, with a zero-padded four-digit year and two-digit
     * month and day. If no arguments were set, year and month stay 0 and are formatted as they
     * are.
     */
    @Override
    protected void getData(int pageNo, int pageSize) {
        robotCoachPresenter.trainingList(pageNo, pageSize, String.format("%04d-%02d-%02d", year, month, 1));
    }

    @Override
    protected RecyclerView.Adapter getAdapter(Context context, List<RobotCoachTrainingListDao> dataList) {
        return new RobotCoachRecordTrainListAdapter(mActivity, dataList);
    }

    /**
     * Replaces the base text with a message saying there are no training records yet.
     */
    @Override
    protected String getErrorMsg() {
        return "暂无训练记录";
    }

    /**
     * finishRefresh runs on every reply. A null result stops there, and a null data payload is
     * taken as the end of the list.
     */
    @Override
    public void onTrainingListResult(BasePageDao<RobotCoachTrainingListDao> result) {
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
     * Unboxing makes null values throw NullPointerException. Updating the arguments keeps the new
     * month for a fragment recreated from them. If the fragment is not visible, only the stored
     * values change, and the next getData uses them.
     */
    public void setDate(Integer year, Integer month) {
        this.year = year;
        this.month = month;
        getArguments().putInt(ARG_PARAM1, year);
        getArguments().putInt(ARG_PARAM2, month);
        if (isVisible()) {
            onRefreshData();
        }
    }

    /**
     * Only training-list replies are used here; this and the remaining callbacks do nothing.
     */
    @Override
    public void onLoginResult(BaseDao result) {

    }

    @Override
    public void onQrParamResult(BaseDao<RobotCoachQrParamDao> result) {

    }

    @Override
    public void onSimulateListResult(BasePageDao<RobotCoachSimulateListDao> result) {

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
    public void onTrainingStatusResult(BaseDao<RobotCoachTrainingStatusDao> result) {

    }
}
