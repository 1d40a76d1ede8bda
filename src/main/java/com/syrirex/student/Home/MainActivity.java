/*
 * Runs the app's four-tab main screen and the startup and reminder popups shown over it. Startup
 * goes initData → querySystemInit → onSystemResult, which rebuilds the service-URL presenters and
 * then either shows the agreement popup or, once it is accepted, checks for updates, builds the
 * pager once and starts location. A tab tap moves the ViewPager, and its onPageSelected sets
 * icons, status bar style and the per-tab server checks; their answers return through the contract
 * callbacks lower down. Popups share the popupWindow field and the tvYes/tvNo/tvText view fields,
 * so each popup method rebinds them before it attaches listeners.
 */
package com.syrirex.student.Home;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.zalretro.adsuyi.ad.ADSuyiInterstitialAd;
import cn.zalretro.adsuyi.ad.data.ADSuyiInterstitialAdInfo;
import cn.zalretro.adsuyi.ad.entity.ADSuyiExtraParams;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.ad.listener.ADSuyiInterstitialAdListener;
import cn.zalretro.adsuyi.util.ADSuyiAdUtil;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.syrirex.student.Coupon.model.CouponExModel;
import com.syrirex.student.Home.MVP.HomePresenter;
import com.syrirex.student.Home.MVP.IContract;
import com.syrirex.student.Home.fragment.HomeFragment;
import com.syrirex.student.Home.fragment.HomeFragment_index;
import com.syrirex.student.Home.fragment.MeFragment;
import com.syrirex.student.Home.fragment.StudyCarFragment_;
import com.syrirex.student.Home.model.MiniAdModel;
import com.syrirex.student.Home.model.SystemInitModel;
import com.syrirex.student.Home.view.BottomNavigationViewHelper;
import com.syrirex.student.Public.MVP.DocumentContract;
import com.syrirex.student.Public.MVP.DocumentPresenter;
import com.syrirex.student.Public.MVP.UserContract;
import com.syrirex.student.Public.MVP.UserPresenter;
import com.syrirex.student.Public.model.DocumentDao;
import com.syrirex.student.Public.model.UserInfoDao;
import com.syrirex.student.R;
import com.syrirex.student.SignUp.MVP.EsignContract;
import com.syrirex.student.SignUp.MVP.EsignPresenter;
import com.syrirex.student.SignUp.OrderConfirmActivity;
import com.syrirex.student.SignUp.PayResultContactActivity;
import com.syrirex.student.SignUp.model.ContractResultModel;
import com.syrirex.student.SignUp.model.SignUrlModel;
import com.syrirex.student.StudyCar.util.ClassVipItem;
import com.syrirex.student.SubjectRecord.MVP.SubjectRecordContract;
import com.syrirex.student.SubjectRecord.MVP.SubjectRecordPresenter;
import com.syrirex.student.SubjectRecord.model.ConfirmListModel;
import com.syrirex.student.SubjectRecord.model.ConfirmModel;
import com.syrirex.student.SwitchAddress.ob.CityInfo;
import com.syrirex.student.Utils.APKUtils;
import com.syrirex.student.Utils.Data.DataUtil;
import com.syrirex.student.Utils.LocationUtils;
import com.syrirex.student.Utils.P;
import com.syrirex.student.Utils.PushClass;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.SunCarPublicUtils;
import com.syrirex.student.Utils.UI.LoadingUtil;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.base.ActivityManageHelper;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.Utils.popup.popupMiniAd;
import com.syrirex.student.Utils.popup.popupScan;
import com.syrirex.student.Utils.util.AppConfig;
import com.syrirex.student.Utils.util.UpdateUtil;
import com.syrirex.student.Wallet.model.WalletModel_;
import com.syrirex.student.Web.WebContractActivity;
import com.syrirex.student.Welcome.SharedPreferencesUtil;
import com.syrirex.student.change.Common;
import com.syrirex.student.contract.DataPdfImgActivity;
import com.syrirex.student.contract.MVP.PdfContract;
import com.syrirex.student.contract.MVP.PdfPresenter;
import com.syrirex.student.contract.model.CreateContractModel;
import com.syrirex.student.contract.model.InsContractGeneralTemplateModel;
import com.syrirex.student.contract.model.LastcontractModel;
import com.syrirex.student.contract.model.OntractpdfImageModel;
import com.syrirex.student.contract.model.PdfResultDao;
import com.zackratos.ultimatebarx.library.UltimateBarX;
import com.zyq.easypermission.EasyPermission;
import com.zyq.easypermission.EasyPermissionResult;
import com.zyq.easypermission.bean.PermissionAlertInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One activity is the view for several presenters and the location listener at once. Callbacks it
 * has no use for are left with empty bodies at the end of the class.
 */
public class MainActivity extends WActivity implements IContract.SystemView, EsignContract.EsignView, UserContract.UserInfoView, DocumentContract.DocumentView, SubjectRecordContract.ExaminationRecordView, AMapLocationListener, PdfContract.PdfView {

    /**
     * Request code for the scan screen. Under this code onActivityResult reads the result_type and
     * result_string extras.
     */
    public static final int REQUEST_CODE = 111;
    @BindView(R.id.ac_main_vp)
    ViewPager acMainVp;
    @BindView(R.id.bottom_navigation)
    BottomNavigationView bottomNavigation;
    @BindView(R.id.ac_main)
    LinearLayout acMain;
    /**
     * Tab index taken from the launching intent's "type" extra, 0 if the extra is absent. It is
     * passed to the study-car page when that page is built.
     */
    int currentTab = 0;
    /**
     * Bottom bar item that onPageSelected last checked. It is null until the first page change,
     * and on that change item 0 is unchecked instead.
     */
    private MenuItem menuItem;
    /**
     * Pages in pager order: 0 index, 1 study car, 2 home, 3 me. The same positions index the
     * bottom bar menu, resetToDefaultIcon, updateStatus and onPageSelected, and initLocation casts
     * element 1, so reordering must change all of these together.
     */
    List<Fragment> fragments = new ArrayList<>();
    boolean isShow = false;
    /**
     * True until the first interstitial and mini-ad request. Both loaders clear it, so tab 0
     * triggers them at most once per activity instance.
     */
    boolean isOne = true;
    private ADSuyiInterstitialAd interstitialAd;

    /**
     * Always the most recently created popup. Dismiss listeners (except the confirm popup's close
     * button) and onKeyDown act on this one, not on the popup that created them.
     */
    private PopupWindow popupWindow = null;
    /** The confirm popup, which its close button and onResult dismiss. */
    private PopupWindow confirmWindow;

    /**
     * Scan context sent with each scan result to simulatorQrScan. setScanLabel changes it before a
     * scan is started.
     */
    int ScanLabel = 10086;

    //定位客户端
    public AMapLocationClient mLocationClient = null;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Holder shared by initLocation, getPermission and onLocationChanged for location status text,
     * coordinates and the chosen city.
     */
    private LocationUtils locationUtils = LocationUtils.newInstance();
    /**
     * Set only when a location client has really been started. A call made without permission or
     * before the pages exist leaves it false, so a later call tries again.
     */
    private boolean initLocation = false;

    private HomePresenter presenter;
    /**
     * Popup layouts. The update and agreement layouts are inflated once and reused; the confirm
     * and e-sign layouts are inflated again on every call.
     */
    private View popupWindowUpdate, popupWindowAgreement, popupWindowConfirm, popupWindowEsign;
    /**
     * Shared by all popups: each popup method points these at views in its own layout, so
     * whichever popup was built last owns them.
     */
    private TextView tvTitle, tvContext, tvNo, tvYes, tvText, tvText1, tvText2;
    private ImageView ivClose;
    private ImageView imageView;
    private UserPresenter userPresenter;
    private EsignPresenter esignPresenter;
    private DocumentPresenter documentPresenter;
    private PdfPresenter pdfPresenter;
    private SubjectRecordPresenter subjectRecordPresenter;
    /**
     * ID of the record that isConfirm last accepted. Both buttons of the confirm popup send this
     * value.
     */
    private int confirmID;

    /**
     * Order details cached by onLastcontractResult for a contract button. The button reads them
     * when it is tapped, not when it is built.
     */
    private double price;
    private int insId;
    private int classTypeIdID;
    private int orderId;
    private String schoolname;
    private String classname;
    private String payType;

    @Override
    protected void onDestroy() {
        // subjectRecordPresenter is created only in onSystemResult, and the location client only
        // once permission is granted, so both can still be null here. The other presenters exist
        // from initData on.
        super.onDestroy();
        esignPresenter.destroy();
        pdfPresenter.destroy();
        documentPresenter.destroy();
        presenter.destroy();
        userPresenter.destroy();
        if (subjectRecordPresenter != null)
            subjectRecordPresenter.destroy();
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }

    @Override
    protected View getView() {
        return acMain;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The bottom bar gets padding for the system navigation bar, and then the navigation bar
        // style is applied to the window.
        UltimateBarX.addNavigationBarBottomPadding(bottomNavigation);
        UltimateBarX.with(this)
                .fitWindow(false)
                .light(true)
                .applyNavigationBar();

        //是否推送
        new PushClass().push(getContext(), UserHelpUtil.getInstance().isNotice());

        //确定社区服务地址
        UserHelpUtil.getInstance().onCommunityServiceUrl();
        //关闭右滑返回
        setSwipeBackEnable(false);
        ActivityManageHelper.getInstance().clearToTop();
        // The presenters are built before the first request, because their callbacks come back
        // into this activity.
        esignPresenter = new EsignPresenter(this);
        // Built with the signup URL stored by the last launch; onSystemResult builds it again with
        // the URL just received (on a first launch none is stored yet).
        pdfPresenter = new PdfPresenter(this, CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/");
        userPresenter = new UserPresenter(this);
        documentPresenter = new DocumentPresenter(this);
        presenter = new HomePresenter(this);
        // Starts the startup chain. Everything that needs server data, including the pager, waits
        // for onSystemResult.
        presenter.querySystemInit(3, String.valueOf(APKUtils.getVersionCode(getContext())));
    }

    private void loadInterstitialAd() {
        // Cleared at once, so a second tab-0 event that comes before the ad arrives does not
        // request another one.
        isOne = false;
        P.c("请求首页");
        interstitialAd = new ADSuyiInterstitialAd(this);
        ADSuyiExtraParams params = new ADSuyiExtraParams.Builder()
                //是否静音
                .setVideoWithMute(false)
                .build();
        interstitialAd.setLocalExtraParams(params);
        interstitialAd.setListener(new ADSuyiInterstitialAdListener() {
            @Override
            public void onAdReady(ADSuyiInterstitialAdInfo adInfo) {
                Log.d("广告===>", "onAdReady----->");
                Log.d("广告===>", "广告准备完毕回调... ");
            }

            @Override
            public void onAdReceive(ADSuyiInterstitialAdInfo adSuyiInterstitialAdInfo) {
                // The ad arrives asynchronously. It is shown only if the user is still on tab 0;
                // resetToDefaultIcon keeps Common.mainIndex up to date.
                if (Common.mainIndex == 0) {
                    ADSuyiAdUtil.showInterstitialAdConvenient(mActivity, adSuyiInterstitialAdInfo);
                }
                Log.d("广告===>", "onAdReceive----->");
                Log.d("广告===>", "广告获取成功回调... ");
            }

            @Override
            public void onAdExpose(ADSuyiInterstitialAdInfo adInfo) {
                Log.d("广告===>", "onAdExpose----->");
                Log.d("广告===>", "广告展示回调，有展示回调不一定是有效曝光，如网络等情况导致上报失败");
            }

            @Override
            public void onAdClick(ADSuyiInterstitialAdInfo adInfo) {
                Log.d("广告===>", "onAdClick----->");
                Log.d("广告===>", "广告点击回调，有点击回调不一定是有效点击，如网络等情况导致上报失败");
            }

            @Override
            public void onAdClose(ADSuyiInterstitialAdInfo adInfo) {
                Log.d("广告===>", "onAdClose----->");
                Log.d("广告===>", "广告点击关闭回调");
            }

            @Override
            public void onAdFailed(ADSuyiError error) {
                if (error != null) {
                    Log.d("广告===>", "onAdFailed----->" + error.toString());
                }
            }
        });
        // The load is skipped when the current tab is not 0. isOne has already been cleared, so no
        // later tab-0 visit requests it again.
        if (Common.mainIndex == 0)
        interstitialAd.loadAd("YOUR_ADSUYI_INTERSTITIAL_AD_ID");

    }


    public void initViewPager() {
        //禁止底部按钮动画
        BottomNavigationViewHelper.disableShiftMode(bottomNavigation);
        bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // A tap only moves the pager. Icons, the checked state, the status bar and the
                // server checks follow in onPageSelected when the page changes.
                switch (item.getItemId()) {
                    case R.id.navigation_sign_up:
                        P.c("请求首页一次");
                        acMainVp.setCurrentItem(0);
                        //重置全部为默认图标
                        resetToDefaultIcon(0);
                        // On the first visit to tab 0, both the interstitial and the floating mini
                        // ad are requested.
                        if (isOne) {
                            loadInterstitialAd();
                            miniAdOne(2);
                        }
                        break;
                    case R.id.navigation_sutdy_car:
                        //学车
                        acMainVp.setCurrentItem(1);
                        //重置全部为默认图标
                        resetToDefaultIcon(1);
                        break;
                    case R.id.navigation_home:
                        acMainVp.setCurrentItem(2);
                        //重置全部为默认图标
                        resetToDefaultIcon(2);
                        break;
                    case R.id.navigation_me:
                        //个人中心
                        acMainVp.setCurrentItem(3);
                        //重置全部为默认图标
                        resetToDefaultIcon(3);
                        break;
                    default:
                        break;
                }
                // Returning false means the bar does not mark the tapped item itself.
                // onPageSelected checks it instead, so taps and swipes take one path.
                return false;
            }
        });

        acMainVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                P.c("请求首页" + position);
                resetToDefaultIcon(position);
                // The previously checked item is unchecked before the new one is checked. While
                // menuItem is still null, item 0 is taken as the previous one.
                if (menuItem != null) {
                    menuItem.setChecked(false);
                } else {
                    bottomNavigation.getMenu().getItem(0).setChecked(false);
                }
                menuItem = bottomNavigation.getMenu().getItem(position);
                menuItem.setChecked(true);
                // Server checks for each tab run only when the user is logged in. Tab 2 gets only
                // icon and status bar work. subjectRecordPresenter already exists here, because
                // the pager is built only inside onSystemResult, after that presenter is created.
                switch (position) {
                    case 0:
                        if (UserHelpUtil.getInstance().isLogin()) {
                            // On tab 0, the e-sign status answer goes to onContractResultModel and
                            // the last-contract answer goes to onLastcontractResult.
                            esignPresenter.signResult();
                            pdfPresenter.lastcontract();
                        }
                        if (isOne) {
                            loadInterstitialAd();
                            miniAdOne(2);
                        }
                        break;
                    case 1:
                        if (UserHelpUtil.getInstance().isLogin()) {
                            // The answer about unconfirmed records comes back in onConfirmResult,
                            // which can open the confirm popup.
                            subjectRecordPresenter.queryNotConfirm();
                            pdfPresenter.lastcontract();
                        }
                        break;
                    case 3:
                        // setupViewPager has added four pages before any page event, so index 3 is
                        // the me page.
                        if (fragments != null && fragments.get(3) != null) {
                            MeFragment f = (MeFragment) fragments.get(3);
                            f.autoRefresh(UserHelpUtil.getInstance().isLogin());
                            if (UserHelpUtil.getInstance().isLogin())
                                pdfPresenter.lastcontract();
                        }
                        break;
                }
                // The status bar style is applied after the tab work, for the page just selected.
                updateStatus(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        setupViewPager(acMainVp);
    }


    /**
     * Tabs 0 and 3 get light(false), tabs 1 and 2 get light(true). Any other position leaves the
     * status bar as it is.
     */
    private void updateStatus(int position) {
        switch (position) {
            case 0:
            case 3:
                UltimateBarX.with(this)
                        .fitWindow(false)
                        .light(false)
                        .applyStatusBar();
                break;
            case 1:
            case 2:
                UltimateBarX.with(this)
                        .fitWindow(false)
                        .light(true)
                        .applyStatusBar();
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // 延迟刷新当前页的状态栏样式
        if (acMainVp != null) {
            // Timer runs its task on its own thread, so the restyle is posted back to the UI
            // thread. The 100 ms delay applies the style after the start has run.
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            updateStatus(acMainVp.getCurrentItem());
                        }
                    });
                }
            }, 100);
        }
    }


    /**
     * 重置全部为默认图标
     */
    private void resetToDefaultIcon(int index) {
        // Writes the global tab index that loadInterstitialAd reads before it loads and before it
        // shows an ad.
        Common.mainIndex = index;
        P.c("选择的是" + Common.mainIndex);
        // All four items first get their unselected icon, so only the icon of index is left
        // highlighted.
        bottomNavigation.getMenu().findItem(R.id.navigation_sign_up).setIcon(R.mipmap.icon_sign_t_);
        bottomNavigation.getMenu().findItem(R.id.navigation_sutdy_car).setIcon(R.mipmap.icon_scar_t_);
        bottomNavigation.getMenu().findItem(R.id.navigation_home).setIcon(R.mipmap.icon_explore);
        bottomNavigation.getMenu().findItem(R.id.navigation_me).setIcon(R.mipmap.icon_me_t_);
        // getItem(index) works by menu position, so the menu order must match the page order in
        // fragments.
        MenuItem item = bottomNavigation.getMenu().getItem(index);
        switch (index) {
            case 0:
                //报名
                item.setIcon(R.mipmap.icon_sign_t);
                break;
            case 1:
                item.setIcon(R.mipmap.icon_scar_t);
                break;
            case 2:
                item.setIcon(R.mipmap.icon_explore_selected);
                break;
            case 3:
                item.setIcon(R.mipmap.icon_me_t);
                break;
        }
    }

    private void setupViewPager(ViewPager viewPager) {
        // Pages are added in the order the bottom bar menu expects. The study-car page receives
        // currentTab from the intent.
        fragments.add(new HomeFragment_index());
        if (getIntent().hasExtra("type")) {
            currentTab = getIntent().getIntExtra("type", 0);
        }
        fragments.add(new StudyCarFragment_(currentTab));
        fragments.add(new HomeFragment());
        fragments.add(new MeFragment());
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            //不销毁页面，保留各个Fragment
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {

            }
        };
        viewPager.setAdapter(adapter);
        // A limit of size - 1 (3 for four pages) keeps every page attached. Together with the
        // empty destroyItem, no page fragment is torn down while swiping.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
        // The starting page comes from the stored choice. Setting it may not fire onPageSelected,
        // so mainIndex, the status bar and the icons are set directly below.
        viewPager.setCurrentItem(UserHelpUtil.getInstance().getChoice());
        Common.mainIndex = viewPager.getCurrentItem();
        P.c("选择的是--" + Common.mainIndex);
        updateStatus(UserHelpUtil.getInstance().getChoice());
        resetToDefaultIcon(UserHelpUtil.getInstance().getChoice());
    }

    @Override
    public void onSystemResult(int code, SystemInitModel model) {
        // The init data is saved as JSON under "SystemDao" before the presenters below are
        // rebuilt. Each new presenter therefore uses the service URL as read at this point.
        AppConfig.getInstance().set("SystemDao", new Gson().toJson(model.getData()));
        UserHelpUtil.getInstance().setCommunityServiceUrl(model.getData().getCommunityServiceUrl());
        // This callback runs again after the agreement is accepted and after a request-code-25
        // result. The old presenters are destroyed before they are replaced.
        if (subjectRecordPresenter != null)
            subjectRecordPresenter.destroy();
        pdfPresenter.destroy();
        subjectRecordPresenter = new SubjectRecordPresenter(this, CommonUrl.getInstance().getSystemInitDao().getStudentServiceUrl() + "/");
        pdfPresenter = new PdfPresenter(this, CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/");
        // A logged-in user's profile is refreshed on each system init. onUserInfoResult ignores
        // the answer.
        if (UserHelpUtil.getInstance().isLogin())
            userPresenter.getUserInfo();
        // isFirstStart() false means the agreement has not been accepted yet. Accepting it sets
        // the flag to true and asks for system init again, so the second pass takes the else
        // branch.
        if (!UserHelpUtil.getInstance().isFirstStart()) {
            onAgreement();
        } else {
            try {
                // Update-check failures are caught, so they cannot stop the pager and location
                // setup below.
                UpdateUtil.onUpdate(mActivity, getView());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The pager and its listeners are built only on the first pass that gets this far;
            // later passes skip this.
            if (fragments.isEmpty())
                initViewPager();
            // On the first pass, location starts only if permission was already granted. Otherwise
            // getPermission can start it later.
            if (!initLocation) {
                initLocation();
            }
        }
    }

    @Override
    public void onDocumentResult(DocumentDao dao) {
        new SunCarPublicUtils().goDocumentActivity(this, dao);
    }

    public void onUpdate(String message, boolean enforce) {
        if (popupWindowUpdate == null) {
            popupWindowUpdate = LayoutInflater.from(getContext()).inflate(R.layout.popup_app_update, null);
            tvTitle = popupWindowUpdate.findViewById(R.id.tv_title);
            tvContext = popupWindowUpdate.findViewById(R.id.tv_context);
            tvNo = popupWindowUpdate.findViewById(R.id.tv_no);
            tvYes = popupWindowUpdate.findViewById(R.id.tv_yes);
        }
        // A new PopupWindow wraps the cached layout on each call. It is not focusable, so key
        // events such as back still reach onKeyDown.
        popupWindow = new PopupWindow(popupWindowUpdate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(false);
        tvContext.setText(message);
        // A forced update hides the cancel button, leaving only the store button.
        if (enforce) {
            tvNo.setVisibility(View.GONE);
        }
        // The cancel button dismisses the popup. For a forced update it then closes every
        // activity, so the app cannot be used without updating.
        tvNo.setOnClickListener(v -> {
            if (popupWindow != null)
                popupWindow.dismiss();
            if (enforce)
                ActivityManageHelper.getInstance().clearAllActivity();
        });
        tvYes.setOnClickListener(v -> {
            // Builds a market URI from this app's package. If a certain store app is installed it
            // opens that app directly; otherwise it opens a chooser. Any start failure is caught
            // and logged.
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            try {
                if (APKUtils.isInstallApp(getContext(), "com.tencent.android.qqdownloader")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setClassName("com.tencent.android.qqdownloader", "com.tencent.pangu.link.LinkProxyActivity");
                    intent.setData(uri);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(uri);
                    startActivity(Intent.createChooser(intent, "请选择浏览器"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        popupWindow.setClippingEnabled(false);
        popupWindow.showAtLocation(acMain, Gravity.CENTER, 0, 0);
    }

    public void onAgreement() {
        if (popupWindowAgreement == null) {
            popupWindowAgreement = LayoutInflater.from(getContext()).inflate(R.layout.popup_window_agreement, null);
            tvText = popupWindowAgreement.findViewById(R.id.tv_text);
            tvNo = popupWindowAgreement.findViewById(R.id.tv_no);
            tvYes = popupWindowAgreement.findViewById(R.id.tv_yes);
        }
        popupWindow = new PopupWindow(popupWindowAgreement, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(false);
        // Declining the agreement closes every activity.
        tvNo.setOnClickListener(v -> ActivityManageHelper.getInstance().clearAllActivity());
        // Accepting stores the flag, dismisses the popup and runs querySystemInit again. The
        // resulting onSystemResult then goes on to the pager and location setup.
        tvYes.setOnClickListener(v -> {
            UserHelpUtil.getInstance().setFirstStart(true);
            if (popupWindow != null)
                popupWindow.dismiss();
            presenter.querySystemInit(3, String.valueOf(APKUtils.getVersionCode(getContext())));
        });
        // In this text, characters 18–21 are the user-agreement title and 25–28 the privacy-policy
        // title. Span ends are exclusive, so the spans 18–22 and 25–29 cover exactly those words;
        // changing the text means recounting both ranges.
        SpannableString string = new SpannableString("点击“同意”，即代表您已阅读并同意“用户协议”与“隐私政策”的全部内容。");
        //用户协议
        string.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Asks for document 4. The answer opens through onDocumentResult.
                documentPresenter.queryDocument(1, 4);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#000000"));
            }
        }, 18, 22, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        //隐私政策
        string.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Asks for document 3, which also opens through onDocumentResult.
                documentPresenter.queryDocument(1, 3);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#000000"));
            }
        }, 25, 29, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvText.setText(string);
        // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpans.
        tvText.setMovementMethod(LinkMovementMethod.getInstance());
        popupWindow.setClippingEnabled(false);
        popupWindow.showAtLocation(acMain, Gravity.CENTER, 0, 0);
    }

    public void isConfirm(ConfirmModel.DataBean bean) {
        // Only records with status "0" open the popup. A null bean or any other status does
        // nothing.
        if (bean != null && bean.getStatus().equals("0")) {
            String title = "";
            String content = "";
            String serviceText = "";
            // The message is built as school name, "于", completion date, "录入", student name, and
            // then a tail chosen by record type.
            content += bean.getInsName();
            content += "于";
            // completeTime is turned into a yyyy-MM-dd date by DataUtil before it is appended.
            content += DataUtil.timeStamp2Date(String.valueOf(bean.getCompleteTime()), "yyyy-MM-dd");
            content += "录入";
            content += bean.getStudentName();
            // bType 1–4 adds the subject number and score. For example, bType 3 with value 78
            // appends "科目3成绩，成绩为78分。". bType 0 adds the serial number. Any other bType leaves
            // title and serviceText empty.
            switch (bean.getBType()) {
                case 1:
                case 2:
                case 3:
                case 4:
                    content += "科目";
                    content += bean.getBType();
                    content += "成绩，成绩为";
                    content += bean.getCompleteValue();
                    content += "分。";
                    title = "考试成绩确认";
                    serviceText = "若成绩确认无误，请点击确认，系统将会把该科目冻结的资金拨款给驾校。若数据有误，请点击拒绝并及时通知驾校成绩重新录入。";
                    break;
                case 0:
                    content += "流水号：";
                    content += bean.getCompleteValue();
                    content += "。";
                    title = "流水号确认";
                    serviceText = "若流水号确认无误，请点击确认，系统将会把该科目冻结的资金拨款给驾校。若数据有误，请点击拒绝并及时通知驾校成绩重新录入。";
                    break;
            }
            // The ID is stored before the popup is built, because both popup buttons send
            // confirmID when tapped.
            confirmID = bean.getId();
            onConfirm(title, content, serviceText);
        }
    }

    public void onConfirm(String title, String text1, String text2) {
        // Inflated again on every call, unlike the update and agreement layouts. Each confirm
        // popup therefore gets fresh views.
        popupWindowConfirm = LayoutInflater.from(getContext()).inflate(R.layout.popup_window_confirm, null);
        ivClose = popupWindowConfirm.findViewById(R.id.iv_close);
        tvTitle = popupWindowConfirm.findViewById(R.id.tv_title);
        tvText1 = popupWindowConfirm.findViewById(R.id.tv_text_1);
        tvText2 = popupWindowConfirm.findViewById(R.id.tv_text_2);
        tvNo = popupWindowConfirm.findViewById(R.id.tv_no);
        tvYes = popupWindowConfirm.findViewById(R.id.tv_yes);
        popupWindow = new PopupWindow(popupWindowConfirm, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(false);
        tvTitle.setText(title);
        tvText1.setText(text1);
        SpannableString string = new SpannableString(text2);
        // Bolds the last 25 characters of text2, which requires text2 to be at least 25 characters
        // long. The two service texts built in isConfirm are longer than that.
        string.setSpan(new StyleSpan(Typeface.BOLD), text2.length() - 25, text2.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvText2.setText(string);
        confirmWindow = popupWindow;
        // The close button uses confirmWindow, which onResult also dismisses after either answer.
        ivClose.setOnClickListener(v -> confirmWindow.dismiss());
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A loading dialog is shown until onResult closes it.
                LoadingUtil.show(getContext());
                // 2 sends a rejection and 1 (below) a confirmation for the same record. The answer
                // arrives in onResult.
                subjectRecordPresenter.confirm(confirmID, 2);
            }
        });
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoadingUtil.show(getContext());
                subjectRecordPresenter.confirm(confirmID, 1);
            }
        });
        popupWindow.setClippingEnabled(false);
        popupWindow.showAtLocation(acMain, Gravity.CENTER, 0, 0);
    }

    @Override
    public void onResult(WalletModel_ model) {
        // Dismisses the confirm popup and closes the loading dialog before the null check, so a
        // null result still clears both.
        confirmWindow.dismiss();
        LoadingUtil.close();
        if (model == null) return;
        // A toast appears only when a result model came back.
        ToastUtil.showShort(getContext(), "操作成功");
    }

    @Override
    public void onConfirmResult(ConfirmModel model) {
        // This is the answer to queryNotConfirm, sent when tab 1 is selected. A null model or an
        // unqualified record shows nothing.
        if (model == null) return;
        isConfirm(model.getData());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While a popup is showing, back is consumed without calling super, so it neither
            // closes the popup nor finishes the activity.
            if (popupWindow != null && popupWindow.isShowing()) {
                return false;
            }
            // Otherwise back runs the double-press exit. super is skipped here too, so back never
            // finishes the activity the default way.
            exitBy2Click();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    boolean isExit;

    private void exitBy2Click() {
        // Example: a press at 0 ms sets the flag and shows a toast. A second press before 2000 ms
        // clears every activity and ends the process. If no second press comes, the timer clears
        // the flag at 2000 ms and the next press starts over.
        if (!isExit) {
            isExit = true; // 准备退出
            ToastUtil.showShort(this, "再按一次退出");
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer thread, not the UI thread.
                    isExit = false; // 取消退出
                }
            }, 2000); // 2秒后重置退出标记
        } else {
            ActivityManageHelper.getInstance().clearAllActivity();
            System.exit(0);
        }
    }


    EasyPermission easyPermission;

    public void getPermission() {
        PermissionAlertInfo permissionAlertInfo = new PermissionAlertInfo("示例驾培权限说明", "示例驾培需要申请定位和位置权限，便于为您提供周边的驾校服务和精准的当地题库。如果不允许将无法使用某些位置相关功能，其它不相关服务不受影响");
        // Asks for coarse and fine location with an explanation dialog. If the permission stays
        // denied, the app details screen may be opened automatically.
        easyPermission = EasyPermission.build()
                .mAlertInfo(permissionAlertInfo)
                .setAutoOpenAppDetails(true)
                .mPerms(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .mResult(new EasyPermissionResult() {
                    @Override
                    public void onPermissionsAccess(int requestCode) {
                        super.onPermissionsAccess(requestCode);
                        // Location is started here only if it has not been started yet; the
                        // address switcher opens on every grant.
                        if (!initLocation) {
                            initLocation();
                        }
                        locationUtils.toSwitchAddressActivity(mActivity);
                    }

                    @Override
                    public void onPermissionsDismiss(int requestCode, List<String> permissionList) {
                        super.onPermissionsDismiss(requestCode, permissionList);
                        // A denial is stored under "Jurisdiction" as false. The address switcher
                        // still opens, so a city can be chosen without location.
                        SharedPreferencesUtil.putBoolean(getContext(), "Jurisdiction", false);
                        locationUtils.toSwitchAddressActivity(mActivity);
                    }

                    @Override
                    public boolean onDismissAsk(int requestCode, List<String> permissionList) {
                        return super.onDismissAsk(requestCode, permissionList);
                    }

                    @Override
                    public void openAppDetails() {
                    }
                }).requestPermission();
    }

    /**
     * The new value is used by the next scan result handled in onActivityResult.
     */
    public void setScanLabel(int position) {
        ScanLabel = position;
    }

    /**
     * Moves the pager and updates icons right away. If the page really changes, onPageSelected
     * also runs its tab work.
     */
    public void getViewPager(int position) {
        acMainVp.setCurrentItem(position);
        resetToDefaultIcon(position);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled here. Forwarding to the fragments below happens
        // whatever the result code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 25:
                    // Code 25 runs system init again, and the result comes back through
                    // onSystemResult.
                    presenter.querySystemInit(3, String.valueOf(APKUtils.getVersionCode(getContext())));
                    break;
                case REQUEST_CODE:
                    if (data != null) {
                        Bundle bundle = data.getExtras();
                        if (bundle != null) {
                            // result_type 1 carries the decoded text, 2 reports a decode failure,
                            // and any other value is ignored.
                            if (bundle.getInt("result_type") == 1) {
                                String result = bundle.getString("result_string");
                                SunCarPublicUtils sunCarPublicUtils = new SunCarPublicUtils();
                                sunCarPublicUtils.simulatorQrScan(ScanLabel, result, this);
                            } else if (bundle.getInt("result_type") == 2) {
                                ToastUtil.showLong(getContext(), "解析二维码失败");
                            }
                        }
                    }
                    break;
            }
        }
        // This local list shadows the fragments field. Each fragment the support manager holds
        // gets the same result, whether or not it started the request.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void ontractpdfImage2Result(OntractpdfImageModel model) {

    }

    @Override
    public void ontractpdfImageResult(String data) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 先交由扫码弹窗处理权限申请结果
        if (popupScan.instance().handlePermissionResult(requestCode, grantResults)) {
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    /**
     * 获取用户固定浮窗广告
     */
    private void getGD() {
        // A fresh Retrofit client is built on every call, from the signup service URL current at
        // that moment.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/") // 设置网络请求的Url地址
                .addConverterFactory(GsonConverterFactory.create())  // 设置数据解析器
                .build();
        HomeApi api = retrofit.create(HomeApi.class);
        Map<String, Object> map = new HashMap<>();
        // The request asks for the "home" placement with source 2, sent together with the user's
        // token.
        map.put("showPath", "home");
        map.put("source", 2);
        Call<MiniAdModel> call = api.miniAd(UserHelpUtil.getInstance().getUserToken(), map);//创建网络请求
        call.enqueue(new Callback<MiniAdModel>() {
            @Override
            public void onResponse(Call<MiniAdModel> call, Response<MiniAdModel> response) {
                P.c("返回" + new Gson().toJson(response.body()));
                // HTTP 200 with body code 200 and data shows the mini-ad popup. Another body code
                // is handed to ShowListUtils with its message. A non-200 HTTP code is reported by
                // code, and a network failure marks the connection as down. A null body with HTTP
                // 200 does nothing.
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        if (response.body().getData() != null)
                            popupMiniAd.instance().onMiniAd(acMain, MainActivity.this, response.body().getData());
                    } else if (response.body() != null) {
                        ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                    }
                } else {
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<MiniAdModel> call, Throwable t) {
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean defaultStatusBar() {
        return false;
    }

    public void miniAdOne(int type) {
        // Clears isOne in the same way as loadInterstitialAd, then requests the floating ad. The
        // type argument is not read.
        isOne = false;
        getGD();
    }

    @Override
    public void onSignUpUrlResult(SignUrlModel model) {
        // The loading dialog is closed first, so it also closes when the model is null.
        LoadingUtil.close();
        if (model == null) return;
        // A non-empty URL opens the contract page with a fixed title. A null or empty URL shows a
        // toast instead.
        if (model.getData().getUrl() != null && !model.getData().getUrl().equals("")) {
            Bundle signData = new Bundle();
            signData.putString("url", model.getData().getUrl());
            signData.putString("title", "签署电子合同");
            goActivity(WebContractActivity.class, signData);
        } else ToastUtil.showShort(getContext(), "请求失败，URL为空");
    }

    @Override
    public void onContractResultModel(ContractResultModel model) {
        LoadingUtil.close();
        if (model == null) return;
        // signStatus 0 from the tab-0 e-sign check opens the signing reminder. Any other status,
        // or no data, shows nothing.
        if (model.getData() != null && model.getData().getSignStatus() == 0) {
            onEsign();
        }
    }

    private void onEsign() {
        popupWindowEsign = LayoutInflater.from(getContext()).inflate(R.layout.popup_window_card, null);
        tvText = popupWindowEsign.findViewById(R.id.tv_text);
        tvYes = popupWindowEsign.findViewById(R.id.pp_card_tv);
        imageView = popupWindowEsign.findViewById(R.id.pp_card_iv_close);

        // Unlike the startup popups, this one is focusable (set below), so back and outside events
        // go to the popup rather than to onKeyDown.
        popupWindow = new PopupWindow(popupWindowEsign, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        tvText.setText("检测到您当前报名支付成功，但尚未签署电子合同，请尽快前往签署~");
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v3) {
                // Asks for the signing URL, which returns in onSignUpUrlResult. The popup is
                // dismissed right after the request is sent.
                esignPresenter.signUrl();
                popupWindow.dismiss();
            }
        });
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(false);
        popupWindow.showAtLocation(acMain, Gravity.CENTER, 0, 0);
    }

    //初始化定位
    private void initLocation() {
        // "Locating" status is set before the permission check, and the else branch replaces it
        // with a failure status.
        locationUtils.setCurrentSate("正在定位中...");
        // Both coarse and fine permission must be granted. Without them no client is created and
        // initLocation stays false.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // The pages must exist because element 1 is registered as a location listener below.
            // Before the pager is built this returns early without setting initLocation.
            if (fragments == null || fragments.size() < 1) {
                return;
            }
            initLocation = true;
            //初始化定位
            mLocationClient = new AMapLocationClient(getApplicationContext());
            //设置定位回调监听
            mLocationClient.setLocationListener(this);
            //学车页同样监听定位结果
            mLocationClient.setLocationListener((StudyCarFragment_) fragments.get(1));
            //初始化AMapLocationClientOption对象
            mLocationOption = new AMapLocationClientOption();
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

            // A single fix is asked for, so each start delivers one result to the listeners.
            mLocationOption.setOnceLocation(true);

            //设置是否返回地址信息
            mLocationOption.setNeedAddress(true);

            //设置请求超时时间，单位毫秒
            mLocationOption.setHttpTimeOut(40000);
            // The cache is off, so every start asks for a new position instead of reusing an old
            // one.
            mLocationOption.setLocationCacheEnable(false);
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            //启动定位
            mLocationClient.startLocation();
        } else {
            locationUtils.setCurrentSate("地址获取失败");
        }
    }

    /**
     * Example: "42" gives 42, while "4a" or null gives 0, because Integer.parseInt throws
     * NumberFormatException for both.
     */
    private static int parseIdOrZero(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void onLastcontractResult(LastcontractModel model) {
        if (model == null) return;
        // Success popup conditions: signStatus 1, a notification present with status 1, 5 or 7,
        // and an order ID different from the one stored by setNoMainNotice. Failing any of these
        // leads to the reminder branches below.
        if (model.getData() != null && model.getData().getSignStatus() == 1 && model.getData().getSignUpSuccesNotifRsp() != null && (model.getData().getSignUpSuccesNotifRsp().getStatus() == 1 || model.getData().getSignUpSuccesNotifRsp().getStatus() == 5 || model.getData().getSignUpSuccesNotifRsp().getStatus() == 7) && !UserHelpUtil.getInstance().getNoMainNotice().equals(model.getData().getSignUpSuccesNotifRsp().getOrderId())
        ) {
            // Hoisted into a local because the format call below reads five of its fields.
            LastcontractModel.DataBean.SignUpSuccesNotifRsp signUpSuccesNotifRsp = model.getData().getSignUpSuccesNotifRsp();

            //显示报名成功弹窗
            View view = LayoutInflater.from(getContext()).inflate(R.layout.popup_signup_success_notify, null);
            View iv_close = view.findViewById(R.id.iv_close);
            View exam1 = view.findViewById(R.id.tv_exam1);
            View exam2 = view.findViewById(R.id.tv_exam2);
            View exam3 = view.findViewById(R.id.tv_exam3);
            View exam4 = view.findViewById(R.id.tv_exam4);
            View btn_goto_school = view.findViewById(R.id.btn_goto_school);

            TextView tv_body = view.findViewById(R.id.tv_body);
            // The placeholders are filled in order: user name, sign-up date as yyyy-MM-dd, school,
            // course, then the school name again.
            String formatTxt = "【示例驾培】亲爱的%s用户，恭喜您，您在%s成功报名%s的%s班型，请您提前准备好身份证、体检信息，%s专属客服会在24小时内与您联系，请保持电话畅通并及时接听。在此期间，您可以先在示例驾培APP进行科一练习，提前学习驾考知识，示例驾培会伴您一路同行，祝您学车愉快！";
            String txtMsg = String.format(formatTxt
                    , UserHelpUtil.getInstance().getUserName()
                    , new SimpleDateFormat("yyyy-MM-dd").format(signUpSuccesNotifRsp.getSignUpTime())
                    , signUpSuccesNotifRsp.getInsName()
                    , signUpSuccesNotifRsp.getCourseName()
                    , signUpSuccesNotifRsp.getInsName()
            );
            tv_body.setText(txtMsg);

            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every button dismisses the popup first. The exam buttons then open items
                    // 1–4, and the close button does nothing more.
                    popupWindow.dismiss();
                    switch (v.getId()) {
                        case R.id.iv_close:
                            break;
                        case R.id.tv_exam1:
                            ClassVipItem.instance().goItem(mActivity, 1);
                            break;
                        case R.id.tv_exam2:
                            ClassVipItem.instance().goItem(mActivity, 2);
                            break;
                        case R.id.tv_exam3:
                            ClassVipItem.instance().goItem(mActivity, 3);
                            break;
                        case R.id.tv_exam4:
                            ClassVipItem.instance().goItem(mActivity, 4);
                            break;
                        case R.id.btn_goto_school:
                            // Only this button stores the order ID, so only it stops the popup for
                            // this order on later checks. After close or an exam button the popup
                            // comes back on the next last-contract check.
                            UserHelpUtil.getInstance().setNoMainNotice(model.getData().getSignUpSuccesNotifRsp().getOrderId());
                            break;
                    }
                }
            };
            iv_close.setOnClickListener(clickListener);
            exam1.setOnClickListener(clickListener);
            exam2.setOnClickListener(clickListener);
            exam3.setOnClickListener(clickListener);
            exam4.setOnClickListener(clickListener);
            btn_goto_school.setOnClickListener(clickListener);
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setFocusable(true);
            popupWindow.setClippingEnabled(false);
            popupWindow.showAtLocation(acMain, Gravity.CENTER, 0, 0);
        } else {
            // Reminder to complete the contract: not signed, no contract number yet, and
            // notification status 1.
            if (model.getData() != null && model.getData().getSignStatus() != 1 && (model.getData().getContractNo() == null || "".equals(model.getData().getContractNo())) && model.getData().getSignUpSuccesNotifRsp() != null && model.getData().getSignUpSuccesNotifRsp().getStatus() == 1) {
                popupWindowEsign = LayoutInflater.from(getContext()).inflate(R.layout.popup_window_card, null);
                tvText = popupWindowEsign.findViewById(R.id.tv_text);
                tvYes = popupWindowEsign.findViewById(R.id.pp_card_tv);
                imageView = popupWindowEsign.findViewById(R.id.pp_card_iv_close);

                popupWindow = new PopupWindow(popupWindowEsign, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                tvText.setText("检测到您当前未完善合同信息，请尽快进行完善");
                // Reuses the card layout from onEsign with different text and button label.
                tvYes.setText("立即前往");
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });

                // The fields are assigned one by one. An ID that does not parse is stored as 0,
                // and the remaining fields still take the new values.
                try {
                    if (model.getData().getSignUpSuccesNotifRsp() != null) {
                        price = model.getData().getSignUpSuccesNotifRsp().getPrice();
                        insId = parseIdOrZero(model.getData().getSignUpSuccesNotifRsp().getInsId());
                        classTypeIdID = parseIdOrZero(model.getData().getSignUpSuccesNotifRsp().getCourseId());
                        orderId = parseIdOrZero(model.getData().getSignUpSuccesNotifRsp().getOrderId());
                        schoolname = model.getData().getSignUpSuccesNotifRsp().getInsName();
                        classname = model.getData().getSignUpSuccesNotifRsp().getCourseName();
                        payType = model.getData().getSignUpSuccesNotifRsp().getPayType();
                    }
                } catch (Exception e) {
                }

                // Opens the pay-result contract screen with the order details cached above. Keys
                // whose values fail inside the try are left out of the bundle.
                tvYes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isSignUp", true);
                        bundle.putString("title", "签署合同");
                        bundle.putString("isLook", "2");

                        try {
                            bundle.putDouble("price", price);
                            bundle.putString("insId", insId + "");
                            bundle.putInt("classTypeIdID", classTypeIdID);
                            bundle.putString("orderId", orderId + "");
                            bundle.putString("schoolname", schoolname);
                            bundle.putString("classname", classname);
                            bundle.putString("payType", payType);

                            bundle.putInt("idId", model.getData().getId());
                            bundle.putInt("contractId", Integer.parseInt(model.getData().getContractNo()));
                        } catch (Exception e) {
                        }
                        goActivity(PayResultContactActivity.class, bundle);
                    }
                });
                popupWindow.setFocusable(true);
                popupWindow.setClippingEnabled(false);
                popupWindow.showAtLocation(acMain, Gravity.CENTER, 0, 0);
            } else if (model.getData() != null && model.getData().getSignStatus() == 0 && model.getData().getContractNo() != null && model.getData().getContractNo().length() > 0 && model.getData().getSignUpSuccesNotifRsp() != null && ("wx".equals(model.getData().getSignUpSuccesNotifRsp().getPayType()) || "alipay".equals(model.getData().getSignUpSuccesNotifRsp().getPayType()) || "coupon".equals(model.getData().getSignUpSuccesNotifRsp().getPayType()))) {
                popupWindowEsign = LayoutInflater.from(getContext()).inflate(R.layout.popup_window_card, null);
                tvText = popupWindowEsign.findViewById(R.id.tv_text);
                tvYes = popupWindowEsign.findViewById(R.id.pp_card_tv);
                imageView = popupWindowEsign.findViewById(R.id.pp_card_iv_close);

                popupWindow = new PopupWindow(popupWindowEsign, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                tvText.setText("检测到您当前合同未进行签署，请尽快进行签署合同");
                tvYes.setText("立即前往");
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });

                // Here Integer.parseInt throws on a non-numeric ID, and the assignments after it
                // are skipped, so those fields keep their earlier values. Only payType is read
                // back below.
                try {
                    if (model.getData().getSignUpSuccesNotifRsp() != null) {
                        price = model.getData().getSignUpSuccesNotifRsp().getPrice();
                        insId = Integer.parseInt(model.getData().getSignUpSuccesNotifRsp().getInsId());
                        classTypeIdID = Integer.parseInt(model.getData().getSignUpSuccesNotifRsp().getCourseId());
                        orderId = Integer.parseInt(model.getData().getSignUpSuccesNotifRsp().getOrderId());
                        schoolname = model.getData().getSignUpSuccesNotifRsp().getInsName();
                        classname = model.getData().getSignUpSuccesNotifRsp().getCourseName();
                        payType = model.getData().getSignUpSuccesNotifRsp().getPayType();
                    }
                } catch (Exception e) {
                }

                tvYes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isSignUp", true);
                        bundle.putString("title", "签署合同");
                        bundle.putString("isLook", "2");

                        try {
                            // The button sends payType, the record ID and the contract number to
                            // the PDF contract screen.
                            bundle.putString("payType", payType);
                            bundle.putInt("idId", model.getData().getId());
                            bundle.putInt("contractId", Integer.parseInt(model.getData().getContractNo()));
                        } catch (Exception e) {
                        }
                        goActivity(DataPdfImgActivity.class, bundle);
                    }
                });
                popupWindow.setFocusable(true);
                popupWindow.setClippingEnabled(false);
                popupWindow.showAtLocation(acMain, Gravity.CENTER, 0, 0);
            } else if (model.getData() != null && model.getData().getSignStatus() == 0 && model.getData().getContractNo() != null && model.getData().getContractNo().length() > 0) {
                popupWindowEsign = LayoutInflater.from(getContext()).inflate(R.layout.popup_window_card, null);
                tvText = popupWindowEsign.findViewById(R.id.tv_text);
                tvYes = popupWindowEsign.findViewById(R.id.pp_card_tv);
                imageView = popupWindowEsign.findViewById(R.id.pp_card_iv_close);

                popupWindow = new PopupWindow(popupWindowEsign, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                tvText.setText("检测到您当前尚未报名成功，请尽快确认");
                tvYes.setText("立即前往");
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });

                tvYes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isSignUp", true);
                        bundle.putString("title", "签署合同");
                        bundle.putString("isLook", "2");

                        bundle.putString("payType", "pingan");//平安支付的支付方式
                        try {
                            bundle.putInt("idId", model.getData().getId());
                            bundle.putInt("contractId", Integer.parseInt(model.getData().getContractNo()));
                        } catch (Exception e) {
                        }
                        goActivity(DataPdfImgActivity.class, bundle);
                    }
                });
                popupWindow.setFocusable(true);
                popupWindow.setClippingEnabled(false);
                popupWindow.showAtLocation(acMain, Gravity.CENTER, 0, 0);
            } else if (model.getData() != null && model.getData().getSignStatus() == 1 && model.getData().getContractNo() != null && model.getData().getContractNo().length() > 0 && model.getData().getSignUpSuccesNotifRsp() != null && model.getData().getSignUpSuccesNotifRsp().getStatus() == 0) {
                popupWindowEsign = LayoutInflater.from(getContext()).inflate(R.layout.popup_window_card, null);
                tvText = popupWindowEsign.findViewById(R.id.tv_text);
                tvYes = popupWindowEsign.findViewById(R.id.pp_card_tv);
                imageView = popupWindowEsign.findViewById(R.id.pp_card_iv_close);

                popupWindow = new PopupWindow(popupWindowEsign, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                tvText.setText("检测到您当前尚未报名成功，请尽快确认");
                tvYes.setText("立即前往");
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });


                tvYes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putString("payType", "pingan");//平安支付的支付方式
                        bundle.putBoolean("isSignUp", true);//是否来自报名通知

                        bundle.putString("payFlag", "1");//支付类型
                        bundle.putInt("SignIns", 1);//签署电子合同类型

                        // Values are read from the model at tap time, not from the cached fields.
                        // A parse failure skips every key after it.
                        try {
                            bundle.putDouble("price", model.getData().getSignUpSuccesNotifRsp().getPrice());
                            bundle.putInt("orderId", Integer.parseInt(model.getData().getSignUpSuccesNotifRsp().getOrderId()));
                            bundle.putInt("insId", Integer.parseInt(model.getData().getSignUpSuccesNotifRsp().getInsId()));
                            bundle.putString("classTypeId", model.getData().getSignUpSuccesNotifRsp().getCourseId());
                            bundle.putString("classTypeIdID", model.getData().getSignUpSuccesNotifRsp().getCourseId());
                        } catch (Exception e) {
                        }


                        goActivity(OrderConfirmActivity.class, bundle);
                    }
                });
                popupWindow.setFocusable(true);
                popupWindow.setClippingEnabled(false);
                popupWindow.showAtLocation(acMain, Gravity.CENTER, 0, 0);
            }
        }
    }


    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // A null location is ignored, and the status text stays "locating".
        if (amapLocation != null) {
            locationUtils.setIstLocation(true);
            // Defaults are set first: a default city and coordinates 22.52, 113.94. A failed fix
            // therefore leaves these coordinates, with the location flag already set to true.
            CityInfo cityInfo = new CityInfo("深圳市", "440300", "select");
            locationUtils.setLatitude(22.52);
            locationUtils.setLongitude(113.94);
            if (amapLocation.getErrorCode() == 0) {
                locationUtils.setLatitude(amapLocation.getLatitude());
                locationUtils.setLongitude(amapLocation.getLongitude());
                String city = amapLocation.getCity();
                List<CityInfo> cityDao = locationUtils.getCityDao(getContext());
                // The located city is matched by exact name against the city list. The first match
                // wins, and with no match the default city stays.
                for (int i = 0; i < cityDao.size(); i++) {
                    if (city.equals(cityDao.get(i).getCity())) {
                        cityInfo = cityDao.get(i);
                        break;
                    }
                }
                locationUtils.setCityInfo(cityInfo);
                // A successful fix clears the status text; a failure sets it to the address-failed
                // message.
                locationUtils.setCurrentSate("");
                return;
            } else {
                locationUtils.setCurrentSate("地址获取失败");
            }
        }
    }

    @Override
    public void onConfirmContractResult(PdfResultDao dao) {
    }

    @Override
    public void onConfirmListResult(ConfirmListModel model) {
    }

    @Override
    public void onCreateContractResult(CreateContractModel model) {
    }

    @Override
    public void onEsignResult(CouponExModel model) {
    }

    @Override
    public void onInsContractGeneralTemplateResult(InsContractGeneralTemplateModel model) {
    }

    @Override
    public void onUserInfoResult(UserInfoDao dao) {
    }
}
