/*
 * Lets a user view and edit a profile made of an avatar, a nickname, a sex, a license date and a
 * province/city/area address. At start it asks UserPresenter for the profile, and onUserInfoResult
 * copies it into the activity's fields before initView paints the labels. Each row opens a popup
 * or dialog that changes only those fields and their label. An avatar is uploaded as soon as it is
 * picked, and onUploadResult stores the returned value in headImg. The address popup chains
 * queries: a province pick calls queryCity, a city pick calls queryArea, and each result refills
 * the list shown for its tab. The save button sends the collected fields to
 * UserInfoPresenter.updateUser, and onResult closes the screen on code 6.
 */
package com.syrirex.student.UserInfo;

import android.Manifest;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.tabs.TabLayout;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.syrirex.student.Public.MVP.UploadContract;
import com.syrirex.student.Public.MVP.UploadPresenter;
import com.syrirex.student.Public.MVP.UserContract;
import com.syrirex.student.Public.MVP.UserPresenter;
import com.syrirex.student.Public.model.ResultDao;
import com.syrirex.student.Public.model.UserInfoDao;
import com.syrirex.student.R;
import com.syrirex.student.UserInfo.Adapter.CityAdapter;
import com.syrirex.student.UserInfo.MVP.IContract;
import com.syrirex.student.UserInfo.MVP.UserInfoPresenter;
import com.syrirex.student.UserInfo.model.AreaModel;
import com.syrirex.student.UserInfo.model.CityDao;
import com.syrirex.student.UserInfo.model.CityModel;
import com.syrirex.student.UserInfo.model.Model;
import com.syrirex.student.UserInfo.model.ProvinceModel;
import com.syrirex.student.Utils.Data.DataUtil;
import com.syrirex.student.Utils.GlideEngine;
import com.syrirex.student.Utils.UI.GlideCircleWithBorder;
import com.syrirex.student.Utils.UI.LoadingUtil;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.Welcome.SharedPreferencesUtil;
import com.zackratos.ultimatebarx.library.UltimateBarX;
import com.zyq.easypermission.EasyPermission;
import com.zyq.easypermission.EasyPermissionResult;
import com.zyq.easypermission.bean.PermissionAlertInfo;

import java.io.File;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimerTask;

/**
 * 描述：编辑用户信息
 */
public class UserInfoActivity extends WActivity implements IContract.UserInfoView, UserContract.UserInfoView, UploadContract.UploadView {
    /**
     * Root layout of the screen, returned by getView and used as the anchor for every popup shown
     * here.
     */
    @BindView(R.id.ac_user_rl)
    RelativeLayout acUserRl;

    @BindView(R.id.ac_user_iv_back)
    ImageView acUserIvBack;
    @BindView(R.id.ac_user_iv_head)
    ImageView acUserIvHead;
    @BindView(R.id.ac_user_tv_name)
    TextView acUserTvName;
    @BindView(R.id.ac_user_tv_sex)
    TextView acUserTvSex;
    @BindView(R.id.ac_user_tv_licenseTime)
    TextView acUserTvLicenseTime;
    @BindView(R.id.ac_user_btn_save)
    Button acUserBtnSave;
    @BindView(R.id.ac_user_tv_provinceName)
    TextView acUserTvProvinceName;
    @BindView(R.id.ac_user_tv_cityName)
    TextView acUserTvCityName;
    @BindView(R.id.ac_user_tv_areaName)
    TextView acUserTvAreaName;

    @BindView(R.id.ac_user_rl_head)
    RelativeLayout acUserRlHead;
    @BindView(R.id.ac_user_rl_name)
    RelativeLayout acUserRlName;
    @BindView(R.id.ac_user_rl_sex)
    RelativeLayout acUserRlSex;
    @BindView(R.id.ac_user_rl_date)
    RelativeLayout acUserRlDate;
    @BindView(R.id.ac_user_rl_address)
    RelativeLayout acUserRlAddress;

    @BindView(R.id.ac_user_title)
    RelativeLayout acUserTitle;
    @BindView(R.id.ac_user_rl_qrCode)
    RelativeLayout acUserRlQrCode;


    /**
     * Handles the address lookups and the final updateUser call, and receives its answers through
     * the IContract callbacks below; it is the only presenter released in onDestroy.
     */
    UserInfoPresenter presenter;
    UserPresenter userInfoPresenter;
    UploadPresenter uploadPresenter;

    String TAG = "UserInfoActivity";

    //用户信息
    String headImg = "";
    /**
     * initView shows 男 for 1 and 女 for any other value; the sex popup stores 1 or 2.
     */
    int sex;
    String userName = "";
    String licenseTime = "";
    /**
     * The code fields are what save sends; the matching name fields only feed the labels. An
     * address pick writes both of a pair together.
     */
    String provinceCode;
    String provinceName = "";
    String cityCode;
    String cityName = "";
    String areaCode;
    String areaName = "";
    /**
     * Raw data of the last address responses, kept only so the result callbacks can convert it
     * into the CityDao lists.
     */
    List<ProvinceModel.DataBean> proData;
    List<CityModel.DataBean> cityData;
    List<AreaModel.DataBean> areaData;
    //修改昵称的弹窗
    private View popupWindowUserName;
    private EditText etUserName;
    private Button btnYes;
    //修改性别的弹窗
    private View popupWindowUserSex;
    private Button btnBoy;
    private Button btnGirl;
    private Button btnCancel;
    //修改地址的弹窗和适配器
    private PopupWindow popupWindow = null;
    private ImageView ivClose;
    private TabLayout tbAddress;
    private View popupWindowUserAddRess;
    private RecyclerView rlAddress;
    private CityAdapter cityAdapter;
    /**
     * Index of the address tab last selected: 0 province, 1 city, 2 area. Item clicks branch on
     * it, and it keeps its value when the popup is opened again.
     */
    int pos = 0;
    /**
     * Adapters are built over these same list objects, so the result callbacks clear and refill
     * them in place rather than replacing them.
     */
    private List<CityDao> ProvinceList = new ArrayList<>();
    private List<CityDao> CityList = new ArrayList<>();
    private List<CityDao> AreaList = new ArrayList<>();

    /**
     * The Date that save sends. It is parsed from the server string on load and replaced by the
     * date dialog only on API 26 and above.
     */
    Date licenseTime_;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_userinfo;
    }

    @Override
    protected View getView() {
        return acUserRl;
    }

    /**
     * Order matters: presenters must exist before getUserInfo runs and before any click can reach
     * them. The upload base URL comes from the system init config with a trailing slash appended.
     * The profile itself is delivered to onUserInfoResult.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        UltimateBarX.with(this)
                .color(Color.parseColor("#f5f5f5"))
                .light(true)
                .applyStatusBar();
        presenter = new UserInfoPresenter(this);
        userInfoPresenter = new UserPresenter(UserInfoActivity.this);
        String url = CommonUrl.getInstance().getSystemInitDao().getUploadUrl() + "/";
        uploadPresenter = new UploadPresenter(UserInfoActivity.this, url);
        userInfoPresenter.getUserInfo();
        setOnClickListenerList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields marked with BindView stay null until this bind call has run.
        ButterKnife.bind(this);
    }

    public void setOnClickListenerList() {
        //修改头像
        acUserRlHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored flag defaults to true, so taps go through the explained permission
                // request until the user refuses it once. After that, later taps only check
                // whether CAMERA is already granted and either open the album directly or show a
                // toast.
                if (SharedPreferencesUtil.getBoolean(getContext(), "Sp_Camera_Storage", true)) {
                    getPermission();
                } else {
                    boolean bool = EasyPermission.build().hasPermission(Manifest.permission.CAMERA);
                    if (bool) {
                        EasyPhotos.createAlbum(UserInfoActivity.this, true, GlideEngine.getInstance())
                                .setFileProviderAuthority("com.syrirex.student.fileprovider")
                                .setPuzzleMenu(false)
                                .setVideo(false)
                                .setCleanMenu(false)
                                .start(new SelectCallback() {
                                    @Override
                                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                        // Only the first picked photo is used. The circular
                                        // preview is drawn from the local path before the upload
                                        // ends, while headImg changes only when onUploadResult
                                        // receives the server value.
                                        String filePath = photos.get(0).path;
                                        Glide.with(getContext()).load(filePath).centerCrop().placeholder(R.mipmap.ic_default_portrait).transform(new GlideCircleWithBorder(getContext(), 1, Color.parseColor("#ffffff"))).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(acUserIvHead);
                                        File file = new File(filePath);
                                        avatar(file);
                                    }
                                });
                        return;
                    } else {
                        ToastUtil.showLong(mActivity, "无拍照或访问相册权限，无法更换头像");
                    }
                }
            }
        });
        //昵称
        acUserRlName.setOnClickListener(view -> {
            setUserName();
        });
        //性别
        acUserRlSex.setOnClickListener(view -> {
            setUserSex();
        });
        acUserRlDate.setOnClickListener(view -> {
            setDate();
        });
        //地址
        acUserRlAddress.setOnClickListener(view -> {
            setAddress();
        });
        acUserBtnSave.setOnClickListener(view -> {
            // Sends the fields as they stand in memory: headImg is the uploaded value if an upload
            // came back, otherwise the loaded one, and the date goes as licenseTime_ rather than
            // the licenseTime string.
            presenter.updateUser(userName, provinceCode, cityCode, areaCode, headImg, sex, licenseTime_);
        });
        //返回关闭当前页
        acUserIvBack.setOnClickListener(view -> {
            // Back reports RESULT_OK whether or not anything was saved.
            setResult(RESULT_OK);
            finish();
        });

        acUserRlQrCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(QrCodeActivity.class);
            }
        });
    }

    /**
     * 初始化试图
     */
    public void initView() {
        // Rebuilds every label from the fields. The license label is whole days divided by 365
        // with integer division, so 800 days shows 2. On devices below API 26, or with a null
        // string, that label keeps whatever text it had.
        Glide.with(getContext()).load(headImg)
                .centerCrop()
                .placeholder(R.mipmap.ic_default_portrait)
                .transform(new GlideCircleWithBorder(getContext(), 1, Color.parseColor("#ffffff")))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(acUserIvHead);
        acUserTvName.setText(userName);
        acUserTvSex.setText(sex == 1 ? "男" : "女");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && licenseTime != null) {
            acUserTvLicenseTime.setText("" + DataUtil.getDay(licenseTime) / 365);
        }
        acUserTvProvinceName.setText(provinceName);
        acUserTvCityName.setText(cityName);
        acUserTvAreaName.setText(areaName);
    }

    /**
     * 设置用户名
     */
    public void setUserName() {
        // The popup content is inflated once and then reused; each call wraps the cached view in a
        // new PopupWindow.
        if (popupWindowUserName == null) {
            popupWindowUserName = LayoutInflater.from(this).inflate(R.layout.popup_window_user_name, null);
            etUserName = popupWindowUserName.findViewById(R.id.pp_user_et_name);
            btnYes = popupWindowUserName.findViewById(R.id.pp_user_btn_yes);
        }
        popupWindow = new PopupWindow(popupWindowUserName, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        etUserName.setText(userName);
        btnYes.setOnClickListener(view -> {
            // Takes the typed text as it is, including an empty string, and updates only the field
            // and the label.
            userName = etUserName.getText().toString();
            acUserTvName.setText(userName);
            popupWindow.dismiss();
        });
        // Focusable is needed so the EditText can get keyboard input; disabling clipping lets the
        // full-screen popup reach past the window bounds.
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(false);
        popupWindow.showAtLocation(acUserRl, Gravity.CENTER, 0, 0);
    }

    /**
     * 设置用户性别
     */
    public void setUserSex() {
        // The buttons are bound once, but their listeners are set again on each opening; they all
        // dismiss through the shared popupWindow field, which now points at this popup.
        if (popupWindowUserSex == null) {
            popupWindowUserSex = LayoutInflater.from(this).inflate(R.layout.popup_window_user_sex, null);
            btnBoy = popupWindowUserSex.findViewById(R.id.pp_sex_btn_boy);
            btnGirl = popupWindowUserSex.findViewById(R.id.pp_sex_btn_girl);
            btnCancel = popupWindowUserSex.findViewById(R.id.pp_user_sex_btn);
        }
        popupWindow = new PopupWindow(popupWindowUserSex, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        btnBoy.setOnClickListener(view -> {
            sex = 1;
            acUserTvSex.setText("男");
            popupWindow.dismiss();
        });
        btnGirl.setOnClickListener(view -> {
            sex = 2;
            acUserTvSex.setText("女");
            popupWindow.dismiss();
        });
        btnCancel.setOnClickListener(view -> {
            // Cancel closes the popup and leaves sex unchanged.
            popupWindow.dismiss();
        });
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(false);
        popupWindow.showAtLocation(acUserRl, Gravity.CENTER, 0, 0);
    }

    /**
     * 设置用户地址
     */
    public void setAddress() {
        // The address view is inflated once, so its TabLayout keeps its tabs from one opening to
        // the next.
        if (popupWindowUserAddRess == null) {
            popupWindowUserAddRess = LayoutInflater.from(this).inflate(R.layout.popup_window_user_address, null);
            ivClose = popupWindowUserAddRess.findViewById(R.id.pp_user_address_close);
            tbAddress = (TabLayout) popupWindowUserAddRess.findViewById(R.id.pp_user_address_tab);
            rlAddress = (RecyclerView) popupWindowUserAddRess.findViewById(R.id.pp_user_address_rl);
        }
        popupWindow = new PopupWindow(popupWindowUserAddRess, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Snapshot of the address held at opening, so the close button can undo the field changes
        // that a partial choice made.
        final String oldProvinceName = provinceName;
        final String oldProvinceCode = provinceCode;
        final String oldCityName = cityName;
        final String oldCityCode = cityCode;
        final String oldAreaName = areaName;
        final String oldAreaCode = areaCode;
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing abandons a partial choice by restoring the address held when the popup opened.
                // The labels on the screen are not refreshed here.
                provinceName = oldProvinceName;
                provinceCode = oldProvinceCode;
                cityName = oldCityName;
                cityCode = oldCityCode;
                areaName = oldAreaName;
                areaCode = oldAreaCode;
                popupWindow.dismiss();
            }
        });
        // Resets the tabs: it appends a tab, labels tab 0 as the prompt, then removes the tab at
        // index 1 if a tab exists after pos, and again if one is still at index 1. On a fresh view
        // (0 tabs, pos 0) this leaves one prompt tab; at most two tabs are dropped per opening.
        tbAddress.addTab(tbAddress.newTab());
        tbAddress.getTabAt(0).setText("-请选择-");
        if (tbAddress.getTabAt(pos + 1) != null) {
            tbAddress.removeTab(tbAddress.getTabAt(1));
        }
        if (tbAddress.getTabAt(1) != null) {
            tbAddress.removeTab(tbAddress.getTabAt(1));
        }
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this, FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        flexboxLayoutManager.setAlignItems(AlignItems.CENTER);
        rlAddress.setLayoutManager(new LinearLayoutManager(this));
        // Starts on ProvinceList, which can still hold the previous opening's entries until the
        // queryProvince result refills it and rebinds through addressAdapter(0).
        cityAdapter = new CityAdapter(ProvinceList, UserInfoActivity.this);
        rlAddress.setAdapter(cityAdapter);
        presenter.queryProvince();
        // The adapter is swapped first and pos is stored after, which still works because the item
        // listener reads pos only at click time.
        tbAddress.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                addressAdapter(tab.getPosition());
                pos = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(false);
        popupWindow.showAtLocation(acUserRl, Gravity.CENTER, 0, 0);
    }


    /**
     * Builds a fresh adapter over the list for level posCode; any value other than 0, 1 or 2 keeps
     * the current adapter and only sets its listener again. The TimerTask serves only as a
     * Runnable, which runOnUiThread runs at once when called on the UI thread.
     */
    public void addressAdapter(int posCode) {
        runOnUiThread(new TimerTask() {
            @Override
            public void run() {
                switch (posCode) {
                    case 0:
                        cityAdapter = new CityAdapter(ProvinceList, UserInfoActivity.this);
                        rlAddress.setAdapter(cityAdapter);
                        break;
                    case 1:
                        cityAdapter = new CityAdapter(CityList, UserInfoActivity.this);
                        rlAddress.setAdapter(cityAdapter);
                        break;
                    case 2:
                        cityAdapter = new CityAdapter(AreaList, UserInfoActivity.this);
                        rlAddress.setAdapter(cityAdapter);
                        break;
                }
                cityAdapter.setOnItemClickListener(new CityAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Branches on the tab selected when the item is clicked, not on the level
                        // the adapter was built for.
                        switch (pos) {
                            case 0:
                                // Province chosen: city data is requested, the lower levels are
                                // cleared, and tabs after index 0 are removed before a new prompt
                                // tab is added. For example, tabs [province, city] become
                                // [province], then [province, prompt]. addTab selects a tab only
                                // when the layout was empty, so the user must tap the new tab to
                                // see cities.
                                tbAddress.getTabAt(pos).setText(ProvinceList.get(position).getStr());
                                presenter.queryCity(ProvinceList.get(position).getCode());
                                provinceName = ProvinceList.get(position).getStr();
                                provinceCode = ProvinceList.get(position).getCode();
                                if (tbAddress.getTabAt(pos + 1) != null) {
                                    tbAddress.removeTab(tbAddress.getTabAt(1));
                                }
                                if (tbAddress.getTabAt(1) != null) {
                                    tbAddress.removeTab(tbAddress.getTabAt(1));
                                }
                                cityName = "";
                                cityCode = "";
                                areaName = "";
                                areaCode = "";
                                tbAddress.addTab(tbAddress.newTab());
                                tbAddress.getTabAt(pos + 1).setText("-请选择-");
                                break;
                            case 1:
                                // City chosen: areas are requested. The area tab is created in
                                // onAreaResult, and only when areas exist.
                                tbAddress.getTabAt(pos).setText(CityList.get(position).getStr());
                                presenter.queryArea(CityList.get(position).getCode());
                                cityName = CityList.get(position).getStr();
                                cityCode = CityList.get(position).getCode();
                                areaName = "";
                                areaCode = "";
                                break;
                            case 2:
                                // Area chosen completes the address: all three labels are written
                                // and the popup closes.
                                tbAddress.getTabAt(pos).setText(AreaList.get(position).getStr());
                                areaName = AreaList.get(position).getStr();
                                areaCode = AreaList.get(position).getCode();
                                acUserTvProvinceName.setText(provinceName);
                                acUserTvCityName.setText(cityName);
                                acUserTvAreaName.setText(areaName);
                                popupWindow.dismiss();
                                break;
                        }
                    }
                });
                cityAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 设置拿证日期
     */
    public void setDate() {
        // The picker stops at today and opens on today, not on the stored license date.
        final Calendar c = Calendar.getInstance();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.date_dialog, null);
        final DatePicker datePicker = (DatePicker) view.findViewById(R.id.date_picker);
        datePicker.setCalendarViewShown(false);//隐藏日历视图
        //设置datePicker的最大日期为系统时间
        datePicker.setMaxDate(System.currentTimeMillis());
        //设置成当前的年月日
        c.setTimeInMillis(System.currentTimeMillis());
        //初始化datePicker
        datePicker.init(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), null);
        builder.setView(view);
        builder.setTitle("设置拿证日期");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                StringBuffer sb = new StringBuffer();
                sb.append(String.format("%d-%02d-%02d",
                        datePicker.getYear(),
                        datePicker.getMonth() + 1,
                        datePicker.getDayOfMonth()));

                // Counts whole days from midnight of the chosen date to now, then divides by 365
                // with integer division. For example, 1100 days shows 3. Below API 26 confirming
                // changes nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    LocalDateTime localDateTime_ = LocalDateTime.of(datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth(), 0, 0, 0);
                    Duration duration = Duration.between(localDateTime_, LocalDateTime.now());
                    acUserTvLicenseTime.setText("" + (duration.toDays() / 365));
                    // The chosen date at local midnight in the system zone becomes the Date that
                    // save sends.
                    licenseTime_ = Date.from(localDateTime_.atZone(ZoneId.systemDefault()).toInstant());
                }
                dialog.cancel();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void onProvinceResult(int resultCode, ProvinceModel provinceModel) {
        // Each entry becomes a CityDao of code, name and false; resultCode is not checked.
        // Rebinding through addressAdapter(0) shows provinces whatever tab is selected.
        proData = provinceModel.getData();
        ProvinceList.clear();
        for (int i = 0; i < proData.size(); i++) {
            ProvinceList.add(new CityDao(proData.get(i).getProvinceCode(), proData.get(i).getProvince(), false));
        }
        addressAdapter(0);
    }

    @Override
    public void onCityResult(int resultCode, CityModel cityModel) {
        // Only refills CityList; the city adapter is built when the user selects the city tab.
        cityData = cityModel.getData();
        CityList.clear();
        for (int i = 0; i < cityData.size(); i++) {
            CityList.add(new CityDao(cityData.get(i).getCityCode(), cityData.get(i).getCity(), false));
        }
    }

    @Override
    public void onAreaResult(int resultCode, AreaModel areaModel) {
        areaData = areaModel.getData();
        // With no areas, the choice ends at city level: areaName stays empty from the city click,
        // the labels are written and the popup closes.
        if (areaData == null || areaData.size() == 0) {
            acUserTvProvinceName.setText(provinceName);
            acUserTvCityName.setText(cityName);
            acUserTvAreaName.setText(areaName);
            popupWindow.dismiss();
            return;
        }
        // Replaces any tab after the city tab with a fresh prompt. For example, at pos 1
        // [province, city, area] becomes [province, city], then [province, city, prompt].
        if (tbAddress.getTabAt(pos + 1) != null) {
            tbAddress.removeTab(tbAddress.getTabAt(pos + 1));
        }
        tbAddress.addTab(tbAddress.newTab());
        tbAddress.getTabAt(pos + 1).setText("-请选择-");
        AreaList.clear();
        for (int i = 0; i < areaData.size(); i++) {
            AreaList.add(new CityDao(areaData.get(i).getAreaCode(), areaData.get(i).getArea(), false));
        }
    }

    @Override
    public void onResult(int resultCode, Model model) {
        // A null model returns before the loading indicator is closed.
        if (model == null) {
            return;
        }
        LoadingUtil.close();
        // Only result code 6 shows the saved toast, returns RESULT_OK and closes the screen; other
        // codes just close the loading indicator.
        if (resultCode == 6) {
            ToastUtil.showLong(this, "保存成功");
            setResult(RESULT_OK);
            finish();
        }
    }

    public void avatar(File file) {
        // The loading indicator shown here is closed in onUploadResult.
        LoadingUtil.show(getContext());
        uploadPresenter.avatar(file);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.destroy();
    }

    @Override
    public void onUserInfoResult(UserInfoDao data) {
        if (data == null) {
            return;
        }
        UserInfoDao.DataBean userDao = data.getData();
        if (userDao != null) {
            headImg = userDao.getHeadImg();
            sex = userDao.getSex();
            userName = userDao.getUserName();
            licenseTime = userDao.getLicenseTime();
            licenseTime_ = DataUtil.getNowDate(licenseTime);
            provinceName = userDao.getProvinceName();
            provinceCode = userDao.getProvinceCode();
            cityName = userDao.getCityName();
            cityCode = userDao.getCityCode();
            areaName = userDao.getAreaName();
            areaCode = userDao.getAreaCode();
            initView();
        } else {
            ToastUtil.showShort(getContext(), "数据为空");
        }
    }

    @Override
    public void onUploadResult(int resultCode, ResultDao result) {
        // Loading is closed before the null check so it goes away even when no result comes back.
        // The new avatar value is only kept in headImg until the user presses save.
        LoadingUtil.close();
        if (result == null) {
            return;
        }
        headImg = result.getData();
        ToastUtil.showLong(this, "头像上传成功");
    }

    EasyPermission easyPermission;

    /**
     * Shows the explanation alert, then requests CAMERA and opens the app details screen when the
     * request cannot be shown. A grant opens the same album flow as the direct path. A refusal
     * stores the flag as false, so later taps skip this request and only check the current grant.
     */
    public void getPermission() {
        PermissionAlertInfo permissionAlertInfo = new PermissionAlertInfo(
                "阳光学车权限说明",
                "阳光学车需要申请相机权限；通过相机拍照上传更换您帐号的头像。拒绝或取消授权将影响该功能，不影响使用其他服务。");
        easyPermission = EasyPermission.build()
                .mAlertInfo(permissionAlertInfo)
                .setAutoOpenAppDetails(true)//是否自动跳转应用详情
                .mPerms(Manifest.permission.CAMERA)
                .mResult(new EasyPermissionResult() {
                    @Override
                    public void onPermissionsAccess(int requestCode) {
                        super.onPermissionsAccess(requestCode);
                        EasyPhotos.createAlbum(UserInfoActivity.this, true, GlideEngine.getInstance())
                                .setFileProviderAuthority("com.syrirex.student.fileprovider")
                                .setPuzzleMenu(false)
                                .setVideo(false)
                                .setCleanMenu(false)
                                .start(new SelectCallback() {
                                    @Override
                                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                        String filePath = photos.get(0).path;
                                        Glide.with(getContext()).load(filePath).centerCrop().placeholder(R.mipmap.ic_default_portrait).transform(new GlideCircleWithBorder(getContext(), 1, Color.parseColor("#ffffff"))).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(acUserIvHead);
                                        File file = new File(filePath);
                                        avatar(file);
                                    }
                                });
                    }

                    @Override
                    public void onPermissionsDismiss(int requestCode, List<String> permissionsList) {
                        super.onPermissionsDismiss(requestCode, permissionsList);
                        //用户点击了拒绝
                        SharedPreferencesUtil.putBoolean(getContext(), "Sp_Camera_Storage", false);
                        ToastUtil.showLong(mActivity, "暂无权限");
                    }

                    @Override
                    public boolean onDismissAsk(int requestCode, List<String> grantedPermission) {
                        return super.onDismissAsk(requestCode, grantedPermission);
                    }

                    @Override
                    public void openAppDetails() {
                        super.openAppDetails();
                    }

                })
                .requestPermission();
    }
}
