/*
 * Shows the user's coaching profile: avatar and name from UserHelpUtil, an overall score arc,
 * daily training and simulation totals, and a list of per-project levels. The fragment creates a
 * RobotCoachPresenter with itself as the view and requests user detail; when onUserDetailResult
 * arrives, it fills every statistic view and refills the shared level list. The other contract
 * callbacks are empty here. Tapping the training or simulation summary asks the hosting
 * RobotCoachActivity to show the record page on tab 0 or tab 1.
 */
package com.syrirex.student.robotcoach.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.king.view.arcseekbar.ArcSeekBar;
import com.syrirex.student.R;
import com.syrirex.student.Utils.UI.GlideCircleWithBorder;
import com.syrirex.student.Utils.base.BaseDao;
import com.syrirex.student.Utils.base.BasePageDao;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.base.WFragment;
import com.syrirex.student.robotcoach.MVP.RobotCoachContract;
import com.syrirex.student.robotcoach.MVP.RobotCoachPresenter;
import com.syrirex.student.robotcoach.RobotCoachActivity;
import com.syrirex.student.robotcoach.adapter.RobotCoachUserLevelAdapter;
import com.syrirex.student.robotcoach.model.RobotCoachProjectListDao;
import com.syrirex.student.robotcoach.model.RobotCoachQrParamDao;
import com.syrirex.student.robotcoach.model.RobotCoachSimulateListDao;
import com.syrirex.student.robotcoach.model.RobotCoachTrainingListDao;
import com.syrirex.student.robotcoach.model.RobotCoachTrainingProjectsDao;
import com.syrirex.student.robotcoach.model.RobotCoachTrainingStatusDao;
import com.syrirex.student.robotcoach.model.RobotCoachUserDetailDao;
import com.syrirex.student.robotcoach.model.RobotCoachUserSimulateDetailDao;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class RobotCoachUserLevelFragment extends WFragment implements RobotCoachContract.RobotCoachView{
    @BindView(R.id.v_title_padding)
    View vTitlePadding;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.asb_score)
    ArcSeekBar asbScore;
    @BindView(R.id.iv_user_img)
    ImageView ivUserImg;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_train_type)
    TextView tvTrainType;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.ll_train)
    LinearLayout llTrain;
    @BindView(R.id.ll_simulate)
    LinearLayout llSimulate;

    @BindView(R.id.tv_train_num)
    TextView tvTrainNum;
    @BindView(R.id.tv_train_minute)
    TextView tvTrainMinute;
    @BindView(R.id.tv_train_km)
    TextView tvTrainKm;
    @BindView(R.id.tv_train_rating)
    TextView tvTrainRating;
    @BindView(R.id.tv_simulate_num)
    TextView tvSimulateNum;
    @BindView(R.id.tv_simulate_minute)
    TextView tvSimulateMinute;
    @BindView(R.id.tv_simulate_km)
    TextView tvSimulateKm;
    @BindView(R.id.tv_simulate_rating)
    TextView tvSimulateRating;

    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    /**
     * Created in initView; onUserDetailResult calls notifyDataSetChanged on it, so it must exist
     * before a result is delivered.
     */
    private RobotCoachUserLevelAdapter levelAdapter;

    /**
     * Owned here and handed to levelAdapter as is; it is refilled in place so the adapter keeps
     * reading the same object.
     */
    List<RobotCoachUserDetailDao.ProjectLevelList> mLevelData = new ArrayList<>();

    RobotCoachPresenter robotCoachPresenter;

    public static RobotCoachUserLevelFragment newInstance() {

        Bundle args = new Bundle();
        RobotCoachUserLevelFragment fragment = new RobotCoachUserLevelFragment();
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    protected void holderView() {
        UltimateBarX.with(this)
                .transparent()
                .light(false)
                .fitWindow(false)
                .applyStatusBar();
        UltimateBarX.addStatusBarTopPadding(vTitlePadding);
        robotCoachPresenter = new RobotCoachPresenter(this);
        // The request goes out before initView, so this relies on the result arriving after
        // initView has created levelAdapter.
        robotCoachPresenter.userDetail();
        initView();
        initListener();
    }

    /**
     * Loads the avatar into ivUserImg through Glide with center crop, a default portrait
     * placeholder and the GlideCircleWithBorder transform, then sets the name and wires the level
     * list to the adapter.
     */
    private void initView() {
        //头像
        Glide.with(mActivity)
                .load(UserHelpUtil.getInstance().getHeadImg())
                .centerCrop()
                .placeholder(R.mipmap.ic_default_portrait)
                .transform(new GlideCircleWithBorder(mActivity, 1, Color.parseColor("#f2f2f2")))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(ivUserImg);

        tvUserName.setText(UserHelpUtil.getInstance().getUserName());

        levelAdapter = new RobotCoachUserLevelAdapter(mActivity, mLevelData);
        rvMain.setAdapter(levelAdapter);
        // A LinearLayoutManager with default settings lays the level rows out as a vertical list.
        rvMain.setLayoutManager(new LinearLayoutManager(mActivity));

    }

    private void initListener() {
        llTrain.setOnClickListener(v -> {
            // getActivity returns null once the fragment is detached, hence the check. The cast
            // requires the host to be RobotCoachActivity, or it throws.
            RobotCoachActivity robotCoachActivity = (RobotCoachActivity) getActivity();
            if (robotCoachActivity != null) {
                // Index 0 opens the training tab of the record page; the simulation listener below
                // passes 1.
                robotCoachActivity.showRecordFragment(0);
            }
        });
        llSimulate.setOnClickListener(v -> {
            RobotCoachActivity robotCoachActivity = (RobotCoachActivity) getActivity();
            if (robotCoachActivity != null) {
                robotCoachActivity.showRecordFragment(1);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_robot_coach_user_level;
    }

    /**
     * This screen only uses onUserDetailResult; the empty callbacks here and below exist to
     * satisfy the contract.
     */
    @Override
    public void onLoginResult(BaseDao dao) {

    }

    @Override
    public void onProjectListResult(BasePageDao<RobotCoachProjectListDao> dao) {

    }

    @Override
    public void onTrainingProjectsResult(BasePageDao<RobotCoachTrainingProjectsDao> dao) {

    }

    @Override
    public void onUserDetailResult(BaseDao<RobotCoachUserDetailDao> dao) {
        // A null response or null data leaves every view unchanged.
        if (dao != null && dao.getData() != null) {
            RobotCoachUserDetailDao userDetailDao = dao.getData();
            mLevelData.clear();
            // getProjectLevelList must be non-null, because addAll throws on null.
            mLevelData.addAll(userDetailDao.getProjectLevelList());
            levelAdapter.notifyDataSetChanged();

            // The same score drives the arc and the text; "%d" needs an integral score.
            asbScore.setProgress(userDetailDao.getScore());
            tvTrainType.setText(userDetailDao.getTrainType());
            tvScore.setText(String.format("当前训练能力得分：%d分", userDetailDao.getScore()));

            tvTrainNum.setText(userDetailDao.getDailyTrainNum() + "");

            // Daily seconds become minutes rounded half-up to two decimals, then the next line
            // shows no decimals. For example, 150 s gives 2.50, shown as "次(3分钟)".
            float min = new BigDecimal(userDetailDao.getDailySeconds()).divide(new BigDecimal(60), 2, RoundingMode.HALF_UP).floatValue();
            // The count itself sits in tvTrainNum, so this text starts with the unit that follows
            // it.
            tvTrainMinute.setText(String.format("次(%.0f分钟)", min));

            tvTrainKm.setText(String.format("%d", userDetailDao.getDailyMileage()));
            // The daily pass rate is a fraction shown as a whole percent without a sign. For
            // example, 0.9 shows "90".
            tvTrainRating.setText(String.format("%.0f", (userDetailDao.getDailyPassRate()*100.0)));

            tvSimulateNum.setText(userDetailDao.getSimulateTrainNum() + "");

            // Simulation minutes use the same two-step rounding as the daily minutes above.
            float min2 = new BigDecimal(userDetailDao.getSimulateSeconds()).divide(new BigDecimal(60), 2, RoundingMode.HALF_UP).floatValue();
            tvSimulateMinute.setText(String.format("次(%.0f分钟)", min2));

            tvSimulateKm.setText(String.format("%d", userDetailDao.getSimulateMileage()));
            // The simulation pass rate is scaled the same way as the daily rate.
            tvSimulateRating.setText(String.format("%.0f", (userDetailDao.getSimulatePassRate()*100.0)));

        }
    }

    @Override
    public void onSimulateListResult(BasePageDao<RobotCoachSimulateListDao> dao) {

    }

    @Override
    public void onTrainingListResult(BasePageDao<RobotCoachTrainingListDao> dao) {

    }

    @Override
    public void onUserSimulateDetailResult(BaseDao<RobotCoachUserSimulateDetailDao> dao) {

    }

    @Override
    public void onQrParamResult(BaseDao<RobotCoachQrParamDao> dao) {

    }

    @Override
    public void onTrainingStatusResult(BaseDao<RobotCoachTrainingStatusDao> dao) {

    }
}
