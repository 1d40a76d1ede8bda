/*
 * Collects bank card, identity and phone details, adds device data and a one-shot location, and
 * binds the card through two requests: first an OTP request, then a bind request that carries the
 * code. initData attaches the button handlers and asks for phone, Wi-Fi and location permissions;
 * once these are granted, the location client reports to onLocationChanged, which sets istLocation
 * and lbs. Pressing the button fills the fields, validates them and sends the OTP request. A
 * successful OTP reply stores businessNo and otpOrderNo and opens a code popup with a 60-second
 * resend timer. Entering the code sends every stored field to the bind request, and success closes
 * the activity.
 */
package com.syrirex.student.Wallet;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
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
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syrirex.student.R;
import com.syrirex.student.Utils.DeviceUtils;
import com.syrirex.student.Utils.MacUtils;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.UI.LoadingUtil;
import com.syrirex.student.Utils.UI.PhoneCode;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.Url.MediaTypes;
import com.syrirex.student.Utils.Utils;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.Wallet.model.OptModel;
import com.syrirex.student.Wallet.model.WalletModel_;
import com.zyq.easypermission.EasyPermission;
import com.zyq.easypermission.EasyPermissionResult;
import com.zyq.easypermission.bean.PermissionAlertInfo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Implements AMapLocationListener so the location client can deliver its fix straight to this
 * activity.
 */
public class WalletBankCodeActivity extends WActivity implements AMapLocationListener {
    String bindCardNo; //绑定卡号 必填
    /**
     * Refilled from getIMEI on each button press.
     */
    String deviceID;
    String deviceName;
    String deviceType = "1";//设备类型  1 android
    String fullDeviceNumber;//手机卡号 必填
    String idNo; //身份证号 必填
    String lbs; //手机LBS 地址 必填
    String macAddr;// 手机的 Mac地址 必填
    String mobileNo;//绑定卡预留手机号码 必填
    /**
     * Set from the OTP reply and sent back unchanged with the entered code.
     */
    String otpOrderNo = "";
    /**
     * Decimal string of the occupied SIM slot count, set on each button press.
     */
    String simCardCount;
    String trueName; //姓名 必填

    /**
     * Gate for submission: true only after a successful fix, false after a failed fix or a refused
     * permission.
     */
    boolean istLocation =false;

    public AMapLocationClient mLocationClient = null;
    //声明mLocationOption对象
    public AMapLocationClientOption mLocationOption = null;


    /**
     * Set from the OTP reply and read only when the code is submitted.
     */
    String businessNo="";

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Handlers are attached before the permission prompt, but a submission is refused until a
        // location has arrived.
        initView();
        initLocation();
    }

    /**
     * Reads the device ID from TelephonyManager. Any exception, such as one from a missing
     * permission, yields an empty string. An empty or null result is replaced by the value stored
     * under the ANDROID_ID key in system settings.
     */
    public static String getIMEI(Context context) {
        //取出IMEI
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String imei;

        try {
            imei = tm.getDeviceId();
        } catch (Exception e) {
            Log.d("Android10", "取不到IMEI");
            imei = "";
        }

        if(TextUtils.isEmpty(imei)){
            imei = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return imei;
    }

    /**
     * The location client is created only inside the grant callback, so mLocationClient stays null
     * when permissions are refused; onDestroy checks for that.
     */
    private void initLocation() {
        PermissionAlertInfo permissionAlertInfo = new PermissionAlertInfo("示例驾培权限说明",  "示例驾培需要申请读取手机号权限、Wifi权限、定位和位置权限，开通银行账户需要用到手机号和位置信息。如果不允许将无法使用某些位置相关功能，其它不相关服务不受影响");
        EasyPermission.build()
                .mAlertInfo(permissionAlertInfo)
                .setAutoOpenAppDetails(true)
                .mPerms(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .mResult(new EasyPermissionResult() {
                    @Override
                    public void onPermissionsAccess(int requestCode) {
                        super.onPermissionsAccess(requestCode);
                        //初始化AMap
                        //初始化定位
                        mLocationClient = new AMapLocationClient(getApplicationContext());
                        //设置定位回调监听
                        mLocationClient.setLocationListener(WalletBankCodeActivity.this);

                        //初始化AMapLocationClientOption对象

                        mLocationOption = new AMapLocationClientOption();

                        // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
                        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                        // Asks for a single fresh fix with address data and no cached result, so
                        // lbs comes from a reading taken after the permissions were granted.
                        mLocationOption.setOnceLocation(true);
                        mLocationOption.setNeedAddress(true);
                        mLocationOption.setLocationCacheEnable(false);

                        //给定位客户端对象设置定位参数
                        mLocationClient.setLocationOption(mLocationOption);
                        //启动定位
                        mLocationClient.startLocation();
                    }

                    @Override
                    public void onPermissionsDismiss(int requestCode, List<String> permissions) {
                        super.onPermissionsDismiss(requestCode, permissions);
                        // A refusal leaves istLocation false, which blocks every later submission
                        // in initView.
                        istLocation=false;
                        ToastUtil.showLong(WalletBankCodeActivity.this,"权限获取失败");
                    }

                    @Override
                    public boolean onDismissAsk(int requestCode, List<String> permissions) {
                        ToastUtil.showLong(WalletBankCodeActivity.this,"暂无权限");
                        return super.onDismissAsk(requestCode, permissions);
                    }

                    @Override
                    public void openAppDetails() {

                    }
                })
                .requestPermission();
    }



    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if(aMapLocation != null){
            // An error code of 0 marks success. Any other code clears istLocation, so the button
            // refuses to submit until a later fix succeeds.
            if(aMapLocation.getErrorCode() == 0){
                istLocation=true;
                //定位成功回调信息，设置相关消息
                lbs(aMapLocation.getLatitude(),aMapLocation.getLongitude());
            }else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息

                istLocation=false;

                ToastUtil.showShort(getContext(), "定位失败");

                Log.e("AmapError","location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }

    public void lbs(double latitude ,double longitude){
        // Each coordinate is rounded to two decimals and the two are joined with a slash, e.g.
        // latitude 31.2345 and longitude 121.4789 give "31.23/121.48".
        lbs =String.format("%.2f",latitude) +"/" +String.format("%.2f",longitude);
    }


    /**
     * ButterKnife fills these fields in onCreate; the handlers in initView dereference them.
     */
    @BindView(R.id.et_bindCardNo)
    EditText etBindCardNo;
    @BindView(R.id.et_idNo)
    EditText etIdNo;
    @BindView(R.id.et_mobileNo)
    EditText etMobileNo;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_wallet_bank_code)
    LinearLayout llWalletBankCode;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    @BindView(R.id.et_trueName)
    EditText etTrueName;



    public void initView() {
        tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every value is read fresh at click time, so edits made after an earlier attempt
                // are picked up.
                bindCardNo = etBindCardNo.getText().toString();

                deviceID = getIMEI(getContext());
                deviceName = DeviceUtils.getPhoneModel();
                deviceType = "1";

                // A result of 0 covers both an empty phone and a failed count, which happens when
                // the permission is missing or the reflective lookup fails.
                int  mSimCardCount = getAvailableSimCardCount(getContext());
                if(mSimCardCount>=1){
                    // With a SIM present, a location is required before the SIM identifier is
                    // read.
                    if(!istLocation){
                        ToastUtil.showShort(getContext(),"未能取到定位数据");
                        return;
                    }

                    SubscriptionManager localSubscriptionManager = SubscriptionManager.from(getContext());
                    // Only slot 0 is queried. A null subscription or an empty ICCID falls back to
                    // the ANDROID_ID settings value.
                    SubscriptionInfo localSubscriptionInfo = localSubscriptionManager.getActiveSubscriptionInfoForSimSlotIndex(0);
                    fullDeviceNumber = localSubscriptionInfo != null ? localSubscriptionInfo.getIccId() : null;

                    if(fullDeviceNumber==null||fullDeviceNumber.equals("")){
                        fullDeviceNumber=Settings.System.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
                    }


                }else{
                    // Without a SIM, this fixed text is sent in place of a card identifier.
                    fullDeviceNumber ="手机没插卡";
                }

                idNo = etIdNo.getText().toString();
                macAddr = MacUtils.getMac(getContext());
                mobileNo = etMobileNo.getText().toString();
                simCardCount = String.valueOf(mSimCardCount);//手机sim卡数 必填
                trueName = etTrueName.getText().toString();

                // The location is checked again here, so a phone without a SIM still cannot submit
                // without lbs.
                if(!istLocation){
                    ToastUtil.showShort(getContext(),"权限不足，未能获取到需要的系统参数");
                    return;
                }else{

                    // The checks run in order and the first failure shows its toast and stops.
                    // Emptiness is tested before format, so blank input and malformed input get
                    // different messages.
                    if(bindCardNo.isEmpty()){
                        ToastUtil.showShort(getContext(),"绑定卡号不能为空");
                        return;
                    }

                    if(trueName.isEmpty()){
                        ToastUtil.showShort(getContext(),"客户姓名不能为空");
                        return;
                    }

                    if(idNo.isEmpty()){
                        ToastUtil.showShort(getContext(),"身份证号不能为空");
                        return;
                    }
                /*判断身份证号的格式是否正确*/
                    if(!Utils.isIDCard(idNo)){
                        ToastUtil.showLong(getContext(),"身份证号格式不对");
                        return;
                    }

                    if(mobileNo.isEmpty()){
                        ToastUtil.showShort(getContext(),"绑卡手机号不能为空");
                        return;
                    }
                /*判断手机号的格式是否正确*/
                    if(!Utils.isMobileExact(mobileNo)){
                        ToastUtil.showLong(getContext(),"手机号格式不对");
                        return;
                    }

                    // Only the four user-entered values go to the OTP request. The device values
                    // stay in fields until the code is entered.
                    changeAndBindCardOtp( bindCardNo,  idNo,  mobileNo,  trueName);

                }

            }
        });


        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's views.
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        // The timer is created with the activity, so cancelling it is valid even if the popup was
        // never shown. The location client is released only if permissions led to its creation.
        countDownTimer.cancel();
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }

    /**
     * Both endpoints take a JSON body and the user token as a header. Their paths are relative to
     * the signup service base URL.
     */
    interface WalletBankCodeApi{
        @POST("fsuOpenAccount/changeAndBindCard")
        Call<WalletModel_> changeAndBindCard(@Header("token") String token, @Body RequestBody body);




        @POST("fsuOpenAccount/changeAndBindCardOtp")
        Call<OptModel> changeAndBindCardOtp(@Header("token") String token, @Body RequestBody body);
    }

    /**
     * Puts every argument into one JSON object and posts it with the user's token. A new Retrofit
     * instance is built on each call.
     */
    public void changeAndBindCard(String bindCardNo, String bussinessNo, String deviceID, String deviceName, String deviceType, String  fullDeviceNumber, String idNo, String  lbs, String macAddr, String mobileNo, String otpOrderNo, String otpValue, String simCardCount, String trueName){
        Gson gson=new Gson();
        JsonObject jsonObject=new JsonObject();
        // The card number is trimmed only when it is non-null, so a null value passes through
        // unchanged.
        jsonObject.addProperty("bindCardNo",bindCardNo==null?bindCardNo:bindCardNo.trim());
        jsonObject.addProperty("bussinessNo",bussinessNo);//业务编号
        jsonObject.addProperty("deviceID",deviceID);
        jsonObject.addProperty("deviceName",deviceName);
        jsonObject.addProperty("deviceType",deviceType);
        jsonObject.addProperty("fullDeviceNumber",fullDeviceNumber);
        jsonObject.addProperty("idNo",idNo);
        jsonObject.addProperty("lbs",lbs);
        jsonObject.addProperty("macAddr",macAddr);
        jsonObject.addProperty("mobileNo",mobileNo);
        jsonObject.addProperty("otpOrderNo",otpOrderNo);
        jsonObject.addProperty("otpValue",otpValue);
        jsonObject.addProperty("simCardCount",simCardCount);//手机sim卡数 必填
        jsonObject.addProperty("trueName",trueName);
        RequestBody body = RequestBody.create(MediaTypes.JSON,gson.toJson(jsonObject));
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl()+"/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        WalletBankCodeApi api = retrofit.create(WalletBankCodeApi.class);
        api.changeAndBindCard(UserHelpUtil.getInstance().getUserToken(),body).enqueue(new Callback<WalletModel_>() {
            @Override
            public void onResponse(Call<WalletModel_> call, Response<WalletModel_> response) {
                // The loading indicator shown at code entry closes on every outcome. The popup is
                // dismissed on any HTTP response, successful or not, but stays open after a
                // network failure.
                LoadingUtil.close();

                popupWindow.dismiss();

                // Success needs both HTTP 200 and a body code of 200. A body with another code
                // goes to ShowListUtils with its message, a non-200 status goes over as a status
                // code, and a null body under HTTP 200 does nothing.
                if(response.code()==200){
                    if(response.body()!=null&&response.body().getCode()==200){
                        ToastUtil.showShort(WalletBankCodeActivity.this,"操作成功");
                        finish();
                    }else if(response.body()!=null) {
                        ShowListUtils.getInstance().setMessage(response.body().getCode(),response.body().getMessage());
                    }
                }else {
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<WalletModel_> call, Throwable t) {
                LoadingUtil.close();
                // Network-level failures are reported as a lost connection rather than as a server
                // code.
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }

    /**
     * Sends the four user fields to request a one-time code. It is used both for the first send
     * and for each resend from the popup.
     */
    public void changeAndBindCardOtp(String bindCardNo, String idNo,String mobileNo,String trueName){
        Gson gson=new Gson();
        JsonObject jsonObject=new JsonObject();
        jsonObject.addProperty("bindCardNo",bindCardNo==null?bindCardNo:bindCardNo.trim());//绑定卡号  必填
        jsonObject.addProperty("idNo",idNo);//身份证号 必填
        jsonObject.addProperty("mobileNo",mobileNo);//绑定卡预留手机号码 必填
        jsonObject.addProperty("trueName",trueName);//姓名 必填

        RequestBody body = RequestBody.create(MediaTypes.JSON,gson.toJson(jsonObject));
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl()+"/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        WalletBankCodeApi api = retrofit.create(WalletBankCodeApi.class);
        api.changeAndBindCardOtp(UserHelpUtil.getInstance().getUserToken(),body).enqueue(new Callback<OptModel>() {
            @Override
            public void onResponse(Call<OptModel> call, Response<OptModel> response) {
                if(response.code()==200){
                    if(response.body()!=null&&response.body().getCode()==200){
                        // The popup opens before businessNo and otpOrderNo are stored. This works
                        // because they are read only later, when the user finishes entering the
                        // code.
                        onCodeV();
                        businessNo=response.body().getData().getBusinessNo();
                        otpOrderNo=response.body().getData().getOtpOrderNo();
                    }else if(response.body()!=null) {
                        ShowListUtils.getInstance().setMessage(response.body().getCode(),response.body().getMessage());
                    }
                }else {
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<OptModel> call, Throwable t) {
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }

    private View popupWindowCode;
    private ImageView ivClose;
    private TextView tvNumber;
    private TextView tvContext_;
    private PhoneCode phoneCode;

    private PopupWindow popupWindow = null;

    /**
     * Counts down 60 seconds in 1-second ticks while the resend link stays disabled.
     */
    CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // The label shows whole seconds left, e.g. 59 400 ms remaining shows 59.
            String s ="重新发送（" + (millisUntilFinished / 1000) + "S)";
            tvContext_.setText(s);
            tvContext_.setEnabled(false);
        }

        @Override
        public void onFinish() {
            // Once the timer runs out, resend is re-enabled and recoloured.
            tvContext_.setEnabled(true);
            tvContext_.setTextColor(Color.parseColor("#6F8BAC"));
            tvContext_.setText("重新发送");
        }
    };

    /**
     * Shows the code-entry popup and restarts the resend timer. It is called after every
     * successful OTP reply, including resends.
     */
    public void onCodeV() {

        // The content view is inflated once and reused. Later calls only rebuild the PopupWindow
        // around it.
        if(popupWindowCode==null) {
            popupWindowCode = LayoutInflater.from(getContext()).inflate(R.layout.popuo_verification_code, null);
            ivClose = (ImageView) popupWindowCode.findViewById(R.id.iv_close);
            tvNumber = (TextView) popupWindowCode.findViewById(R.id.tv_number);
            tvContext_ = (TextView) popupWindowCode.findViewById(R.id.tv_context);
            phoneCode = (PhoneCode) popupWindowCode.findViewById(R.id.phone_code);
        }

        // On a resend, the popup still on screen is closed before a new one is created for the
        // same content view.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        popupWindow = new PopupWindow(popupWindowCode, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // Cancelling before starting restarts the full 60 seconds instead of continuing an earlier
        // countdown.
        countDownTimer.cancel();
        countDownTimer.start();
        phoneCode.showEmptyCode();
        // tvContext_ is assigned above before the timer starts, so onTick always has a view to
        // update.
        tvNumber.setText("已发送验证码至绑定手机号"+mobileNo);

        // A resend reuses the values stored at the first submit. Its success calls this method
        // again, which resets the popup and the timer.
        tvContext_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeAndBindCardOtp( bindCardNo,  idNo,  mobileNo,  trueName);
            }
        });

        //短信输入回调
        phoneCode.setOnInputListener(new PhoneCode.OnInputListener() {
            @Override
            public void onSucess(String code) {

                LoadingUtil.show(getContext());

                changeAndBindCard( bindCardNo,  businessNo,  deviceID,deviceName,  deviceType,  fullDeviceNumber,  idNo,  lbs,  macAddr,  mobileNo,  otpOrderNo,  code,  simCardCount,  trueName);

            }

            @Override
            public void onInput() {

            }
        });

        // Closing the popup also stops the timer. A new OTP request is needed to reopen it.
        ivClose.setOnClickListener(v -> {
            popupWindow.dismiss();
            countDownTimer.cancel();
        });

        // A focusable popup can take focus for code entry. Disabling clipping lets it extend past
        // the screen bounds, and it is centred over the root layout.
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(false);
        popupWindow.showAtLocation(llWalletBankCode, Gravity.CENTER, 0, 0);
    }




    // 统计已插入SIM卡的卡槽数
    public static int getAvailableSimCardCount(Context context) {
        // Checks each slot reported by getSimCardCount for an active subscription. If the count is
        // -1 the loop is skipped and 0 is returned. A SecurityException from a missing phone-state
        // permission also gives 0.
        int count = 0;
        SubscriptionManager localSubscriptionManager = SubscriptionManager.from(context);

        int cardCount = getSimCardCount(context);
        try {
            for (int i = 0; i < cardCount; i++) {
                if (localSubscriptionManager.getActiveSubscriptionInfoForSimSlotIndex(i) != null) {
                    count++;
                }
            }
        } catch (SecurityException e) {
            Log.d("WalletBankCode", "无读取手机状态权限");
            return 0;
        }
        return count;
    }

    /**
     * Calls TelephonyManager.getSimCount by reflection and returns its value. If the method is
     * missing, inaccessible or throws, the result is -1.
     */
    public static int getSimCardCount(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        Class clazz = telephonyManager.getClass();
        try {
            Method method = null;
            method = clazz.getMethod("getSimCount");//获取到该方法
            method.setAccessible(true);//权限修改
            int simCount = (int) method.invoke(telephonyManager);
            return simCount;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return -1;
    }

    @Override
    protected int getLayoutId() {
        // Supplies the card-binding layout that holds the bound views above.
        return R.layout.activity_wallet_bank_card;
    }

    @Override
    protected View getView() {
        return null;
    }



}
