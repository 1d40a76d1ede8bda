/*
 * Shows the signed-in user's mock-exam summary above a child list of mock-exam records. The avatar
 * and name come straight from UserHelpUtil. Institution, best score, pass count, pass rate and
 * attempt count arrive later through the presenter, which calls back into
 * onUserSimulateDetailResult. holderView reads the bound views, so the views must be bound before
 * it runs. It then starts the presenter request and places the list fragment in the
 * fl_simulate_simple container.
 */
package com.syrirex.student.robotcoach.fragment.record;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syrirex.student.R;
import com.syrirex.student.Utils.UI.GlideCircleWithBorder;
import com.syrirex.student.Utils.base.BaseDao;
import com.syrirex.student.Utils.base.BasePageDao;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.base.WFragment;
import com.syrirex.student.robotcoach.MVP.RobotCoachContract;
import com.syrirex.student.robotcoach.MVP.RobotCoachPresenter;
import com.syrirex.student.robotcoach.fragment.list.RotCoachRecordSimulateSimpleListFragment;
import com.syrirex.student.robotcoach.model.RobotCoachProjectListDao;
import com.syrirex.student.robotcoach.model.RobotCoachQrParamDao;
import com.syrirex.student.robotcoach.model.RobotCoachSimulateListDao;
import com.syrirex.student.robotcoach.model.RobotCoachTrainingListDao;
import com.syrirex.student.robotcoach.model.RobotCoachTrainingProjectsDao;
import com.syrirex.student.robotcoach.model.RobotCoachTrainingStatusDao;
import com.syrirex.student.robotcoach.model.RobotCoachUserDetailDao;
import com.syrirex.student.robotcoach.model.RobotCoachUserSimulateDetailDao;

public class RotCoachRecordSimulateFragment extends WFragment implements RobotCoachContract.RobotCoachView {

    @BindView(R.id.iv_user_img)
    ImageView ivUserImg;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_ins_name)
    TextView tvInsName;
    @BindView(R.id.tv_max_score)
    TextView tvMaxScore;
    @BindView(R.id.tv_pass_rate)
    TextView tvPassRate;
    @BindView(R.id.tv_pass_num)
    TextView tvPassNum;
    @BindView(R.id.tv_simulate_num)
    TextView tvSimulateNum;


    /**
     * Refers either to the child restored by the child FragmentManager or to a new one created in
     * holderView, so it always points at what the container really holds.
     */
    RotCoachRecordSimulateSimpleListFragment recordSimulateSimpleListFragment;


    public RotCoachRecordSimulateFragment() {
        // Required empty public constructor
    }

    /**
     * Passes an empty Bundle, so the fragment needs no arguments and recreates the same way after
     * a restore.
     */
    public static RotCoachRecordSimulateFragment newInstance() {
        Bundle args = new Bundle();
        RotCoachRecordSimulateFragment fragment = new RotCoachRecordSimulateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_robot_coach_record_simulate;
    }


    /**
     * Receives this fragment as its view, so the presenter's results come back through the
     * RobotCoachView callbacks in this class.
     */
    RobotCoachPresenter robotCoachPresenter;

    @Override
    protected void holderView() {
        // The placeholder portrait shows while the head image loads and stays if the load fails.
        // centerCrop runs before the circle-with-border transform so the image is cropped to fill
        // before it is rounded.
        Glide.with(mActivity)
                .load(UserHelpUtil.getInstance().getHeadImg())
                .centerCrop()
                .placeholder(R.mipmap.ic_default_portrait)
                .transform(new GlideCircleWithBorder(getContext(), 1, Color.parseColor("#ffffff")))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(ivUserImg);

        tvUserName.setText(UserHelpUtil.getInstance().getUserName());

        // Each holderView run builds a new presenter and sends a new request. The answer is
        // handled asynchronously in onUserSimulateDetailResult, not here.
        robotCoachPresenter = new RobotCoachPresenter(this);
        robotCoachPresenter.userSimulateDetail();


        // A restored list is kept; replacing it would drop it while its load is still running.
        // commitAllowingStateLoss does not throw after state is saved, but the change can be lost
        // on restore.
        FragmentManager fragmentManager = getChildFragmentManager();
        recordSimulateSimpleListFragment = (RotCoachRecordSimulateSimpleListFragment) fragmentManager.findFragmentById(R.id.fl_simulate_simple);
        if (recordSimulateSimpleListFragment == null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            recordSimulateSimpleListFragment = RotCoachRecordSimulateSimpleListFragment.newInstance();
            transaction.replace(R.id.fl_simulate_simple, recordSimulateSimpleListFragment);
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onLoginResult(BaseDao baseDao) {

    }

    @Override
    public void onUserDetailResult(BaseDao<RobotCoachUserDetailDao> baseDao) {

    }

    @Override
    public void onUserSimulateDetailResult(BaseDao<RobotCoachUserSimulateDetailDao> baseDao) {
        // If the response or its data is null, nothing is written and the labels keep their layout
        // defaults.
        if (baseDao != null && baseDao.getData() != null) {

            // Joins city and institution with no separator, so "A" and "B" show as "AB". A null
            // part prints as the text "null" through string concatenation.
            tvInsName.setText(baseDao.getData().getCity()+baseDao.getData().getInsName());
            // Appending "" makes a String. Passing a bare int to TextView.setText would be read as
            // a string resource id and could throw.
            tvMaxScore.setText(baseDao.getData().getMaxScore() + "");
            tvPassNum.setText(baseDao.getData().getPassNum() + "");
            // passingRate is a fraction here: 0.856 × 100 = 85.6, and "%.0f" rounds it to "86". No
            // percent sign is added, and the default locale controls the format.
            tvPassRate.setText(String.format("%.0f", baseDao.getData().getPassingRate() * 100));
            tvSimulateNum.setText(baseDao.getData().getSimulateNum() + "");

        }
    }

    @Override
    public void onProjectListResult(BasePageDao<RobotCoachProjectListDao> baseDao) {

    }

    @Override
    public void onTrainingListResult(BasePageDao<RobotCoachTrainingListDao> baseDao) {

    }

    @Override
    public void onSimulateListResult(BasePageDao<RobotCoachSimulateListDao> baseDao) {

    }

    @Override
    public void onQrParamResult(BaseDao<RobotCoachQrParamDao> baseDao) {

    }

    @Override
    public void onTrainingProjectsResult(BasePageDao<RobotCoachTrainingProjectsDao> baseDao) {

    }

    @Override
    public void onTrainingStatusResult(BaseDao<RobotCoachTrainingStatusDao> baseDao) {

    }
}
