/*
 * Shows a row of four icons above an embedded video list, and sends each icon tap to a course
 * item, a VIP-status check, a booking web page or a camera-gated scan flow. A tap on the scan icon
 * passes through the "Sp_Camera_Storage" preference, the camera permission, login and a non-zero
 * student id, and only then asks the presenter for training status. onTrainingStatusResult then
 * opens either the scanner, through the host activity, or the training status screen. The VIP
 * check fetches the user record over Retrofit, caches it in UserHelpUtil and picks one of two
 * screens from its point-map flag. The typeId read from the arguments is handed to the child video
 * list.
 */
package com.syrirex.student.StudyCar.Fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.syrirex.student.Home.MainActivity;
import com.syrirex.student.Home.model.ServerModel;
import com.syrirex.student.Login.LoginActivity;
import com.syrirex.student.R;
import com.syrirex.student.StudyCar.Adapter.IconAdapter;
import com.syrirex.student.StudyCar.model.IconDao;
import com.syrirex.student.StudyCar.util.ClassVipItem;
import com.syrirex.student.Utils.P;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.SunCarPublicUtils;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.Url.HttpClientUtils;
import com.syrirex.student.Utils.base.BaseDao;
import com.syrirex.student.Utils.base.BasePageDao;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.base.WFragment;
import com.syrirex.student.VIP.MVP.VipDetailsPersenter;
import com.syrirex.student.VIP.VipApi;
import com.syrirex.student.VIP.model.VipUserModel;
import com.syrirex.student.Welcome.SharedPreferencesUtil;
import com.syrirex.student.change.DImageActiity;
import com.syrirex.student.change.DWiewActivity;
import com.syrirex.student.robotcoach.MVP.RobotCoachContract;
import com.syrirex.student.robotcoach.MVP.RobotCoachPresenter;
import com.syrirex.student.robotcoach.RobotCoachStatusActivity;
import com.syrirex.student.robotcoach.model.RobotCoachProjectListDao;
import com.syrirex.student.robotcoach.model.RobotCoachQrParamDao;
import com.syrirex.student.robotcoach.model.RobotCoachSimulateListDao;
import com.syrirex.student.robotcoach.model.RobotCoachTrainingListDao;
import com.syrirex.student.robotcoach.model.RobotCoachTrainingProjectsDao;
import com.syrirex.student.robotcoach.model.RobotCoachTrainingStatusDao;
import com.syrirex.student.robotcoach.model.RobotCoachUserDetailDao;
import com.syrirex.student.robotcoach.model.RobotCoachUserSimulateDetailDao;
import com.syrirex.student.scanutil.ScanUtilActivity;
import com.zyq.easypermission.EasyPermission;
import com.zyq.easypermission.EasyPermissionResult;
import com.zyq.easypermission.bean.PermissionAlertInfo;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the robot-coach presenter's view. Only onTrainingStatusResult reacts; every other result
 * callback is empty.
 */
public class ClassTwoFragment extends WFragment implements RobotCoachContract.RobotCoachView {
    /**
     * Bundle key under which newInstance stores the id and onCreate reads it back.
     */
    private static final String ARG_PARAM1 = "param1";
    RobotCoachPresenter robotCoachPresenter;
    protected static final int RC_CODE_PERMISSION = 1024;
    /**
     * Assigned only in getPermission, where it holds the last permission request that was built.
     */
    EasyPermission easyPermission;
    /**
     * Stays 0 when the fragment was created without arguments.
     */
    private int typeId;
    /**
     * Rebuilt by initIcon. The list order matches the positions in the click switch: 0 courses, 1
     * point map, 2 booking, 3 robot scan.
     */
    private List<IconDao> iconDaos = new ArrayList<>();
    VipDetailsPersenter vipDetailsPersenter;
    @BindView(R.id.recView_icon)
    RecyclerView recViewIcon;
    @BindView(R.id.ll_more)
    LinearLayout llMore;

    /**
     * The framework needs this empty public constructor to re-create the fragment; the data comes
     * back through the arguments that newInstance set.
     */
    public ClassTwoFragment() {

    }

    /**
     * Puts the id in the arguments rather than a field, so it survives when the framework
     * re-creates the fragment.
     */
    public static ClassTwoFragment newInstance(int param1) {
        ClassTwoFragment fragment = new ClassTwoFragment();
        Bundle args = new Bundle();
        P.c("id=>>>>>>>>>>>>>>>" + param1);
        args.putInt(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fetches the current user's VIP record, passing the user token as both call parameters. When
     * the HTTP status and the body code are both 200, it caches the data via setVipInfo and opens
     * DImageActiity if getPointMapTwoStatus is 1, otherwise DWiewActivity. A body code other than
     * 200 does nothing. Any other HTTP status goes to ShowListUtils.setCode, and a transport
     * failure marks the connection as false.
     */
    private void check() {
        // The trailing slash is appended because Retrofit requires a base URL that ends in '/'.
        String basUrl = CommonUrl.getInstance().getSystemInitDao().getStudentServiceUrl() + "/";
        HttpClientUtils.utils.getRetrofitApi(basUrl, VipApi.class).getVipUserNew(UserHelpUtil.getInstance().getUserToken(), UserHelpUtil.getInstance().getUserToken()).enqueue(new Callback<VipUserModel>() {
            @Override
            public void onResponse(Call<VipUserModel> call, Response<VipUserModel> response) {
                if (response.code() == 200) {
                    P.c(new Gson().toJson(response.body()));
                    if (response.body() != null && response.body().getCode() == 200) {

                        UserHelpUtil.getInstance().setVipInfo(response.body().getData());
                        if (response.body().getData().getPointMapTwoStatus() == 1) {

                            goActivity(DImageActiity.class);
                        } else {
                            goActivity(DWiewActivity.class);
                        }
                    }
                } else {
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<VipUserModel> call, Throwable t) {
                ShowListUtils.getInstance().setConnect(false);

            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            typeId = getArguments().getInt(ARG_PARAM1);
        }
        // Created here, before holderView runs, so the scan icon and the permission callback can
        // call trainingStatus.
        robotCoachPresenter = new RobotCoachPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_class_two;
    }

    /**
     * Builds the icon grid, embeds the video list in R.id.fragment_video_two and makes llMore open
     * the same item that icon 0 does.
     */
    @Override
    protected void holderView() {
        initIcon();
        FragmentTransaction beginTransaction = getChildFragmentManager().beginTransaction();
        // Arguments: typeId, showType 1 (two-column grid), isVip 1 and type 2, which the child
        // uses as its subject.
        beginTransaction.replace(R.id.fragment_video_two, CommunityVideoFragment.newInstance(typeId, 1, 1, 2));
        // Allows the commit even after the state has been saved; the transaction may then be lost
        // on restore.
        beginTransaction.commitAllowingStateLoss();
        llMore.setOnClickListener(view -> {
            // Opens the subject-2 item. Icon 0 reaches this same code through callOnClick.
            ClassVipItem.instance().goItem(mActivity, 2);
        });
    }

    private void initIcon() {
        // Clearing first keeps a second holderView call from doubling the four entries.
        iconDaos.clear();
        iconDaos.add(new IconDao("精选课程", R.mipmap.icon_study_car_1, R.mipmap.icon_fire));
        iconDaos.add(new IconDao("点位图", R.mipmap.icon_study_car_111));
        iconDaos.add(new IconDao("预约练车", R.mipmap.icon_study_car_8));
        iconDaos.add(new IconDao("机器人扫码", R.mipmap.icon_study_car_13));
        IconAdapter adapter = new IconAdapter(iconDaos, getContext());
        // A span count of 4 puts all four icons on one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        recViewIcon.setLayoutManager(gridLayoutManager);
        recViewIcon.setAdapter(adapter);
        adapter.setOnItemClickListener(new IconAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (position) {
                    case 0:
                        llMore.callOnClick();
                        break;
                    case 1:
                        check();
                        break;
                    case 2:
                        // A logged-in user gets the booking H5 page, built from CommonUrl.baseH5
                        // plus "/reserveCar/0" with link type 1. Anyone else is sent to login with
                        // request code 19.
                        if (UserHelpUtil.getInstance().isLogin()) {
                            ServerModel.DataBean dataBean = new ServerModel.DataBean();
                            dataBean.setName("预约练车");
                            dataBean.setLinkUrl(CommonUrl.baseH5 + "/reserveCar/0");
                            dataBean.setLinkType(1);
                            new SunCarPublicUtils().onServiceL(mActivity, dataBean);
                        } else {
                            goActivityForResult(LoginActivity.class, 19);
                        }
                        break;
                    case 3:
                        // The preference defaults to true, and while it is true a missing camera
                        // permission leads to getPermission. After a denial it holds false, so the
                        // else branch only shows a toast and does not ask again.
                        if (SharedPreferencesUtil.getBoolean(getContext(), "Sp_Camera_Storage", true)) {
                            if (EasyPermission.build().hasPermission(Manifest.permission.CAMERA)) {
                                if (UserHelpUtil.getInstance().isLogin()) {
                                    // A student id of 0 blocks the scan with a toast that the
                                    // feature is for driving-school students.
                                    if (UserHelpUtil.getInstance().getStudentId() != 0) {
                                        robotCoachPresenter.trainingStatus();
                                    } else {
                                        ToastUtil.showShort(mActivity, "此功能限驾校学员使用");
                                    }
                                } else {
                                    goActivityForResult(LoginActivity.class, 19);
                                }
                            } else {
                                getPermission();
                            }
                        } else {
                            if (EasyPermission.build().hasPermission(Manifest.permission.CAMERA)) {
                                if (UserHelpUtil.getInstance().isLogin()) {
                                    if (UserHelpUtil.getInstance().getStudentId() != 0) {
                                        robotCoachPresenter.trainingStatus();
                                    } else {
                                        ToastUtil.showShort(mActivity, "此功能限驾校学员使用");
                                    }
                                } else {
                                    goActivityForResult(LoginActivity.class, 19);
                                }
                            } else {
                                // No camera permission after an earlier denial: a long toast, with
                                // no permission request.
                                ToastUtil.showLong(mActivity, "无拍照权限，无法调起二维码扫描");
                            }
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void onLoginResult(BaseDao dao) {

    }

    /**
     * Ignores a null result or null data. Status 0 starts the robot scan; any other status opens
     * RobotCoachStatusActivity with the record's licNum.
     */
    @Override
    public void onTrainingStatusResult(BaseDao<RobotCoachTrainingStatusDao> data) {
        if (data != null && data.getData() != null) {
            if (data.getData().getStatus() == 0) { // 调用机器人扫码
                Intent intent = new Intent(mActivity, ScanUtilActivity.class);
                // Hides the photo-album option, so the code can only come from the camera.
                intent.putExtra("showPhotoAlbum", false);
                ((MainActivity) getActivity()).setScanLabel(6);
                // The scan is started from the host activity, so the scan's result goes to the
                // activity, not this fragment. Scan label 6 is set on MainActivity just before
                // launch.
                mActivity.startActivityForResult(intent, MainActivity.REQUEST_CODE);
            } else { // 跳转训练中状态
                Intent intent = new Intent(mActivity, RobotCoachStatusActivity.class);
                intent.putExtra("licNum", data.getData().getLicNum());
                startActivity(intent);
            }

        }
    }

    @Override
    public void onProjectListResult(BasePageDao<RobotCoachProjectListDao> data) {

    }

    @Override
    public void onSimulateListResult(BasePageDao<RobotCoachSimulateListDao> data) {

    }

    @Override
    public void onTrainingListResult(BasePageDao<RobotCoachTrainingListDao> data) {

    }

    @Override
    public void onUserDetailResult(BaseDao<RobotCoachUserDetailDao> data) {

    }

    @Override
    public void onQrParamResult(BaseDao<RobotCoachQrParamDao> dao) {

    }

    @Override
    public void onTrainingProjectsResult(BasePageDao<RobotCoachTrainingProjectsDao> dao) {

    }

    @Override
    public void onUserSimulateDetailResult(BaseDao<RobotCoachUserSimulateDetailDao> data) {

    }


    /**
     * Requests the camera permission with an explanation dialog, and opens the app settings
     * automatically. A grant runs the same login and student-id checks as the icon tap. A denial
     * stores false under "Sp_Camera_Storage", so later taps stop prompting.
     */
    public void getPermission() {
        PermissionAlertInfo mAlertInfo = new PermissionAlertInfo(
                "示例应用权限说明",
                "示例应用需要申请相机权限，以便您能够通过扫一扫实现扫描二维码；拒绝或取消授权将影响该功能，不影响使用其他服务。");
        easyPermission = EasyPermission.build()
                .mAlertInfo(mAlertInfo)
                .setAutoOpenAppDetails(true)
                .mPerms(Manifest.permission.CAMERA)
                .mResult(new EasyPermissionResult() {
                    @Override
                    public void onPermissionsAccess(int requestCode) {
                        super.onPermissionsAccess(requestCode);
                        // Same chain as the icon tap: login first, then a non-zero student id,
                        // then trainingStatus.
                        if (UserHelpUtil.getInstance().isLogin()) {
                            if (UserHelpUtil.getInstance().getStudentId() != 0) {
                                robotCoachPresenter.trainingStatus();
                            } else {
                                ToastUtil.showShort(mActivity, "此功能限驾校学员使用");
                            }
                        } else {
                            goActivityForResult(LoginActivity.class, 19);
                        }
                    }

                    @Override
                    public void onPermissionsDismiss(int requestCode, List<String> permissionsDenied) {
                        super.onPermissionsDismiss(requestCode, permissionsDenied);
                        // A denial stores false under "Sp_Camera_Storage", which the scan icon
                        // reads, and shows a failure toast.
                        SharedPreferencesUtil.putBoolean(getContext(), "Sp_Camera_Storage", false);
                        ToastUtil.showLong(mActivity, "权限获取失败");
                    }

                    @Override
                    public boolean onDismissAsk(int requestCode, List<String> permissionsDismissAsk) {
                        // Shows a toast and keeps the library's own return value.
                        ToastUtil.showLong(mActivity, "暂无权限");
                        return super.onDismissAsk(requestCode, permissionsDismissAsk);
                    }

                    // Overridden with an empty body, so this callback does nothing here.
                    @Override
                    public void openAppDetails() {

                    }
                }).requestPermission();
    }
}
