/*
 * Adds a new car or edits an existing one. The screen is in edit mode when the intent has extras,
 * and then it prefills from the "carData" DataBean. Each of the three photo slots asks for storage
 * permission, opens the photo album, shows the picked file and uploads it through UploadPresenter.
 * The uploaded URL is stored in the field chosen by isUrlNum. onSave checks the plate number and
 * all three URLs, then calls createUserCar or updateUserCar; onCarResult returns RESULT_OK and
 * closes the screen.
 */
package com.syrirex.student.Car;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syrirex.student.Car.MVP.CarPresenter;
import com.syrirex.student.Car.MVP.IContract;
import com.syrirex.student.Car.model.CarModel;
import com.syrirex.student.Public.MVP.UploadContract;
import com.syrirex.student.Public.MVP.UploadPresenter;
import com.syrirex.student.Public.model.ResultDao;
import com.syrirex.student.R;
import com.syrirex.student.Utils.UI.LoadingUtil;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.Utils.util.getPhotoFromPhotoAlbum;
import com.zyq.easypermission.EasyPermission;
import com.zyq.easypermission.EasyPermissionResult;
import com.zyq.easypermission.bean.PermissionAlertInfo;

import java.io.File;
import java.util.List;

public class EditCarActivity extends WActivity implements IContract.CarView, UploadContract.UploadView {

    @BindView(R.id.ac_edit_car_iv_carPictureUrl)
    ImageView acEditCarIvCarPictureUrl;
    @BindView(R.id.ac_edit_car_iv_carPictureUrl_icon)
    ImageView acEditCarIvCarPictureUrlIcon;
    @BindView(R.id.ac_edit_car_tv_carPictureUrl_text)
    TextView acEditCarTvCarPictureUrlText;
    @BindView(R.id.ac_edit_car_iv_homeUrl)
    ImageView acEditCarIvHomeUrl;
    @BindView(R.id.ac_edit_car_iv_homeUrl_icon)
    ImageView acEditCarIvHomeUrlIcon;
    @BindView(R.id.ac_edit_car_tv_homeUrl_text)
    TextView acEditCarTvHomeUrlText;
    @BindView(R.id.ac_edit_car_iv_deputyPageUrl)
    ImageView acEditCarIvDeputyPageUrl;
    @BindView(R.id.ac_edit_car_iv_deputyPageUrl_icon)
    ImageView acEditCarIvDeputyPageUrlIcon;
    @BindView(R.id.ac_edit_car_tv_deputyPageUrl_text)
    TextView acEditCarTvDeputyPageUrlText;
    @BindView(R.id.ac_edit_car_btn_blue)
    Button acEditCarBtnBlue;
    @BindView(R.id.ac_edit_car_btn_greed)
    Button acEditCarBtnGreed;
    @BindView(R.id.ac_edit_add_tv_title)
    TextView acEditAddTvTitle;
    @BindView(R.id.ac_edit_car_ev_phone)
    EditText acEditCarEvPhone;
    @BindView(R.id.ac_edit_car)
    RelativeLayout acEditCar;

    CarPresenter presenter;
    /**
     * True when the intent had no extras; onSave uses it to choose between create and update.
     */
    boolean isAdd;

    /**
     * Plate type is 1 or 2, and defaults to 1. onClick(int) sets it together with the button
     * styling.
     */
    private int licensePlateType = 1;
    /**
     * These three URLs are null until edit data prefills them or an upload succeeds; onSave
     * refuses to save while any of them is null or empty.
     */
    private String carPictureUrl;
    private String homeUrl;
    private String deputyPageUrl;
    private String createTime;
    private int id;

    /**
     * Holds the photo slot for the pending pick and upload: 1 homeUrl, 2 deputyPageUrl, 3
     * carPictureUrl. onUpdate(View) sets it before asking for permission, and it is read again
     * when the album result and the upload result arrive.
     */
    private int isUrlNum;
    UploadPresenter uploadPresenter;
    private String licensePlateNumber;
    /**
     * Set on the first save that passes validation; later taps return early until a failed result
     * clears it, so only one request is pending at a time.
     */
    boolean isPost = false;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_car;
    }

    @Override
    protected View getView() {
        return acEditCar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        presenter = new CarPresenter(this);
        // A "/" is added to the upload address because Retrofit base URLs must end with a slash.
        uploadPresenter = new UploadPresenter(this, CommonUrl.getInstance().getSystemInitDao().getUploadUrl() + "/");
        
        // Any extras switch the screen to edit mode, and a "carData" DataBean is then expected.
        if (getIntent().getExtras() != null) {
            isAdd = false;
            CarModel.DataBean mCarModel = (CarModel.DataBean) getIntent().getSerializableExtra("carData");
            initView(mCarModel);
            acEditAddTvTitle.setText("编辑爱车");
        } else {
            acEditAddTvTitle.setText("新增爱车");
            isAdd = true;
        }
    }

    /**
     * The URLs are copied before onUpdate(1..3) because those calls load images from the fields.
     * onClick then styles the buttons for the stored plate type.
     */
    public void initView(CarModel.DataBean mCarModel) {
        carPictureUrl = mCarModel.getCarPictureUrl();
        deputyPageUrl = mCarModel.getDeputyPageUrl();
        homeUrl = mCarModel.getHomeUrl();
        onUpdate(1);
        onUpdate(2);
        onUpdate(3);

        createTime = mCarModel.getCreateTime();
        id = mCarModel.getId();
        licensePlateNumber = mCarModel.getLicensePlateNumber();
        acEditCarEvPhone.setText(licensePlateNumber);
        licensePlateType = mCarModel.getLicensePlateType();
        onClick(licensePlateType);
    }

    /**
     * Validation comes before the isPost guard, so a rejected form never blocks a later save. For
     * example, if the plate is filled but homeUrl is still null, only the toast appears and isPost
     * stays false.
     */
    public void onSave(View view){
        licensePlateNumber = acEditCarEvPhone.getText().toString();
        if (licensePlateNumber.equals("") || carPictureUrl == null || carPictureUrl.equals("")
                || homeUrl == null || homeUrl.equals("") || deputyPageUrl == null || deputyPageUrl.equals("")){
            ToastUtil.showLong(this,"请完整填写车辆信息");
        }else {
            if(isPost){
                return;
            }else {
                isPost = true;
            }
            if (isAdd) {
                LoadingUtil.show(getContext());
                presenter.createUserCar(carPictureUrl, deputyPageUrl, homeUrl, licensePlateNumber, licensePlateType);
            } else {
                // The DataBean is read again from the intent and five fields are overwritten; its
                // id and other received fields are sent unchanged to updateUserCar.
                CarModel.DataBean mCarModel = (CarModel.DataBean) getIntent().getSerializableExtra("carData");
                mCarModel.setLicensePlateType(licensePlateType);
                mCarModel.setLicensePlateNumber(licensePlateNumber);
                mCarModel.setHomeUrl(homeUrl);
                mCarModel.setDeputyPageUrl(deputyPageUrl);
                mCarModel.setCarPictureUrl(carPictureUrl);
                LoadingUtil.show(getContext());
                presenter.updateUserCar(mCarModel);
            }
        }
    }

    public void onBack(View view){
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.destroy();
    }

    EasyPermission easyPermission;//全局申请存储功能申请

    /**
     * Asks for READ_EXTERNAL_STORAGE with an explanation dialog. When granted it opens the album
     * for the slot already held in isUrlNum; when refused it shows a toast.
     */
    public void getPermission() {
        PermissionAlertInfo permissionAlertInfo = new PermissionAlertInfo(
                "示例驾培权限说明",
                "示例驾培需要申请存储权限，用于从相册选择您的爱车照片。拒绝或取消授权将影响该功能，不影响使用其它服务。");

        easyPermission = EasyPermission.build()
                .mAlertInfo(permissionAlertInfo)
                .setAutoOpenAppDetails(true)
                .mPerms(Manifest.permission.READ_EXTERNAL_STORAGE)
                .mResult(new EasyPermissionResult() {
                    @Override
                    public void onPermissionsAccess(int requestCode) {
                        super.onPermissionsAccess(requestCode);
                        goPhotoAlbum();
                    }

                    @Override
                    public void onPermissionsDismiss(int requestCode, List<String> permissions) {
                        super.onPermissionsDismiss(requestCode, permissions);
                        ToastUtil.showLong(EditCarActivity.this, "权限获取失败");
                    }

                    @Override
                    public boolean onDismissAsk(int requestCode, List<String> permissions) {
                        ToastUtil.showLong(EditCarActivity.this, "暂无权限");
                        return super.onDismissAsk(requestCode, permissions);
                    }

                    @Override
                    public void openAppDetails() {

                    }
                }).requestPermission();

    }

    /**
     * Request code 2 is the code onActivityResult checks for an album pick.
     */
    private void goPhotoAlbum() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        // Any other request code, or a cancelled pick, goes straight to the superclass.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            // The helper turns the picked content Uri into a file path so that Glide and the
            // upload can use a File.
            String imgPath = getPhotoFromPhotoAlbum.getRealPathFromUri(this, intent.getData());//图片地址
            File file = new File(imgPath);

            // The picked file is shown at once as a preview; the slot's URL field changes only
            // when onUploadResult succeeds.
            if (isUrlNum == 1) {
                Glide.with(getContext()).load(file).
                        centerCrop().
                        dontAnimate().
                        placeholder(R.mipmap.picture_home).
                        diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(acEditCarIvHomeUrl);
                acEditCarTvHomeUrlText.setTextColor(Color.parseColor("#ffffff"));
                acEditCarTvHomeUrlText.setText("点击重新上传");
                acEditCarIvHomeUrlIcon.setBackgroundResource(R.mipmap.icon_update);

            } else if (isUrlNum == 2) {
                Glide.with(getContext()).load(file).
                        centerCrop().
                        placeholder(R.mipmap.picture_side).
                        diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(acEditCarIvDeputyPageUrl);
                acEditCarTvDeputyPageUrlText.setTextColor(Color.parseColor("#ffffff"));
                acEditCarTvDeputyPageUrlText.setText("点击重新上传");
                acEditCarIvDeputyPageUrlIcon.setBackgroundResource(R.mipmap.icon_update);

            } else if (isUrlNum == 3) {
                Glide.with(getContext()).load(file).
                        centerCrop().placeholder(R.mipmap.picture_car).
                        diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(acEditCarIvCarPictureUrl);
                acEditCarTvCarPictureUrlText.setTextColor(Color.parseColor("#ffffff"));
                acEditCarTvCarPictureUrlText.setText("点击重新上传");
                acEditCarIvCarPictureUrlIcon.setBackgroundResource(R.mipmap.icon_update);

            }
            // Every picked image is uploaded, whatever slot is selected, and the loading indicator
            // stays open until onUploadResult closes it.
            communityImg(file);
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    public void communityImg(File file) {
        LoadingUtil.show("图片上传中，请稍后", getContext());
        uploadPresenter.communityImg(file);
    }

    /**
     * Maps the two plate buttons to plate types 1 and 2.
     */
    public void onClick(View v){
        switch (v.getId()){
            case R.id.ac_edit_car_btn_blue:
                onClick(1);
                break;
            case R.id.ac_edit_car_btn_greed:
                onClick(2);
                break;
        }
    }

    /**
     * Both buttons are first reset to outlined, and then the selected one is filled. A plateType
     * other than 1 or 2 leaves both outlined and licensePlateType unchanged.
     */
    public void onClick(int plateType){
        acEditCarBtnBlue.setBackgroundResource(R.drawable.stroke_blue_radius3);
        acEditCarBtnBlue.setTextColor(Color.parseColor("#0c72fd"));
        acEditCarBtnGreed.setBackgroundResource(R.drawable.stroke_greed_radius3);
        acEditCarBtnGreed.setTextColor(Color.parseColor("#1bd160"));
        switch (plateType) {
            case 1:
                acEditCarBtnBlue.setBackgroundResource(R.drawable.solid_blue_radius3);
                acEditCarBtnBlue.setTextColor(Color.parseColor("#ffffff"));
                licensePlateType = 1;
                break;
            case 2:
                acEditCarBtnGreed.setBackgroundResource(R.drawable.solid_greed_radius3);
                acEditCarBtnGreed.setTextColor(Color.parseColor("#ffffff"));
                licensePlateType = 2;
                break;
        }
    }

    /**
     * Only records which slot was tapped; the album opens after the permission result arrives.
     */
    public void onUpdate(View v){
        switch (v.getId()){
            case R.id.ac_edit_car_iv_homeUrl:
                isUrlNum = 1;
                break;
            case R.id.ac_edit_car_iv_deputyPageUrl:
                isUrlNum = 2;
                break;
            case R.id.ac_edit_car_iv_carPictureUrl:
                isUrlNum = 3;
                break;
        }
        getPermission();
    }

    /**
     * Any non-null result closes the screen with RESULT_OK, which makes CarActivity reload through
     * request code 9. A null result closes the loading indicator and allows saving again.
     */
    @Override
    public void onCarResult(int type, CarModel mCarModel) {
        LoadingUtil.close();
        if (mCarModel == null) {
            isPost = false;
            return;
        }
        switch (type) {
            case 2:
                ToastUtil.showLong(this,"删除成功");
                break;

            case 3:
                ToastUtil.showLong(this,"修改成功");
                break;

            case 4:
                ToastUtil.showLong(this,"添加成功");
                break;
        }
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Loads the stored URL for the given slot (1 home, 2 deputy page, 3 car picture) and marks it
     * as already uploaded; initView uses it to prefill edit mode.
     */
    public void onUpdate(int type) {
        switch (type) {
            case 1:
                Glide.with(getContext()).load(homeUrl).
                        centerCrop().
                        placeholder(R.mipmap.picture_home).
                        diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(acEditCarIvHomeUrl);
                acEditCarTvHomeUrlText.setTextColor(Color.parseColor("#ffffff"));
                acEditCarTvHomeUrlText.setText("点击重新上传");
                acEditCarIvHomeUrlIcon.setBackgroundResource(R.mipmap.icon_update);
                break;

            case 2:
                Glide.with(getContext()).load(deputyPageUrl).
                        centerCrop().
                        placeholder(R.mipmap.picture_side).
                        diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(acEditCarIvDeputyPageUrl);
                acEditCarTvDeputyPageUrlText.setTextColor(Color.parseColor("#ffffff"));
                acEditCarTvDeputyPageUrlText.setText("点击重新上传");
                acEditCarIvDeputyPageUrlIcon.setBackgroundResource(R.mipmap.icon_update);
                break;

            case 3:
                Glide.with(getContext()).load(carPictureUrl).centerCrop().placeholder(R.mipmap.picture_car).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(acEditCarIvCarPictureUrl);
                acEditCarTvCarPictureUrlText.setTextColor(Color.parseColor("#ffffff"));
                acEditCarTvCarPictureUrlText.setText("点击重新上传");
                acEditCarIvCarPictureUrlIcon.setBackgroundResource(R.mipmap.icon_update);
                break;
        }
    }

    /**
     * The slot is read from isUrlNum at the moment the result arrives. A failure shows a failure
     * text and keeps the slot's previous URL, so onSave still uses that URL, or rejects the save
     * if there was none. On success the returned data becomes the slot's URL.
     */
    @Override
    public void onUploadResult(int type, ResultDao mUploadDao) {
        LoadingUtil.close();
        if (mUploadDao == null) {
            switch (isUrlNum) {
                case 1:
                    acEditCarTvHomeUrlText.setText("上传失败");
                    break;
                case 2:
                    acEditCarTvDeputyPageUrlText.setText("上传失败");
                    break;
                case 3:
                    acEditCarTvCarPictureUrlText.setText("上传失败");
                    break;
            }
        } else {
            switch (isUrlNum) {
                case 1:
                    homeUrl = mUploadDao.getData();
                    break;
                case 2:
                    deputyPageUrl = mUploadDao.getData();
                    break;
                case 3:
                    carPictureUrl = mUploadDao.getData();
                    break;
            }
        }
    }
    
}
