/*
 * Runs a first-launch setup screen where the user picks one of two values for sex and one of two
 * licence types, sees the located city, and submits. initData fills the date banner, paints both
 * selections, starts a one-shot AMap location fix when both location permissions are already
 * granted, and wires the click handlers. The location listener and onActivityResult both write the
 * city into the shared LocationUtils instance and show it in the address view. Submitting stores
 * sex and type through SharedUtils, clears the first_open flag and opens ChoiceItemActivity with
 * the type.
 */
package com.syrirex.student.change;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.syrirex.student.R;
import com.syrirex.student.SwitchAddress.ob.CityInfo;
import com.syrirex.student.Utils.LocationUtils;
import com.syrirex.student.Utils.P;
import com.syrirex.student.Utils.SharedUtils;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.Welcome.SharedPreferencesUtil;
import com.zyq.easypermission.EasyPermission;
import com.zyq.easypermission.EasyPermissionResult;
import com.zyq.easypermission.bean.PermissionAlertInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class StartChoiceActivity extends WActivity {
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.sex0)
    TextView sexButton0 ;
    @BindView(R.id.sex1)
    TextView sexButton1 ;
    @BindView(R.id.a0)
    TextView carTitle ;
    @BindView(R.id.a01)
    TextView carSubtitle ;
    @BindView(R.id.b11)
    TextView bikeSubtitle ;
    @BindView(R.id.b1)
    TextView bikeTitle ;
    @BindView(R.id.bl0)
    RelativeLayout carLayout ;
    @BindView(R.id.bl1)
    RelativeLayout bikeLayout ;
    @BindView(R.id.submit)
    TextView submit ;
    @BindView(R.id.tip)
    TextView tip ;
    @BindView(R.id.test)
    TextView test ;



    /**
     * Selection state read by updateSexView and updateTypeView: 0 selects the first option, and
     * any other value is painted as the second one.
     */
    int sex = 0 ;
    int type = 0 ;

    EasyPermission easyPermission;



    @Override
    protected int getLayoutId() {
        return R.layout.start_choice_layout;
    }

    @Override
    protected View getView() {
        return null;
    }

    private LocationUtils locationUtils = LocationUtils.newInstance();

    private SharedUtils utils = new SharedUtils(P.pred);


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Fills the @BindView fields through the generated binding class, which looks the views up
        // in the window's decor view, so the layout has to be in place before this call and no
        // field can be used before it.
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        // Stops the one-shot fix if it is still running and releases the client, so a late
        // callback cannot write into views of a destroyed activity.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }







    @Override
    protected void initData(Bundle savedInstanceState) {
        // Uses the default locale and time zone, so for example the fifth of March gives "03月05日"
        // inside the banner text.
        SimpleDateFormat formatter = new SimpleDateFormat("MM月dd日");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String str = formatter.format(curDate);
        test.setText("已更新"+str+"小车最新题库");

        updateSexView();
        updateTypeView();


        // The flag is only set once a client is actually created, so this call is a no-op guard
        // here but lets a later permission grant retry the fix.
        if(!initLocation){
            initLocation();
        }


        llAddress.setOnClickListener(v -> {

            // Defaults to true, so the first tap asks for permission; once a denial has stored
            // false, taps go straight to the alternate switch-address screen without asking again.
            if(SharedPreferencesUtil.getBoolean(getContext(), "Jurisdiction", true)){
                getPermission();
            }else {
                locationUtils.toSwitchAddressActivity1(mActivity);
            }

        });

        sexButton0.setOnClickListener(v -> {
            sex = 0 ;
            updateSexView();
        });
        sexButton1.setOnClickListener(v -> {
            sex = 1 ;
            updateSexView();
        });
        carLayout.setOnClickListener(v -> {
            type = 0 ;
            updateTypeView();
        });
        bikeLayout.setOnClickListener(v -> {
            type = 1 ;
            updateTypeView();
        });
        submit.setOnClickListener(v -> {
            ToastUtil.showShort(this , "完成设置");
            // Order matters only in that every preference is written before the next screen
            // starts; this activity stays on the back stack because it is not finished.
            UserHelpUtil.getInstance().setChoice(1);
            SharedPreferencesUtil.putBoolean(getContext(), "first_open", false);
            utils.setIntValue("sex" , sex);
            utils.setIntValue("type" , type) ;
            Intent intent = new Intent(this , ChoiceItemActivity.class);
            intent.putExtra("type",type) ;
            startActivity(intent);

        });



    }

    /**
     * Asks for coarse and fine location with an explanation dialog; both the grant and the dismiss
     * paths end by opening the switch-address screen, so the user can pick a city either way.
     */
    public void getPermission() {
        PermissionAlertInfo info = new PermissionAlertInfo("示例驾考权限说明",
                "示例驾考需要申请定位和位置权限，便于为您提供周边的驾校服务和精准的当地题库。如果不允许将无法使用某些位置相关功能，其它不相关服务不受影响");

        easyPermission = EasyPermission.build()
                .mAlertInfo(info)
                .setAutoOpenAppDetails(true)
                .mPerms(Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                .mResult(new EasyPermissionResult() {
                    @Override
                    public void onPermissionsAccess(int requestCode) {
                        super.onPermissionsAccess(requestCode);
                        // Location is started here only if it has not been started yet; the
                        // switch-address screen opens on every grant.
                        if(!initLocation){
                            initLocation();
                        }
                        locationUtils.toSwitchAddressActivity(mActivity);

                    }

                    @Override
                    public void onPermissionsDismiss(int requestCode, List<String> permissions) {
                        super.onPermissionsDismiss(requestCode, permissions);

                        // Remembering the denial switches later address taps to the path that
                        // skips the permission request.
                        SharedPreferencesUtil.putBoolean(getContext(), "Jurisdiction", false);
                        ToastUtil.showLong(StartChoiceActivity.this, "权限获取失败");
                        locationUtils.toSwitchAddressActivity(mActivity);
                    }

                    @Override
                    public boolean onDismissAsk(int requestCode, List<String> permissions) {

                        // Only adds a toast; the decision whether to keep asking is left to the
                        // library's default result.
                        ToastUtil.showLong(StartChoiceActivity.this, "暂无权限");

                        return super.onDismissAsk(requestCode, permissions);
                    }

                    @Override
                    public void openAppDetails() {
                    }
                })
                .requestPermission();
    }

    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * True once a location client exists; guards against starting a second client from initData
     * and from the permission grant.
     */
    private boolean initLocation = false;
    private void initLocation() {

        locationUtils.setCurrentSate("正在定位中...");

        // Both permissions must be granted; if either is missing no client is made, the flag stays
        // false and only the failure state text is stored.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            initLocation = true;
            mLocationClient = new AMapLocationClient(getApplicationContext());
            mLocationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation amapLocation) {
                    // A null location leaves the state untouched, but the address view is still
                    // refreshed below with whatever state LocationUtils holds.
                    if (amapLocation != null) {
                        locationUtils.setIstLocation(true);
                        // Fallback city and coordinates are set before the error check, so even a
                        // failed fix leaves LocationUtils with a usable location.
                        CityInfo info = new CityInfo("深圳市" , "440300", "select");

                        locationUtils.setLatitude(22.52);
                        locationUtils.setLongitude(113.94);

                        // Error code 0 means success; only then are the real coordinates and the
                        // matched city stored, and the state text cleared.
                        if (amapLocation.getErrorCode() == 0) {

                            locationUtils.setLatitude(amapLocation.getLatitude());
                            locationUtils.setLongitude(amapLocation.getLongitude());

                            String myCity = amapLocation.getCity();

                            List<CityInfo> listData = locationUtils.getCityDao(getContext());
                            // Linear search of the city table by exact city name; the first match
                            // wins, and with no match the fallback info built above is kept.
                            for (int i = 0; i < listData.size(); i++) {
                                if (myCity.equals(listData.get(i).getCity())) {
                                    info = listData.get(i);
                                    break;
                                }
                            }
                            locationUtils.setCityInfo(info);

                            // An empty state means success, so the address view shows empty text
                            // until onActivityResult writes the city name.
                            locationUtils.setCurrentSate("");

                        } else {
                            locationUtils.setCurrentSate("地址获取失败");
                        }

                    }
                    address.setText(locationUtils.getCurrentSate());

                }
            });
            //初始化AMapLocationClientOption对象
            mLocationOption = new AMapLocationClientOption();

            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置单次定位
            mLocationOption.setOnceLocation(true);
            //获取地址信息
            mLocationOption.setNeedAddress(true);
            //关闭定位缓存
            mLocationOption.setLocationCacheEnable(false);
            // The option applies high accuracy, a single fix with address lookup and no cache, so
            // each start yields one fresh callback.
            mLocationClient.setLocationOption(mLocationOption);
            //启动定位
            mLocationClient.startLocation();

        }else {

            // Only the stored state changes here; the address view is not updated on this path.
            locationUtils.setCurrentSate("地址获取失败");

        }



    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for one of these three request codes carrying data is handled;
        // everything else is ignored.
        if (resultCode == RESULT_OK && (requestCode == 6 || requestCode == 15 || requestCode == 19) && data != null) {
            if (data.getSerializableExtra("city") != null) {
                locationUtils.setCityInfo((CityInfo) data.getSerializableExtra("city"));
            }
            // Shows the city held by LocationUtils even when no city extra came back, so the last
            // known choice stays visible.
            address.setText(locationUtils.getCityInfo().getCity());
        }
    }

    private void updateSexView(){
        // The selected option gets the filled background with white text, the other the white
        // background with the plain colour.
        if(sex==0){
            sexButton0.setBackgroundResource(R.drawable.shape_yw10);
            sexButton1.setBackgroundResource(R.drawable.shape_white10);
            sexButton0.setTextColor(ContextCompat.getColor(this , R.color.white));
            sexButton1.setTextColor(ContextCompat.getColor(this , R.color.c1));
        }else {
            sexButton0.setBackgroundResource(R.drawable.shape_white10);
            sexButton1.setBackgroundResource(R.drawable.shape_yw10);
            sexButton0.setTextColor(ContextCompat.getColor(this , R.color.c1));
            sexButton1.setTextColor(ContextCompat.getColor(this , R.color.white));
        }

    }

    private void updateTypeView(){


        // Besides swapping the text colours, the selected layout gets its picture background while
        // the other is reset to plain white, and the tip line names the current type.
        if(type == 0){
            carTitle.setTextColor(ContextCompat.getColor(this , R.color.c2));
            carSubtitle.setTextColor(ContextCompat.getColor(this , R.color.c2));
            bikeTitle.setTextColor(ContextCompat.getColor(this , R.color.c1));
            bikeSubtitle.setTextColor(ContextCompat.getColor(this , R.color.c1));
            carLayout.setBackgroundResource(R.mipmap.choice_car01);
            bikeLayout.setBackgroundColor(ContextCompat.getColor(this , R.color.white));
            tip.setText("当前类型：小车");

        }else {
            carTitle.setTextColor(ContextCompat.getColor(this , R.color.c1));
            carSubtitle.setTextColor(ContextCompat.getColor(this , R.color.c1));
            bikeTitle.setTextColor(ContextCompat.getColor(this , R.color.c2));
            bikeSubtitle.setTextColor(ContextCompat.getColor(this , R.color.c2));
            bikeLayout.setBackgroundResource(R.mipmap.choice_car11);
            carLayout.setBackgroundColor(ContextCompat.getColor(this , R.color.white));
            tip.setText("当前类型：摩托车");

        }

    }

}
