/*
 * Shows a paged list of project records, filtered by month, record id and project code, that
 * RobotCoachPresenter loads one page at a time and the inherited list handling displays.
 * newInstance packs the optional filters into the arguments Bundle and onCreate copies them into
 * fields. getData turns those fields into a projectList request, and the reply comes back through
 * onProjectListResult. setDate changes the month later and writes it to both the fields and the
 * arguments.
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
import com.syrirex.student.robotcoach.adapter.RobotCoachRecordProjectListAdapter;
import com.syrirex.student.robotcoach.model.RobotCoachProjectListDao;
import com.syrirex.student.robotcoach.model.RobotCoachQrParamDao;
import com.syrirex.student.robotcoach.model.RobotCoachSimulateListDao;
import com.syrirex.student.robotcoach.model.RobotCoachTrainingListDao;
import com.syrirex.student.robotcoach.model.RobotCoachTrainingProjectsDao;
import com.syrirex.student.robotcoach.model.RobotCoachTrainingStatusDao;
import com.syrirex.student.robotcoach.model.RobotCoachUserDetailDao;
import com.syrirex.student.robotcoach.model.RobotCoachUserSimulateDetailDao;

import java.util.List;

public class RotCoachRecordProjectListFragment extends BaseRecycleFragment<RobotCoachProjectListDao> implements RobotCoachContract.RobotCoachView {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";

    private int year;
    private int month;
    private int recordId;
    private String projectCode;
    /**
     * Fixed at 1 in the shown code and sent unchanged with every projectList request.
     */
    private int trainType = 1;
    RobotCoachPresenter robotCoachPresenter;

    /**
     * A null Integer leaves its key out of the Bundle, and Bundle.getInt returns 0 for a missing
     * key. A null param1 therefore makes onCreate read year 0, and getData then drops the month
     * date. param4 is stored even when it is null.
     */
    public static RotCoachRecordProjectListFragment newInstance(Integer param1, Integer param2, Integer param3, String param4) {
        Bundle args = new Bundle();
        RotCoachRecordProjectListFragment fragment = new RotCoachRecordProjectListFragment();
        if (param1 != null) {
            args.putInt(ARG_PARAM1, param1);
        }
        if (param2 != null) {
            args.putInt(ARG_PARAM2, param2);
        }
        if (param3 != null) {
            args.putInt(ARG_PARAM3, param3);
        }
        args.putString(ARG_PARAM4, param4);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void holderView() {
        super.holderView();
        // getData calls through this field, so it is set here, with this fragment as the view that
        // receives the presenter's replies.
        robotCoachPresenter = new RobotCoachPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            year = getArguments().getInt(ARG_PARAM1);
            month = getArguments().getInt(ARG_PARAM2);
            recordId = getArguments().getInt(ARG_PARAM3);
            projectCode = getArguments().getString(ARG_PARAM4);
        }
    }

    /**
     * The month filter is the first day of the stored month, written as a zero-padded four-digit
     * year with a two-digit month and day. month is read only when year is non-zero.
     */
    @Override
    protected void getData(int pageNo, int pageSize) {
        // A year or record id of 0 means no filter on that field
        robotCoachPresenter.projectList(pageNo, pageSize, year == 0 ? null : String.format("%04d-%02d-%02d", year, month, 1), projectCode, recordId == 0 ? null : recordId, trainType);
    }

    @Override
    protected RecyclerView.Adapter getAdapter(Context context, List<RobotCoachProjectListDao> dataList) {
        return new RobotCoachRecordProjectListAdapter(mActivity, dataList);
    }

    @Override
    public void onProjectListResult(BasePageDao<RobotCoachProjectListDao> result) {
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
     * year and month are unboxed, so null values throw NullPointerException. The arguments Bundle
     * is updated too, so a later onCreate reads the new month instead of the one from newInstance.
     * When the fragment is hidden, only the stored values change, and the next getData uses them.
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
     * Only onProjectListResult is acted on; this and the other RobotCoachView callbacks are empty
     * here.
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
    public void onTrainingListResult(BasePageDao<RobotCoachTrainingListDao> result) {

    }

    @Override
    public void onTrainingStatusResult(BaseDao<RobotCoachTrainingStatusDao> result) {

    }
}
