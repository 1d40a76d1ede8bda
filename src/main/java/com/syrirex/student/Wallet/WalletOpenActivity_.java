/*
 * Collects the details needed to open a wallet account (bank card, bound mobile number, a one-time
 * code, home address, occupation code, device id and a coarse location) and submits them through
 * WalletOpenPresenter. initData creates the presenters, wires the click handlers, starts a
 * one-shot AMap location request and reads the holder's name, ID number and image order number
 * from the launching intent. Sending a code calls back into onOptResult, which stores businessNo
 * and otpOrderNo, sets Enabled and starts a 60-second resend countdown; onBtn requires that state
 * before it submits. The address popup walks province, city and area lists filled by
 * UserInfoPresenter callbacks, and the joined names become provinceAddress, which is prefixed to
 * the typed street address. A result code of 1 from the open-account call forwards the holder's
 * name, ID and address to WalletOpenResultActivity and closes this screen.
 */
package com.syrirex.student.Wallet;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.syrirex.student.Public.MVP.UserPresenter;
import com.syrirex.student.R;
import com.syrirex.student.UserInfo.Adapter.CityAdapter;
import com.syrirex.student.UserInfo.MVP.IContract;
import com.syrirex.student.UserInfo.MVP.UserInfoPresenter;
import com.syrirex.student.UserInfo.model.AreaModel;
import com.syrirex.student.UserInfo.model.CityDao;
import com.syrirex.student.UserInfo.model.CityModel;
import com.syrirex.student.UserInfo.model.ProvinceModel;
import com.syrirex.student.Utils.UI.LoadingUtil;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.Utils;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.Wallet.Adapter.OccCodeAdapter;
import com.syrirex.student.Wallet.MVP.WalletOpenContract;
import com.syrirex.student.Wallet.MVP.WalletOpenPresenter;
import com.syrirex.student.Wallet.model.Model;
import com.syrirex.student.Wallet.model.OptModel;
import com.syrirex.student.Wallet.model.WalletModel;
import com.zyq.easypermission.EasyPermission;
import com.zyq.easypermission.EasyPermissionResult;
import com.zyq.easypermission.bean.PermissionAlertInfo;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

/**
 * Acts as the view for three callback sources: the wallet presenter (onOptResult, onResult_), the
 * AMap client (onLocationChanged) and the user-info presenter (onProvinceResult, onCityResult,
 * onAreaResult, onResult).
 */
public class WalletOpenActivity_ extends WActivity implements WalletOpenContract.WalletOpenView, AMapLocationListener, IContract.UserInfoView {

    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * Created in initData and destroyed in onDestroy, so onDestroy relies on initData having run
     * first.
     */
    WalletOpenPresenter walletOpenPresenter;
    @BindView(R.id.et_bindCardNo)
    EditText etBindCardNo;
    @BindView(R.id.tv_trueName)
    TextView tvTrueName;
    @BindView(R.id.tv_idNo)
    TextView tvIdNo;
    @BindView(R.id.et_mobileNo)
    EditText etMobileNo;
    @BindView(R.id.tv_otpValue)
    TextView tvOtpValue;
    @BindView(R.id.et_otpValue)
    EditText etOtpValue;
    @BindView(R.id.et_homeAddress)
    EditText etHomeAddress;
    @BindView(R.id.tv_occupation)
    TextView tvOccupation;
    @BindView(R.id.rl_occupation)
    RelativeLayout rlOccupation;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    private View popupWindowOccCode; //PopupWindow的内容视图
    private RecyclerView recyclerView;
    private ImageView imageView;
    /**
     * businessNo and otpOrderNo stay empty until onOptResult copies them from the send-code
     * response; both are passed back with the open-account request.
     */
    String businessNo = "";
    String otpOrderNo = "";
    String otpValue = "";
    String trueName = "";
    String idNo = "";
    /**
     * Read from the intent extra in initData; onBtn refuses to submit while it is empty.
     */
    String imageOrderNo = "";
    /**
     * Filled only when the address popup finishes (area pick, or a city with no areas); onBtn
     * prefixes it to the typed address, so it adds nothing if no region was chosen.
     */
    String provinceAddress = ""; //省市区
    String homeAddress = "";
    String bindCardNo = "";
    /**
     * Holds the occupation code from the asset list, not the name shown in tvOccupation.
     */
    String occupation = "";
    String mobileNo = "";
    /**
     * Filled asynchronously by the permission callback in onBtn through getIMEI.
     */
    String deviceID = "";
    /**
     * Formatted by lbs() as latitude and longitude joined by a slash.
     */
    String lbs = "";
    /**
     * Becomes true only when a location result arrives with error code 0; onBtn blocks submission
     * until then.
     */
    boolean istLocation = false;


    /**
     * Shared by the occupation and address popups; each open replaces it, so every dismiss call
     * closes whichever popup was opened last.
     */
    private PopupWindow popupWindow = null;

    /**
     * Set to true after a code has been sent successfully and never reset, so one successful send
     * unlocks onBtn for the rest of this screen.
     */
    boolean Enabled = false;


    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Held so onDestroy can cancel an unfinished countdown before the views it updates go away.
     */
    private CountDownTimer timer = null;

    //地址
    private View popupWindowUserAddRess;

    private ImageView ivClose;    //关闭按钮

    private TabLayout tbAddress; //省市区标签栏

    private RecyclerView rlAddress;  //地址选择


    //省市区
    String provinceName;
    String cityName;
    String areaName;

    /**
     * Index of the tab last selected in the address popup: 0 province, 1 city, 2 area; the item
     * click handler uses it to decide which level was picked.
     */
    int pos = 0;

    UserPresenter userInfoPresenter;


    /**
     * Rebuilt in place by the province, city and area callbacks; adapters are constructed over
     * these list objects.
     */
    private List<CityDao> ProvinceList = new ArrayList<>();  //省
    private List<CityDao> CityList = new ArrayList<>();      //市
    private List<CityDao> AreaList = new ArrayList<>();       //区

    List<ProvinceModel.DataBean> proData;
    List<CityModel.DataBean> cityData;
    List<AreaModel.DataBean> areaData;

    private CityAdapter cityAdapter;


    /**
     * Drives the province, city and area queries; its answers come back to onProvinceResult,
     * onCityResult and onAreaResult.
     */
    UserInfoPresenter userInfoPresenter1;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The sign-up service URL gets a trailing slash appended before the presenter uses it as a
        // base.
        walletOpenPresenter = new WalletOpenPresenter(this, CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/");
        userInfoPresenter1=new UserInfoPresenter(this);  //获取地址


        setOnClickListener();

        initLocation();    //定位

        // The ID extra uses the key "idNO", the same key onResult_ uses when forwarding it.
        trueName = getIntent().getStringExtra("trueName");
        idNo = getIntent().getStringExtra("idNO");
        imageOrderNo = getIntent().getStringExtra("imageOrderNo");
        initView();

    }

    public void setOnClickListener() {
        ivBack.setOnClickListener(v -> finish());
        rlOccupation.setOnClickListener(v -> onOccCode());
        tvOtpValue.setOnClickListener(v -> CommonSendOtp());
        tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBtn();
            }
        });
        tvAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAddress();
            }
        });


    }


    /**
     * Runs the checks in a fixed order and stops at the first failure with one toast; only when
     * every field passes is the send request made, and its answer arrives in onOptResult.
     */
    public void CommonSendOtp() {

        bindCardNo = etBindCardNo.getText().toString();
        mobileNo = etMobileNo.getText().toString();

        if (bindCardNo.isEmpty()) {
            ToastUtil.showShort(this, "绑定卡号不能为空");
            return;
        }
        if (trueName.isEmpty()) {
            ToastUtil.showShort(this, "客户姓名不能为空");
            return;
        }
        if (idNo.isEmpty()) {
            ToastUtil.showShort(getContext(), "身份证号不能为空");
            return;
        } else if (!Utils.isIDCard(idNo)) {
            ToastUtil.showLong(getContext(), "身份证号格式不对");
            return;
        }
        if (mobileNo.isEmpty()) {
            ToastUtil.showShort(getContext(), "绑卡手机号不能为空");
            return;
        } else if (!Utils.isMobileExact(mobileNo)) {
            ToastUtil.showLong(getContext(), "手机号格式不对");
            return;
        }

        if (bindCardNo != null) {
            bindCardNo = bindCardNo.trim();
        }
        // The card number is trimmed before being sent; name and ID come from the intent, while
        // card and mobile are read from the inputs on each tap.
        walletOpenPresenter.CommonSendOtp(bindCardNo, idNo, mobileNo, trueName);

    }


    /**
     * Requests the phone-state permission first and then validates all inputs in order, returning
     * at the first failing check; the request is sent only when every check passes and a device id
     * is already known.
     */
    public void onBtn() {


        PermissionAlertInfo info = new PermissionAlertInfo("示例驾培权限说明", "示例驾培需要申请读取手机号权限，绑定个人信息需要使用。如果不允许将无法使用某些位置相关功能，其它不相关服务不受影响");
        // On grant, deviceID is filled from getIMEI; a refusal only shows a toast, so deviceID
        // stays empty and submission stops at the device id check.
        EasyPermission.build().mAlertInfo(info).setAutoOpenAppDetails(true).mPerms(Manifest.permission.READ_PHONE_STATE).mResult(new EasyPermissionResult() {
            @Override
            public void openAppDetails() {
            }

            @Override
            public void onPermissionsAccess(int requestCode) {
                super.onPermissionsAccess(requestCode);
                deviceID = getIMEI(WalletOpenActivity_.this);
            }

            @Override
            public void onPermissionsDismiss(int requestCode, List<String> accessPermission) {
                super.onPermissionsDismiss(requestCode, accessPermission);
                ToastUtil.showLong(WalletOpenActivity_.this, "权限获取失败");
            }

            @Override
            public boolean onDismissAsk(int requestCode, List<String> accessPermission) {
                ToastUtil.showLong(WalletOpenActivity_.this, "暂无权限");
                return super.onDismissAsk(requestCode, accessPermission);
            }

        }).requestPermission();

        // Inputs are re-read on every tap, so homeAddress starts again from the typed text and the
        // region prefix added below is never applied twice.
        bindCardNo = etBindCardNo.getText().toString();
        mobileNo = etMobileNo.getText().toString();
        homeAddress = etHomeAddress.getText().toString().replaceAll("", "");
        otpValue = etOtpValue.getText().toString();

        if (bindCardNo.isEmpty()) {
            ToastUtil.showShort(this, "绑定卡号不能为空");
            return;
        }
        if (trueName.isEmpty()) {
            ToastUtil.showShort(this, "客户姓名不能为空");
            return;
        }
        if (idNo.isEmpty()) {
            ToastUtil.showShort(getContext(), "身份证号不能为空");
            return;
        } else if (!Utils.isIDCard(idNo)) {
            ToastUtil.showLong(getContext(), "身份证号格式不对");
            return;
        }
        if (mobileNo.isEmpty()) {
            ToastUtil.showShort(getContext(), "绑卡手机号不能为空");
            return;
        } else if (!Utils.isMobileExact(mobileNo)) {
            ToastUtil.showLong(getContext(), "手机号格式不对");
            return;
        }


        if (imageOrderNo.isEmpty()) {
            ToastUtil.showShort(getContext(), "影像订单号为空");
            return;
        }

        // Blocks submission until a code has been sent, because businessNo and otpOrderNo come
        // only from that response.
        if (!Enabled) {
            ToastUtil.showShort(getContext(), "未获取验证码");
            return;
        }

        if (otpValue.isEmpty()) {
            ToastUtil.showShort(getContext(), "验证码不能为空");
            return;
        }

        if (!istLocation) {
            ToastUtil.showShort(getContext(), "无定位权限，请求不到当前位置");
            return;
        }


        if (homeAddress.isEmpty()) {
            ToastUtil.showShort(getContext(), "详细地址不能为空");
            return;
        } else {
            // Example: provinceAddress "ProvCityDist" and typed "No. 5 Road" give "ProvCityDistNo.
            // 5 Road", which is both sent and later forwarded to the result screen.
            homeAddress = provinceAddress + homeAddress;
        }

        if (occupation.isEmpty()) {
            ToastUtil.showShort(getContext(), "未选择职业代码");
            return;
        }

        // The device id comes with the permission's answer; until then nothing is sent.
        if (TextUtils.isEmpty(deviceID)) {
            return;
        }

        // The loading indicator is closed in onResult_ when the open-account answer arrives.
        LoadingUtil.show(getContext());

        try {
            Thread.sleep(200);

            if (bindCardNo != null) {
                bindCardNo = bindCardNo.trim();
            }
            // Argument order must match the presenter's parameter list; mobileNo is passed in two
            // positions.
            walletOpenPresenter.loginOutOpenAccount(bindCardNo, businessNo, deviceID, mobileNo, homeAddress, idNo, imageOrderNo, lbs, mobileNo, occupation, otpOrderNo, otpValue, trueName);

        } catch (InterruptedException e) {
            e.printStackTrace();
        }


    }

    /**
     * Rounds both coordinates to two decimals; for example 31.2345 and 121.4737 give
     * "31.23/121.47".
     */
    public void lbs(double lat, double lon) {

        String lat1 = String.format("%.2f", lat);
        String lon1 = String.format("%.2f", lon);
        lbs = lat1 + "/" + lon1;

    }

    public void initView() {

        tvTrueName.setText(trueName);
        tvIdNo.setText(idNo);

    }

    //弹出popWindow
    public void onOccCode() {
        // The content view is inflated once and reused, while a new PopupWindow wraps it on every
        // open.
        if (popupWindowOccCode == null) {
            popupWindowOccCode = LayoutInflater.from(getContext()).inflate(R.layout.popup_occupation_code, null);
            recyclerView = popupWindowOccCode.findViewById(R.id.pp_rcView);
            imageView = popupWindowOccCode.findViewById(R.id.pp_back);
        }
        popupWindow = new PopupWindow(popupWindowOccCode, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // The occupation list is parsed from the tt.json asset on each open; the adapter shows
        // models.getData() in file order.
        String rst = getFromAssets("tt.json");
        Gson gson = new Gson();
        Model models = gson.fromJson(rst, Model.class);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        OccCodeAdapter taskAdapter = new OccCodeAdapter(models.getData(), getContext());
        recyclerView.setAdapter(taskAdapter);
        taskAdapter.setOnItemClickListener(new OccCodeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // The list position indexes the same data the adapter shows, so the name goes to
                // the label and the code to the occupation field.
                tvOccupation.setText(models.getData().get(position).getName());
                occupation = models.getData().get(position).getCode();
                popupWindow.dismiss(); //让弹出消失

            }
        });


        // Focusable lets the full-screen popup take input focus; it is centred over rlLayout.
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(false);
        popupWindow.showAtLocation(rlLayout, Gravity.CENTER, 0, 0);
    }

    //读取assets中的json文本
    public String getFromAssets(String fileName) {
        // Joins the asset's lines with no separator, so "{" and "\"a\":1}" become "{\"a\":1}"; any
        // exception is printed and null is returned.
        try (InputStreamReader inputReader = new InputStreamReader(getResources().getAssets().open(fileName));
             BufferedReader bufReader = new BufferedReader(inputReader)) {
            String line = "";
            String Result = "";
            while ((line = bufReader.readLine()) != null)
                Result += line;
            return Result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound here, after super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from touching tvOtpValue after destruction; the
        // location client is stopped and released the same way.
        if (timer != null) {
            timer.cancel();
        }
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        walletOpenPresenter.destroy();
        super.onDestroy();
    }

    @Override
    public void onOptResult(int resultCode, OptModel model) {

        // The countdown disables the send button, so another code cannot be requested until it
        // finishes.
        countDown();
        Enabled = true;

        ToastUtil.showShort(getContext(), "验证码已发送");

        // These values are stored for the open-account request built in onBtn.
        businessNo = model.getData().getBusinessNo();
        otpOrderNo = model.getData().getOtpOrderNo();
    }

    @Override
    public void onResult_(int resultCode, WalletModel model) {
        LoadingUtil.close();

        // Only result code 1 moves on; any other code just closes the loading indicator and leaves
        // the form as it is.
        if (resultCode == 1) {
            // The account holder's details go on to be the party of the contract.
            Bundle bundle = new Bundle();
            bundle.putString("trueName", trueName);
            bundle.putString("idNO", idNo);
            bundle.putString("homeAddress", homeAddress);
            goActivity(WalletOpenResultActivity.class, bundle);
            finish();
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet_open_;
    }

    @Override
    protected View getView() {
        return null;
    }

    /**
     * Counts 60 s in 1 s ticks; each tick shows the whole seconds left (59500 ms left shows 59),
     * and onFinish re-enables the button with resend text.
     */
    public void countDown() {

        tvOtpValue.setEnabled(false);
        tvOtpValue.setTextColor(Color.parseColor("#C5C5C5"));
        tvOtpValue.setBackgroundResource(R.drawable.solid_white_radius_top15);
        timer = new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

                String Time = "已发送" + millisUntilFinished / 1000 + "s";
                tvOtpValue.setText(Time);

            }

            @Override
            public void onFinish() {
                tvOtpValue.setEnabled(true);
                tvOtpValue.setTextColor(Color.parseColor("#ff3131"));
                tvOtpValue.setBackgroundResource(R.drawable.solid_red_radius2_mask);
                tvOtpValue.setText("重新发送");
            }
        };
        timer.start();
    }

    /**
     * Tries the telephony device id first; any exception is logged and treated as empty, and an
     * empty result falls back to the ANDROID_ID setting.
     */
    public static String getIMEI(Context context) {

        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String imei;
        try {
            imei = tm.getDeviceId();
        } catch (Exception e) {
            Log.d("Android10", "取不到IMEI");
            imei = "";
        }
        //取不到IMEI时改用ANDROID_ID
        return TextUtils.isEmpty(imei) ? Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID) : imei;
    }


    /*
    +---------------------------------------------------------------------------------------------------+
    获取坐标
    +---------------------------------------------------------------------------------------------------+
     */

    public void initLocation() {

        //初始化client
        mLocationClient = new AMapLocationClient(this.getApplicationContext());
        //设置定位监听
        mLocationClient.setLocationListener(this);
        // 设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 只定位一次
        mLocationOption.setOnceLocation(true);
        //设置是否返回地址信息
        mLocationOption.setNeedAddress(true);
        //关闭缓存机制
        mLocationOption.setLocationCacheEnable(false);
        // 给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        // 启动定位
        mLocationClient.startLocation();

    }

    /**
     * The client is set to locate once, so this normally runs a single time; a null result changes
     * nothing, and a non-zero error code clears istLocation and shows a toast.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {

        if (null != aMapLocation) {
            if (aMapLocation.getErrorCode() == 0) {
                istLocation = true;
                lbs(aMapLocation.getLatitude(), aMapLocation.getLongitude());

            } else {
                istLocation = false;
                ToastUtil.showShort(getContext(), "定位失败");

                //定位失败
                Log.e("AmapError", "location Error, ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo());
            }
        }
    }

    /**
     * Opens the region picker: a tab is added and tab 0 reset to the placeholder, then up to two
     * tabs at index 1 are removed to cut back tabs left from an earlier pick.
     */
    public void setAddress() {

        if (popupWindowUserAddRess == null) {
            popupWindowUserAddRess = LayoutInflater.from(getContext()).inflate(R.layout.popup_window_user_address, null);
            ivClose = popupWindowUserAddRess.findViewById(R.id.pp_user_address_close);
            tbAddress = popupWindowUserAddRess.findViewById(R.id.pp_user_address_tab);
            rlAddress = popupWindowUserAddRess.findViewById(R.id.pp_user_address_rl);
        }
        popupWindow = new PopupWindow(popupWindowUserAddRess, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();  //让弹出消失
            }
        });
        tbAddress.addTab(tbAddress.newTab());
        tbAddress.getTabAt(0).setText("-请选择-");  //默认是-请选择-
        if (tbAddress.getTabAt(pos + 1) != null) { //当区域tab，存在时，并需要再次点 省的时候要移除掉市区tab栏
            tbAddress.removeTab(tbAddress.getTabAt(1));
        }
        if (tbAddress.getTabAt(1) != null) { //当 选择市的时候，需要移除掉区域tab栏
            tbAddress.removeTab(tbAddress.getTabAt(1));
        }


        FlexboxLayoutManager ll = new FlexboxLayoutManager(this, FlexDirection.ROW); //主轴水平排开
        ll.setJustifyContent(JustifyContent.FLEX_START);     //主轴起点对齐
        ll.setAlignItems(AlignItems.CENTER);  //交叉轴居中

        // ProvinceList may still be empty here; onProvinceResult refills it and calls
        // addressAdapter(0) once the query answers.
        rlAddress.setLayoutManager(new LinearLayoutManager(this));
        cityAdapter = new CityAdapter(ProvinceList, this);
        rlAddress.setAdapter(cityAdapter);

        userInfoPresenter1.queryProvince();
        tbAddress.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // addressAdapter runs before pos is updated, but its item handler reads pos only
                // when an item is clicked, by which time pos holds this tab's index.
                addressAdapter(tab.getPosition()); //切换到对应级别的地址列表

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
        popupWindow.setClippingEnabled(false);  //允许超出屏幕边界
        popupWindow.showAtLocation(rlLayout, Gravity.CENTER, 0, 0);
    }

    /**
     * Builds a fresh adapter over the list for the given level (0 province, 1 city, 2 area) on the
     * UI thread; any other value keeps the current adapter and only resets its click handler.
     */
    public void addressAdapter(int code) {
        runOnUiThread(new TimerTask() {
            @Override
            public void run() {
                switch (code) {
                    case 0:
                        cityAdapter = new CityAdapter(ProvinceList, getContext());
                        rlAddress.setAdapter(cityAdapter);

                        break;
                    case 1:
                        cityAdapter = new CityAdapter(CityList, getContext());
                        rlAddress.setAdapter(cityAdapter);

                        break;
                    case 2:
                        cityAdapter = new CityAdapter(AreaList, getContext());
                        rlAddress.setAdapter(cityAdapter);

                        break;
                    default:
                        break;
                }
                cityAdapter.setOnItemClickListener(new CityAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {

                        // Switches on pos, the selected tab, rather than on code, so the click is
                        // handled as the level the user is looking at.
                        switch (pos) {
                            case 0:
                                tbAddress.getTabAt(pos).setText(ProvinceList.get(position).getStr());
                                // The city list arrives later in onCityResult; a placeholder city
                                // tab is added now and the earlier city and area choices are
                                // cleared.
                                userInfoPresenter1.queryCity(ProvinceList.get(position).getCode());
                                provinceName = ProvinceList.get(position).getStr();
                                if (tbAddress.getTabAt(pos + 1) != null) { //当区域tab，存在时，并需要再次点 省的时候要移除掉市区tab栏
                                    tbAddress.removeTab(tbAddress.getTabAt(1));
                                }
                                if (tbAddress.getTabAt(1) != null) { //当 选择市的时候，需要移除掉区域tab栏
                                    tbAddress.removeTab(tbAddress.getTabAt(1));
                                }
                                cityName = "";  //清除 城市，选择省的时候需要重置城市区域名称
                                areaName = "";  //清除 区域，选择省的时候需要重置区域名称
                                tbAddress.addTab(tbAddress.newTab());
                                tbAddress.getTabAt(pos + 1).setText("-请选择-");
                                break;
                            case 1:
                                tbAddress.getTabAt(pos).setText(CityList.get(position).getStr());
                                // onAreaResult either adds an area tab or, when the city has no
                                // areas, completes the address with areaName already cleared.
                                userInfoPresenter1.queryArea(CityList.get(position).getCode());
                                cityName = CityList.get(position).getStr();
                                areaName = "";  //清除 区域
                                break;
                            case 2:
                                tbAddress.getTabAt(pos).setText(AreaList.get(position).getStr());
                                areaName = AreaList.get(position).getStr();
                                // Example: province "P", city "C", area "A" give "PCA", shown in
                                // tvAddress and later prefixed to the street address.
                                provinceAddress = provinceName + cityName + areaName;
                                tvAddress.setText(provinceAddress);
                                popupWindow.dismiss();  //让弹出消失
                                break;
                            default:
                                break;
                        }
                    }
                });
                cityAdapter.notifyDataSetChanged(); //刷新数据
            }

        });

    }

    @Override
    public void onProvinceResult(int resultCode, ProvinceModel model) {

        // The list is cleared and rebuilt with code, name and an unselected flag, then the
        // province adapter is rebuilt over it.
        proData = model.getData();
        ProvinceList.clear();
        for (int i = 0; i < proData.size(); i++) {
            ProvinceList.add(new CityDao(proData.get(i).getProvinceCode(), proData.get(i).getProvince(), false));
        }

        addressAdapter(0); //刷新数据
    }

    @Override
    public void onCityResult(int resultCode, CityModel model) {
        // Only the list is refreshed; it is shown when the city tab is selected and
        // addressAdapter(1) builds an adapter over it.
        cityData = model.getData();
        CityList.clear();
        for (int i = 0; i < cityData.size(); i++) {
            CityList.add(new CityDao(cityData.get(i).getCityCode(), cityData.get(i).getCity(), false));
        }
    }

    @Override
    public void onAreaResult(int resultCode, AreaModel model) {
        areaData = model.getData();
        if (null != areaData && areaData.size() != 0) {    //当只有两级结构  省市的时候，此节点不会刷新数据    区域tab栏消失
            // When coming from a city pick pos is 1, so pos + 1 is the area tab at index 2; an
            // existing one is removed before a fresh placeholder tab is added.
            if (tbAddress.getTabAt(pos + 1) != null) { //区域tab，以存在，并需要再次点 市的时候要移除掉区域tab栏
                tbAddress.removeTab(tbAddress.getTabAt(pos + 1));
            }
            tbAddress.addTab(tbAddress.newTab());
            tbAddress.getTabAt(pos + 1).setText("-请选择-");  //默认是-请选择-

            AreaList.clear();
            for (int i = 0; i < areaData.size(); i++) {
                AreaList.add(new CityDao(areaData.get(i).getAreaCode(), areaData.get(i).getArea(), false));
            }
        } else {
            // With no areas, areaName was cleared by the city pick, so the address is just
            // province plus city.
            provinceAddress = provinceName + cityName + areaName;
            tvAddress.setText(provinceAddress);
            popupWindow.dismiss();
        }
    }

    @Override
    public void onResult(int resultCode, com.syrirex.student.UserInfo.model.Model model) {

    }
}
