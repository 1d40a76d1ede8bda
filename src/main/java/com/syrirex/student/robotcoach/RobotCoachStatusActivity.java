/*
 * Takes a student from a scanned QR code to a running training session and shows who is training
 * on which vehicle. With a qrCode extra, it shows a loading indicator and asks the presenter to
 * check the code, and a valid code shows the vehicle in the not-training state with a start
 * button. Pressing start logs in with the code, a successful login fetches the training status,
 * and status 1 switches the view to the training state. A licNum extra skips this and shows the
 * training state at once. A null result at the check, login or status step closes the screen.
 */
package com.syrirex.student.robotcoach;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import anet.channel.util.StringUtils;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syrirex.student.R;
import com.syrirex.student.Utils.UI.GlideCircleWithBorder;
import com.syrirex.student.Utils.UI.LoadingUtil;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.base.BaseDao;
import com.syrirex.student.Utils.base.BasePageDao;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.robotcoach.MVP.RobotCoachContract;
import com.syrirex.student.robotcoach.MVP.RobotCoachPresenter;
import com.syrirex.student.robotcoach.model.RobotCoachProjectListDao;
import com.syrirex.student.robotcoach.model.RobotCoachQrParamDao;
import com.syrirex.student.robotcoach.model.RobotCoachSimulateListDao;
import com.syrirex.student.robotcoach.model.RobotCoachTrainingListDao;
import com.syrirex.student.robotcoach.model.RobotCoachTrainingProjectsDao;
import com.syrirex.student.robotcoach.model.RobotCoachTrainingStatusDao;
import com.syrirex.student.robotcoach.model.RobotCoachUserDetailDao;
import com.syrirex.student.robotcoach.model.RobotCoachUserSimulateDetailDao;

public class RobotCoachStatusActivity extends WActivity implements RobotCoachContract.RobotCoachView {

    @BindView(R.id.btn_start_train)
    Button btnStartTrain;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_userStatus)
    TextView tvUserStatus;
    @BindView(R.id.tv_licNum)
    TextView tvLicNum;
    @BindView(R.id.iv_training)
    ImageView ivTraining;
    private RobotCoachPresenter robotCoachPresenter;
    @BindView(R.id.tv_des)
    TextView tvDes;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_robot_coach_training_status;
    }

    @Override
    protected View getView() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The presenter reports back through the RobotCoachView callbacks below, so it is built
        // before any request is sent.
        robotCoachPresenter = new RobotCoachPresenter(this);
        initView();
        initListener();
        qrCode = getIntent().getStringExtra("qrCode");
        // The check request, and its loading indicator, only start for a non-blank code.
        if (StringUtils.isNotBlank(qrCode)) {
            LoadingUtil.show(mActivity);
            robotCoachPresenter.qrParam(qrCode);
        }
        String licNum = getIntent().getStringExtra("licNum");
        if (StringUtils.isNotBlank(licNum)) {
            showTraining(true, licNum);
        }
    }

    /**
     * The code sent to qrParam and later to login; it is empty until initData reads the intent.
     */
    private String qrCode = "";
    /**
     * Set once qrParam returns data, marking the code as checked.
     */
    private boolean checkQrCodeSuccess = false;

    private void initListener() {
        btnStartTrain.setOnClickListener(view -> {
            // Login is refused, with a short toast, only when the code is blank and no check
            // succeeded; otherwise the same code is sent to login.
            if (StringUtils.isBlank(qrCode) && !checkQrCodeSuccess) {
                ToastUtil.showShort(mActivity, "二维码为空");
                return;
            }
            robotCoachPresenter.login(qrCode);
        });
    }


    private void initView() {
        // Loads the user's head image, cropped into a circle with a zero-width white border, and
        // shows the default portrait until the image arrives. The user name fills the status line
        // until showTraining replaces it.
        Glide.with(getContext())
                .load(UserHelpUtil.getInstance().getHeadImg())
                .centerCrop()
                .placeholder(R.mipmap.ic_default_portrait)
                .transform(new GlideCircleWithBorder(getContext(), 0, Color.parseColor("#ffffff")))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(ivImg);
        tvUserStatus.setText(UserHelpUtil.getInstance().getUserName());

    }

    /**
     * Results this screen never requests are ignored; only the QR, login and training status
     * callbacks drive it.
     */
    @Override
    public void onTrainingListResult(BasePageDao<RobotCoachTrainingListDao> dao) {

    }

    @Override
    public void onTrainingStatusResult(BaseDao<RobotCoachTrainingStatusDao> dao) {

        // Only status 1 counts as training, so the first argument below is always true. Any other
        // status, or a missing response or payload, closes the screen.
        if (dao != null && dao.getData() != null && dao.getData().getStatus() == 1) {
            showTraining(dao.getData().getStatus() == 1, dao.getData().getLicNum());
        } else {
            onBackPressed();
        }

    }

    @Override
    public void onTrainingProjectsResult(BasePageDao<RobotCoachTrainingProjectsDao> dao) {

    }

    @Override
    public void onUserDetailResult(BaseDao<RobotCoachUserDetailDao> dao) {

    }

    @Override
    public void onUserSimulateDetailResult(BaseDao<RobotCoachUserSimulateDetailDao> dao) {

    }

    @Override
    public void onProjectListResult(BasePageDao<RobotCoachProjectListDao> dao) {

    }

    @Override
    public void onSimulateListResult(BasePageDao<RobotCoachSimulateListDao> dao) {

    }

    /**
     * A null response or payload closes the screen. Otherwise the vehicle is shown in the not-training state,
     * with the start button visible.
     */
    @Override
    public void onQrParamResult(BaseDao<RobotCoachQrParamDao> dao) {
        LoadingUtil.close();
        if (dao != null && dao.getData() != null) {
            checkQrCodeSuccess = true;
            showTraining(false, dao.getData().getLicNum());
        } else {
            onBackPressed();
        }
    }

    @Override
    public void onLoginResult(BaseDao dao) {
        // Any non-null response counts as success here. A toast confirms it and the training
        // status is requested next, which leads to onTrainingStatusResult.
        if (dao != null) {
            ToastUtil.showShort(mActivity, "登录成功");
            robotCoachPresenter.trainingStatus();
        } else {
            onBackPressed();
        }
    }

    /**
     * isTraining switches the same views between two states. For true, the status line gets the
     * user name followed by the training suffix, the training icon shows, and the description and
     * start button hide. For false, the line holds the name alone and the description and button
     * show. INVISIBLE keeps the hidden views' space, so the layout does not shift. The vehicle
     * line always shows licNum after its label.
     */
    private void showTraining(boolean isTraining, String licNum) {
        tvUserStatus.setText(String.format(isTraining ? "%s正在训练" : "%s", UserHelpUtil.getInstance().getUserName()));
        tvLicNum.setText(String.format("训练车辆：%s", licNum));
        ivTraining.setVisibility(isTraining ? View.VISIBLE : View.INVISIBLE);
        tvDes.setVisibility(isTraining ? View.INVISIBLE : View.VISIBLE);
        btnStartTrain.setVisibility(isTraining ? View.INVISIBLE : View.VISIBLE);
    }

}
