/*
 * Screen where a student records a learning certificate. It loads the student's identity details,
 * lets the user pick one image from the album and upload it, then submits the typed certificate
 * number, score and venue together with the uploaded image URL. Three presenters drive it and call
 * back into this activity: MePresenter returns the student detail that fills id, name, cardNum,
 * inscode and stuNum, UploadPresenter returns the image URL, and StudyProvePresenter reports the
 * save. Saving sends values stored by both earlier callbacks. A stored preference flag decides
 * whether a missing storage permission is requested or only reported.
 */
package com.syrirex.student.StudyCertify;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.syrirex.student.Home.MVP.MeContract;
import com.syrirex.student.Home.MVP.MePresenter;
import com.syrirex.student.Public.MVP.UploadContract;
import com.syrirex.student.Public.MVP.UploadPresenter;
import com.syrirex.student.Public.model.ResultDao;
import com.syrirex.student.Public.model.StudentDetailDao;
import com.syrirex.student.Public.model.UserDataDao;
import com.syrirex.student.Public.model.UserInfoDao;
import com.syrirex.student.R;
import com.syrirex.student.StudyCertify.MVP.StudyProveContract;
import com.syrirex.student.StudyCertify.MVP.StudyProvePresenter;
import com.syrirex.student.StudyCertify.model.StudyProveModel;
import com.syrirex.student.Utils.GlideEngine;
import com.syrirex.student.Utils.UI.LoadingUtil;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.VIP.model.VipUserModel;
import com.syrirex.student.Welcome.SharedPreferencesUtil;
import com.zackratos.ultimatebarx.library.UltimateBarX;
import com.zyq.easypermission.EasyPermission;
import com.zyq.easypermission.EasyPermissionResult;
import com.zyq.easypermission.bean.PermissionAlertInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @类描述: 上传学习证明编号 Activity
 */
public class UploadProofOfStudyActivity extends WActivity implements StudyProveContract.StudyProveInfoView, MeContract.MeView, UploadContract.UploadView {

    String TAG = "UploadProofOfStudyActivity";

    /**
     * The views below are assigned by ButterKnife.bind in onCreate through
     * UploadProofOfStudyActivity_ViewBinding, which sets them directly, so they must stay
     * non-private.
     */
    @BindView(R.id.ac_study_prove_rl)
    RelativeLayout acStudyProveRl;
    @BindView(R.id.ac_study_prove_tv_name)
    TextView acStudyProveTvName;
    @BindView(R.id.ac_study_prove_et_number)
    EditText acStudyProveEtNumber;
    @BindView(R.id.ac_study_prove_et_scores)
    EditText acStudyProveEtScores;
    @BindView(R.id.ac_study_prove_et_venue)
    EditText acStudyProveEtVenue;
    @BindView(R.id.ac_study_prove_iv_back)
    ImageView acStudyProveIvBack;
    @BindView(R.id.ac_study_prove_rl_file)
    RelativeLayout acStudyProveRlFile;
    @BindView(R.id.ac_study_prove_iv_file)
    ImageView acStudyProveIvFile;
    @BindView(R.id.ac_study_prove_btn_save)
    Button acStudyProveBtnSave;

    /**
     * Identity values copied from the detail response in onStudentDetailResult and forwarded
     * unchanged to UpStudyInfo; they stay null until that response arrives.
     */
    private String id, name, cardNum, inscode, stuNum;
    private StudyProvePresenter studyprovePresenter;//学习证明创建
    private UploadPresenter uploadPresenter;//图片上传
    private MePresenter mePresenter;//个人数据

    /**
     * Stays empty until onUploadResult stores the address returned by the server; the save button
     * refuses to submit while it is empty.
     */
    String StudyProvceImgUrl = "";//学习证明图片地址
    /**
     * Assigned only in getPermission, where it holds the last permission request that was built.
     */
    EasyPermission easyPermission;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_proof_of_study;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields; they are null before this call.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the MePresenter created in initData.
        mePresenter.destroy();
    }

    @Override
    protected View getView() {
        // Root layout handed to the WActivity base class.
        return acStudyProveRl;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        UltimateBarX.with(this)
                .color(Color.parseColor("#f5f5f5"))  // 状态栏颜色
                .light(true)                 // 状态栏字体是深色，不写默认为亮色
                .applyStatusBar();
        // Each presenter gets this activity as its view, so its results come back through the
        // callback methods below.
        studyprovePresenter = new StudyProvePresenter(this);
        mePresenter = new MePresenter(this);
        // The upload base address is read from CommonUrl's system init data, with a trailing slash
        // appended.
        uploadPresenter = new UploadPresenter(this, CommonUrl.getInstance().getSystemInitDao().getUploadUrl() + "/");

        ///********************* Presenter逻辑调用 *********************///
        mePresenter.getStudentDetail();

        setOnClickListenerList();
    }

    public void setOnClickListenerList() {

        // Read once, when the listeners are set. The lambda keeps this value, so a false written
        // later by getPermission takes effect only the next time this method runs. A missing
        // preference counts as true, so the permission may still be requested.
        Boolean permission = SharedPreferencesUtil.getBoolean(getContext(), "Sp_Camera_Storage", true);
        acStudyProveRlFile.setOnClickListener(v -> {//点击图片----图片上传
            // When the flag is true, a missing storage permission is requested through
            // getPermission; when it is false, the branch below only shows a toast.
            if (permission) {
                if (EasyPermission.build().hasPermission("android.permission.READ_EXTERNAL_STORAGE")) {
                    EasyPhotos.createAlbum(UploadProofOfStudyActivity.this, false, GlideEngine.getInstance())
                            // 参数说明：上下文，是否返回相机选择的选项(false为用户需要先选择相册然后根据是否设置多选框来决定相机按钮的显示与隐藏)，和Glide引擎
                            .setFileProviderAuthority("com.syrirex.student.fileprovider")  // 参数是您项目中的FileProvider name
                            .setPuzzleMenu(false)               // 拼图按钮是否显示
                            .setVideo(false)
                            .setCleanMenu(false)
                            .start(new SelectCallback() {
                                @Override
                                public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                    // Only the first selected photo is used. It is previewed in
                                    // the file image view, and its file is sent to
                                    // UploadPresenter, whose answer arrives in onUploadResult.
                                    String upCommunityImg = photos.get(0).path;
                                    Glide.with(getContext())
                                            .load(upCommunityImg)
                                            .centerCrop()
                                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                            .into(acStudyProveIvFile);
                                    File upCommunityImgfile = new File(upCommunityImg);
                                    uploadPresenter.communityImg(upCommunityImgfile);
                                }
                            });
                } else {
                    getPermission();
                }
            } else {
                if (EasyPermission.build().hasPermission("android.permission.READ_EXTERNAL_STORAGE")) {
                    EasyPhotos.createAlbum(UploadProofOfStudyActivity.this, false, GlideEngine.getInstance())
                            // 参数说明：上下文，是否返回相机选择的选项(false为用户需要先选择相册然后根据是否设置多选框来决定相机按钮的显示与隐藏)，和Glide引擎
                            .setFileProviderAuthority("com.syrirex.student.fileprovider")  // 参数是您项目中的FileProvider name
                            .setPuzzleMenu(false)               // 拼图按钮是否显示
                            .setVideo(false)
                            .setCleanMenu(false)
                            .start(new SelectCallback() {
                                @Override
                                public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                    // Same first-photo preview and upload as in the branch above.
                                    String upCommunityImg = photos.get(0).path;
                                    Glide.with(getContext())
                                            .load(upCommunityImg)
                                            .centerCrop()
                                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                            .into(acStudyProveIvFile);
                                    File upCommunityImgfile = new File(upCommunityImg);
                                    uploadPresenter.communityImg(upCommunityImgfile);
                                }
                            });
                } else {
                    // Reached when Sp_Camera_Storage is false, which getPermission sets after a
                    // dismissed request; no new request is made here.
                    ToastUtil.showLong(mActivity, "无拍照或访问相册权限，无法上传证明文件图片");
                }
            }
        });

        acStudyProveBtnSave.setOnClickListener(v -> {//保存学习证明
            // Fields are checked in the order number, scores, venue, then image URL, and the first
            // empty one shows its toast and stops the save. For example, a filled number with
            // empty scores reports scores without looking at venue. Text is not trimmed, so a
            // value of only spaces passes.
            String venue = acStudyProveEtVenue.getText().toString();
            String scores = acStudyProveEtScores.getText().toString();
            String number = acStudyProveEtNumber.getText().toString();

            if (number.isEmpty()) {
                ToastUtil.showShort(this, "学员证明编号不能为空");
                return;
            }
            if (scores.isEmpty()) {
                ToastUtil.showShort(this, "学员考试分数不能为空");
                return;
            }
            if (venue.isEmpty()) {
                ToastUtil.showShort(this, "学员考试场地不能为空");
                return;
            }
            if (StudyProvceImgUrl.isEmpty()) {
                ToastUtil.showShort(this, "请先上传学习证明图片");
                return;
            }
            // Sends the token from UserHelpUtil plus the stored identity fields and the typed
            // values; the outcome arrives in onResult.
            studyprovePresenter.UpStudyInfo(UserHelpUtil.getInstance().getUserToken(), id, name, cardNum, inscode, stuNum, venue, scores, number, StudyProvceImgUrl);

        });

        acStudyProveIvBack.setOnClickListener(v -> {//返回
            // Leaving by the back button also returns RESULT_OK to the caller.
            setResult(RESULT_OK);
            finish();
        });
    }


    public void initView() {
        // Shows the name copied in onStudentDetailResult.
        acStudyProveTvName.setText(name);
    }

    //******************************** 2.Presenter结果 ********************************//
    @Override
    public void onStudentDetailResult(StudentDetailDao studentDetailDao) {
        // A null response only shows a toast and leaves the identity fields null.
        if (studentDetailDao == null) {
            ToastUtil.showShort(getContext(), "数据为空");
        } else {
            // id and insId are turned into strings by concatenation, because UpStudyInfo takes
            // String parameters.
            id = studentDetailDao.getData().getId() + ""; //id
            name = studentDetailDao.getData().getName();
            cardNum = studentDetailDao.getData().getCardNum();
            inscode = (studentDetailDao.getData().getInsId() + ""); //驾校id
            stuNum = studentDetailDao.getData().getStuNum();
            initView();
        }
    }

    @Override
    public void onResult(int i, StudyProveModel studyproveModel) {
        // A null model is ignored. Otherwise the loading dialog is closed, and only i == 1 counts
        // as saved, which shows a toast, returns RESULT_OK and closes the screen. Any other value
        // of i leaves the screen open with no message.
        if (studyproveModel == null) {
            return;
        }
        LoadingUtil.close();
        if (i == 1) {
            //学习证明保存成功
            ToastUtil.showLong(UploadProofOfStudyActivity.this, "学习证明保存并备案成功！");
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Empty: this screen only asks MePresenter for the student detail.
     */
    @Override
    public void onVipUserNewResult(VipUserModel i) {

    }

    @Override
    public void onUploadResult(int i, ResultDao resultModel) {
        // The loading dialog is closed first, even when the result is null. A non-null result's
        // data becomes the image URL that the save button requires, replacing any earlier upload.
        LoadingUtil.close();
        if (resultModel == null) {
            return;
        }
        StudyProvceImgUrl = resultModel.getData();
        ToastUtil.showLong(UploadProofOfStudyActivity.this, "学习证明上传成功");
    }

    /**
     * Also unused here, like onVipUserNewResult.
     */
    @Override
    public void onUserInfoResult(UserInfoDao userInfoDao) {

    }

    @Override
    public void onUserDataResult(UserDataDao userDataDao) {
    }


    public void getPermission() {
        // Builds a request for storage read access with an explanation dialog and automatic
        // opening of app details. Granting it opens the same single-photo picker as the click
        // handler.
        PermissionAlertInfo info = new PermissionAlertInfo("阳光学车权限说明", "阳光学车需要申请存储权限；通过相册上传学习证明图片。拒绝或取消授权将影响该功能，不影响使用其他服务。");
        easyPermission = EasyPermission.build().mAlertInfo(info).setAutoOpenAppDetails(true).mPerms("android.permission.READ_EXTERNAL_STORAGE").mResult(new EasyPermissionResult() {
            @Override
            public void onPermissionsAccess(int requestCode) {
                super.onPermissionsAccess(requestCode);
                EasyPhotos.createAlbum(UploadProofOfStudyActivity.this, false, GlideEngine.getInstance())
                        // 参数说明：上下文，是否返回相机选择的选项(false为用户需要先选择相册然后根据是否设置多选框来决定相机按钮的显示与隐藏)，和Glide引擎
                        .setFileProviderAuthority("com.syrirex.student.fileprovider")  // 参数是您项目中的FileProvider name
                        .setPuzzleMenu(false)               // 拼图按钮是否显示
                        .setVideo(false)
                        .setCleanMenu(false)
                        .start(new SelectCallback() {
                            @Override
                            public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                String upCommunityImg = photos.get(0).path;
                                Glide.with(getContext())
                                        .load(upCommunityImg)
                                        .centerCrop()
                                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                        .into(acStudyProveIvFile);
                                File upCommunityImgfile = new File(upCommunityImg);
                                uploadPresenter.communityImg(upCommunityImgfile);
                            }
                        });
            }

            @Override
            public void onPermissionsDismiss(int requestCode, List<String> rejectPermission) {
                super.onPermissionsDismiss(requestCode, rejectPermission);
                // Storing false makes later setups of the click handler show the no-permission
                // toast instead of asking again.
                SharedPreferencesUtil.putBoolean(getContext(), "Sp_Camera_Storage", false);
                ToastUtil.showLong(mActivity, "权限获取失败");
            }

            @Override
            public boolean onDismissAsk(int requestCode, List<String> alwaysDeniedPermission) {
                ToastUtil.showLong(mActivity, "暂无权限");
                // Shows a toast, then keeps the base class's return value.
                return super.onDismissAsk(requestCode, alwaysDeniedPermission);
            }

            @Override
            public void openAppDetails() {
            }
        }).requestPermission();
    }

}
