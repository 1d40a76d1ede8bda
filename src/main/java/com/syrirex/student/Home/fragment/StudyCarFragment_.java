/*
 * Runs the driving-study home tab. It is a pull-to-refresh screen that asks the presenter for
 * content types, banners and service tiles, then turns each result into subject pages and tabs, a
 * banner carousel, and a row of icon tiles. A shared-preference value "type" picks the layout: 0
 * is the car layout (viewPager, up to four subject pages) and anything else is the motorcycle
 * layout (viewPager1, two pages). refLeft, initFragment, the tab builders and several click
 * handlers all read that value. The fragment also plays a muted looping floating video, fetches a
 * mini-ad popup and a contract list through Retrofit, and loads an interstitial ad when the fourth
 * car page is selected. Taps on rows and tiles lead to login, a camera-permission request,
 * scanning or web pages. holderView must run before any refresh, because it creates the presenter
 * and wires the views that the result callbacks use.
 */
package com.syrirex.student.Home.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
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
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dueeeke.videoplayer.player.VideoView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.syrirex.student.Examination.model.DaoSession;
import com.syrirex.student.Examination.model.DataHolder;
import com.syrirex.student.Examination.model.ExaminationDao_ob;
import com.syrirex.student.Examination.model.ExaminationDao_obDao;
import com.syrirex.student.Home.Adapter.BannerImageAdapter;
import com.syrirex.student.Home.MVP.HomePresenter;
import com.syrirex.student.Home.MVP.IContract;
import com.syrirex.student.Home.MainActivity;
import com.syrirex.student.Home.model.BannerModel;
import com.syrirex.student.Home.model.CommunityModel;
import com.syrirex.student.Home.model.ContentTypeModel;
import com.syrirex.student.Home.model.MiniAdModel;
import com.syrirex.student.Home.model.ServerModel;
import com.syrirex.student.Login.LoginActivity;
import com.syrirex.student.MyApplication;
import com.syrirex.student.R;
import com.syrirex.student.StudyCar.Fragment.ClassFour_Fragment;
import com.syrirex.student.StudyCar.Fragment.ClassOneFragment;
import com.syrirex.student.StudyCar.Fragment.ClassThreeFragment;
import com.syrirex.student.StudyCar.Fragment.ClassTwoFragment;
import com.syrirex.student.StudyCar.Fragment.TMClassFour_Fragment;
import com.syrirex.student.StudyCar.Fragment.TMClassOneFragment;
import com.syrirex.student.StudyCar.util.ClassContentType;
import com.syrirex.student.StudyCar.util.ClassVipItem;
import com.syrirex.student.SwitchAddress.ob.CityInfo;
import com.syrirex.student.Utils.LocationUtils;
import com.syrirex.student.Utils.P;
import com.syrirex.student.Utils.SharedUtils;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.SunCarPublicUtils;
import com.syrirex.student.Utils.UI.AutofitViewPager;
import com.syrirex.student.Utils.UI.DensityUtil;
import com.syrirex.student.Utils.UI.LoadingUtil;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.base.WFragment;
import com.syrirex.student.Utils.popup.popupCard;
import com.syrirex.student.Utils.popup.popupMiniAd;
import com.syrirex.student.Utils.popup.popupScan;
import com.syrirex.student.VIP.VipPreActivity;
import com.syrirex.student.Web.Certifica;
import com.syrirex.student.Welcome.SharedPreferencesUtil;
import com.syrirex.student.change.CT;
import com.syrirex.student.change.Common;
import com.syrirex.student.change.widget.TriangleDrawable;
import com.syrirex.student.divercard.ADSuyiDemoConstant;
import com.syrirex.student.divercard.CardList;
import com.syrirex.student.divercard.CardListActivity;
import com.syrirex.student.divercard.DiverCardMain;
import com.syrirex.student.examroom.ExamRoomActivity;
import com.syrirex.student.video.VideoLocalActivity;
import com.syrirex.student.video.VideoPlayActivity;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.zackratos.ultimatebarx.library.UltimateBarX;
import com.zyq.easypermission.EasyPermission;
import com.zyq.easypermission.EasyPermissionResult;
import com.zyq.easypermission.bean.PermissionAlertInfo;
import com.zyyoona7.popup.EasyPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.QueryMap;

/**
 * Implements the presenter's view callbacks (content-type, banner and server results), a location
 * callback that relabels the city and refreshes, and the click handler for the five rows
 * registered in setOnClickListener.
 */
public class StudyCarFragment_ extends WFragment implements IContract.BasicDataView, AMapLocationListener, View.OnClickListener {
    /**
     * Retrofit endpoint declarations. Both calls send the user token in a header named token, and
     * get and getGD build them against the signup-service base URL.
     */
    interface API {
        //获取合同列表
        @GET("contract/contractOrderList")
        Call<CardList> getModule(@Header("token") String userToken);
        /**
         * Each entry of the query map becomes a query parameter; getGD fills it with showPath and
         * source.
         */
        @GET("miniAd/one")
        Call<MiniAdModel> miniAd(@Header("token") String userToken, @QueryMap Map<String, Object> daUrl);
    }

    /**
     * Each layout has two tab strips bound to the same pager: tabLayout and tabLayout_ for
     * viewPager, tabLayout1 and tabLayout_1 for viewPager1. Both strips of a pair therefore show
     * the same tabs and selection, and refLeft shows one pair while hiding the other.
     */
    @BindView(R.id.tabLayout_)
    TabLayout tabLayout_;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    /**
     * Pager for the motorcycle layout. It holds at most two pages, built from content-type entries
     * 0 and 3.
     */
    @BindView(R.id.viewPager1)
    AutofitViewPager viewPager1;
    @BindView(R.id.tabLayout1)
    TabLayout tabLayout1;
    @BindView(R.id.tabLayout_1)
    TabLayout tabLayout_1;

    /**
     * The scroll listener from initTabScroll makes this row visible or invisible, depending on how
     * far nsvMain has scrolled.
     */
    @BindView(R.id.v_tab_)
    LinearLayout vTab_;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.change)
    TextView change;
    @BindView(R.id.ll_distance_learning)
    LinearLayout llDistanceLearning;
    @BindView(R.id.ll_simulator_payment)
    LinearLayout llSimulatorPayment;
    /**
     * Bound to ll_study_record, so onClick handles taps on it under that id even though the field
     * carries another name.
     */
    @BindView(R.id.ll_study_record)
    LinearLayout llSimulatorLogin;
    @BindView(R.id.ll_car_login)
    LinearLayout llCarLogin;
    /**
     * Container that addIcon fills with one weighted tile per service entry; its parent llTime1 is
     * shown only once a tile has been added.
     */
    @BindView(R.id.ll_time1c)
    LinearLayout llTime1c;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;

    @BindView(R.id.nsv_main)
    NestedScrollView nsvMain;
    @BindView(R.id.srl_main)
    SmartRefreshLayout srlMain;

    /**
     * Used as the anchor view for the mini-ad popup in getGD.
     */
    @BindView(R.id.view)
    RelativeLayout view;

    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.ll_time1)
    LinearLayout llTime1;
    @BindView(R.id.arrow)
    View arrow;
    @BindView(R.id.change_layout)
    LinearLayout changeLayout;
    /**
     * Pages and adapter of the motorcycle pager. A null mExamAdapter1 means the pager has not been
     * built yet, and initFragment tests exactly that.
     */
    private List<WFragment> mFragments1;
    private FragmentPagerAdapter mExamAdapter1;
    private BannerImageAdapter mBannerAdapter;
    /**
     * Pages and adapter of the car pager, built once by initFragment and reused afterwards.
     */
    private FragmentPagerAdapter mExamAdapter;
    private List<WFragment> mFragments;

    /**
     * Supplies the city label and city info read by onLocationChanged, onActivityResult, the
     * address row and the local video query.
     */
    private LocationUtils locationUtils = LocationUtils.newInstance();
    /**
     * sharedUtils and utils are built from the same P.pred argument, and the code reads the "type"
     * key through either of them.
     */
    SharedUtils sharedUtils = new SharedUtils(P.pred);
    private SharedUtils utils = new SharedUtils(P.pred);
    private HomePresenter basicDataPresenter;
    private MediaPlayer mediaPlayer;
    private LinearLayout video_kayout;
    /**
     * Index of the tab to select when tabs are first built. The constructor sets it; the
     * no-argument constructor leaves it at 0.
     */
    private int currentTab;
    /**
     * Layout-switch popup. The change label's click handler creates it anew on every click; its
     * item handlers dismiss it.
     */
    EasyPopup mQQPop;


    /**
     * Assigned from MyApplication only when the floating video is tapped, just before the local
     * video query reads it.
     */
    DaoSession daoSession;
    /**
     * Replaced with a new ad object on every loadInterstitialAd call.
     */
    private ADSuyiInterstitialAd interstitialAd;

    public StudyCarFragment_() {
    }

    public StudyCarFragment_(int currentTab) {
        this.currentTab = currentTab;
    }

    /**
     * basicDataPresenter is created in holderView, so this destroy call relies on holderView
     * having run. videoView is null after the close button releases it, hence the null check.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        basicDataPresenter.destroy();
        if (videoView != null) {
            videoView.release();
        }
    }

    /**
     * The order matters here. The presenter must exist before the refresh listener can fire, and
     * initView binds every view listener and starts the video before autoRefresh triggers the
     * first load.
     */
    @Override
    protected void holderView() {
        //沉浸式状态栏
        UltimateBarX.with(this)
                .light(true)
                .color(Color.parseColor("#ffffff"))
                .applyStatusBar();
        basicDataPresenter = new HomePresenter(this);
        srlMain.setOnRefreshListener(refreshLayout -> {
            onRefreshData();
        });
        initView();
        // Starts the refresh animation, which calls the listener above and so onRefreshData.
        srlMain.autoRefresh();
    }


    /**
     * Sends three independent requests. Each result callback calls finishRefresh, so whichever
     * response arrives first ends the refresh indicator.
     */
    @Override
    public void onRefreshData() {
        super.onRefreshData();
        basicDataPresenter.queryContentType(4);
        basicDataPresenter.queryBannnerd(4);
        basicDataPresenter.queryServer(4);
        System.out.println("请求数据，，，，");
    }

    /**
     * Switches the visible pager, tab strips and label by "type": 0 shows the car layout, any
     * other value the motorcycle layout. With needLoad, a refresh starts if no content types have
     * been loaded yet; otherwise initFragment(true) builds or refreshes the now-visible pager.
     */
    final void refLeft(boolean needLoad) {
        int num = sharedUtils.getIntValue("type");
        if (num == 0) {
            change.setText("小车");
            viewPager.setVisibility(View.VISIBLE);
            viewPager1.setVisibility(View.GONE);
            tabLayout.setVisibility(View.VISIBLE);
            tabLayout_.setVisibility(View.VISIBLE);
            tabLayout1.setVisibility(View.GONE);
            tabLayout_1.setVisibility(View.GONE);
        } else {
            change.setText("摩托车");
            viewPager1.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.GONE);
            tabLayout.setVisibility(View.GONE);
            tabLayout_.setVisibility(View.GONE);
            tabLayout1.setVisibility(View.VISIBLE);
            tabLayout_1.setVisibility(View.VISIBLE);
        }
        if (needLoad) {
            // Example: switching to motorcycle for the first time with four content types loaded
            // skips the refresh. initFragment(true) then builds viewPager1, and iniTab1 adds its
            // two tabs without selecting either.
            if (contentTypeData.size() == 0) {
                srlMain.autoRefresh();
            } else {
                initFragment(true);
            }
        }
    }


    /**
     * Opens VipPreActivity with the subject under selectSubject, using request code 22 for the
     * result.
     */
    private void goPAY(int sub) {
        Bundle bundle = new Bundle();
        bundle.putInt("selectSubject", sub);
        Intent intent = new Intent(mActivity, VipPreActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, 22);
    }

    private void initView() {
        //按当前页转发给科目一或科目四
        LiveEventBus.get("getClass").observe(this, object -> {
            // Page 0 of whichever pager is active forwards the payload to classOne, and every
            // other page forwards it to classFour, so car page index 1 also goes to classFour.
            if ((sharedUtils.getIntValue("type") == 0 ? viewPager : viewPager1).getCurrentItem() == 0) {
                LiveEventBus.get("classOne").post(object);
            } else {
                LiveEventBus.get("classFour").post(object);
            }
        });
        // Called with false because no content types exist yet at this point; it only sets the
        // label and which views are visible.
        refLeft(false);
        arrow.setBackground(new TriangleDrawable(TriangleDrawable.BOTTOM, Color.parseColor("#333333")));
        // The arrow layout delegates to the label's click handler, so tapping either one opens the
        // same popup.
        changeLayout.setOnClickListener(view -> change.callOnClick());
        change.setOnClickListener(view -> {
            mQQPop = EasyPopup.create()
                    .setContext(mActivity)
                    .setContentView(R.layout.layout_right_pop)
                    .setOnViewListener(new EasyPopup.OnViewListener() {
                        @Override
                        public void initViews(View view, EasyPopup popup) {
                            view.findViewById(R.id.v_arrow).setBackground(new TriangleDrawable(TriangleDrawable.TOP, Color.parseColor("#333333")));
                            TextView item0 = view.findViewById(R.id.item0);
                            TextView item1 = view.findViewById(R.id.item1);
                            // Each item writes "type" first and then calls refLeft(true), so the
                            // chosen layout is built or refreshed from the new value before the
                            // popup closes.
                            item0.setOnClickListener(vi -> {
                                sharedUtils.setIntValue("type", 0);
                                refLeft(true);
                                mQQPop.onDismiss();
                            });
                            item1.setOnClickListener(vi -> {
                                sharedUtils.setIntValue("type", 1);
                                refLeft(true);
                                mQQPop.onDismiss();
                            });

                        }
                    })

                    .setFocusAndOutsideEnable(true)
                    .apply();
            mQQPop.showAtAnchorView(changeLayout, 2, 4, 0, 0);
        });

        initBannerView();
        setOnClickListener();
        // The floating video layout is inflated with no parent. From here on it is handled only
        // through its own video, click and close listeners.
        View videoView1 = View.inflate(mActivity, R.layout.float_f, null);
        videoView = videoView1.findViewById(R.id.video);
        videoView.setUrl("http://question-video.example/subjectOne/266.mp4");
        videoView.setScreenScaleType(3);
        videoView.start();
        // Both volume channels are set to 0, so the clip starts muted.
        videoView.setVolume(0,0);
        videoView.setOnStateChangeListener(new VideoView.OnStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int i) {
                P.c("ss"+ i);
            }

            @Override
            public void onPlayStateChanged(int playState) {
                P.c("dd"+ playState);
                //播放结束后静音重播
                if (playState == 5){
                    videoView.replay(true);
                    videoView.setVolume(0,0);
                }
            }
        });
        // Tapping the video picks subject 1 when the active pager is on page 0 and subject 4
        // otherwise. Example: car layout on viewPager item 2 gives subject 4. A user who is not
        // logged in is sent to login with request 19 instead.
        videoView1.setOnClickListener(vv -> {
            daoSession = MyApplication.getmDaoSession();
            int subject = 4;
            int type = utils.getIntValue("type");
            if (type == 1) {
                subject = viewPager1.getCurrentItem() == 0 ? 1 : 4;
            } else {
                subject = viewPager.getCurrentItem() == 0 ? 1 : 4;
            }
            if (UserHelpUtil.getInstance().isLogin()) {
                // In the car layout the video player opens with the fixed clip and the chosen
                // subject; in the motorcycle layout a VIP check for the subject decides the route.
                if (utils.getIntValue("type") == 0) {
                    Intent intent = new Intent(mActivity, VideoPlayActivity.class);
                    intent.putExtra("shikan", "");
                    intent.putExtra("subject", subject);
                    intent.putExtra("title", "");
                    intent.putExtra("url", "http://question-video.example/subjectOne/266.mp4");
                    intent.putExtra("cover", "");
                    startActivity(intent);
                } else {
                    //是否vip
                    boolean vip=ClassVipItem.isSubjectVip(subject,2);
                    if(vip){
                        // Selects local questions of the subject that have a non-null video URL
                        // and whose city code is null, empty or equal to the current city's code.
                        List<ExaminationDao_ob> list = daoSession.getExaminationDao_obDao().queryBuilder()
                                .whereOr(ExaminationDao_obDao.Properties.CityCode.isNull(),ExaminationDao_obDao.Properties.CityCode.eq(LocationUtils.newInstance().getCityInfo().getCityCode()),
                                        ExaminationDao_obDao.Properties.CityCode.eq(""))
                                .where(ExaminationDao_obDao.Properties.Subject.eq(subject))
                                .where(ExaminationDao_obDao.Properties.VideoUrl.isNotNull()).list();
                        List<CommunityModel.DataBean> dataBeans = new ArrayList<>();
                        // Each matching question becomes a video entry with its cover, URL and
                        // question text as the title, marked as VIP.
                        for (ExaminationDao_ob e:list) {
                            CommunityModel.DataBean d=new CommunityModel.DataBean();
                            d.setCoverImgUrl(e.getVideoCover());
                            d.setVideoUrl(e.getVideoUrl());
                            d.setTitle(e.getQuestion());
                            d.setIsVip(1);
                            dataBeans.add(d);
                        }
                        Gson gson = new Gson();
                        // The list travels to VideoLocalActivity as JSON through the DataHolder
                        // singleton, so it must be stored before the activity starts.
                        DataHolder.getInstance().setData(gson.toJson(dataBeans));
                        Intent intent=new Intent(mActivity, VideoLocalActivity.class);
                        intent.putExtra("title","科目"+(subject==1?"一":"四")+"视频讲解");
                        startActivity(intent);
                    }else{
                        // Without VIP for this subject, ClassVipItem handles the navigation
                        // instead of opening the video list.
                        ClassVipItem.instance().goItem(mActivity,subject);
                    }
                }
            } else {
                goActivityForResult(LoginActivity.class, 19);
            }
        });
        ImageView close = videoView1.findViewById(R.id.close);
        // Pausing, releasing and then nulling videoView makes onPause, onResume and onDestroy skip
        // the player afterwards; the floating layout is hidden as well.
        close.setOnClickListener(vvv -> {
            videoView.pause();
            videoView.release();
            videoView = null;
            videoView1.setVisibility(View.GONE);
        });

        final DisplayMetrics dm = new DisplayMetrics();
        //获取屏幕信息
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Requests the mini-ad popup once, during setup.
        getGD();
    }

    /**
     * Null before initView runs and again after the close button releases the player.
     */
    VideoView videoView = null;

    /**
     * Pauses the floating video while the fragment is not visible and keeps it muted.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
            videoView.setVolume(0,0);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoView != null) {
            // The video resumes muted after every return to the fragment.
            videoView.resume();
            videoView.setVolume(0,0);
        }
        // Resets two global flags from CT and ADSuyiDemoConstant each time the fragment resumes.
        CT.MOD = -1;
        ADSuyiDemoConstant.ISSHOW = false;
    }

    /**
     * A new Retrofit client is built on every call. A slash is appended to the configured URL
     * because Retrofit requires a base URL ending in a slash.
     */
    private void getGD() {
        String url = CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/";
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(url)//真实请求接口地址
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        API api = retrofit.create(API.class);
        Map<String, Object> daUrl = new HashMap<>();
        daUrl.put("showPath", "study_car_home");
        daUrl.put("source", 2);//学车
        Call<MiniAdModel> getData = api.miniAd(UserHelpUtil.getInstance().getUserToken(),daUrl);
        //3.调用Call对象的execute() / enquene 方法（同步/异步）发送网络请求（同步 / 异步）
        //注：Call对象的请求方法一般采用异步线程方式
        getData.enqueue(new Callback<MiniAdModel>() {
            @Override
            //请求成功时回调
            public void onResponse(Call<MiniAdModel> call, Response<MiniAdModel> response) {
                P.c("返回" + new Gson().toJson(response.body()));
                // The popup opens only when both the HTTP status and the body code are 200 and
                // data is present. A non-200 body code is reported with its message, a non-200
                // HTTP status is reported by code, and a transport failure marks the connection as
                // down.
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        if (response.body().getData() != null) {
                            popupMiniAd.instance().onMiniAd(view, mActivity, response.body().getData());
                        }
                    } else if (response.body() != null) {
                        ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                    }
                } else {
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            //请求失败时回调
            @Override
            public void onFailure(Call<MiniAdModel> call, Throwable throwable) {
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }

    /**
     * Fetches the user's contract list. addIcon shows the loading dialog before calling this, and
     * both callbacks close it.
     */
    private void get() {
        System.out.println("请求数据" + CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl());
//创建 网络请求接口 的实例
        String url = CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/";
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(url)//真实请求接口地址
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        API api = retrofit.create(API.class);
//对 发送请求 进行封装
        Call<CardList> getData = api.getModule(UserHelpUtil.getInstance().getUserToken());
        //3.调用Call对象的execute() / enquene 方法（同步/异步）发送网络请求（同步 / 异步）
        //注：Call对象的请求方法一般采用异步线程方式
        getData.enqueue(new Callback<CardList>() {
            @Override
            //请求成功时回调
            public void onResponse(Call<CardList> call, Response<CardList> response) {
                // Closing first means the dialog is dismissed even when the body is missing and
                // the method returns early.
                LoadingUtil.close();
                System.out.println(new Gson().toJson(response.body()));
                final CardList apk = response.body();
                if (apk == null) {
                    ShowListUtils.getInstance().setCode(response.code());
                    return;
                }
                int code = apk.getCode();
                // With code 200, an empty contract list opens DiverCardMain, and a non-empty list
                // is passed to CardListActivity as JSON under "list".
                if (code == 200) {
                    if (apk.getData().size() == 0) {
                        goActivity(DiverCardMain.class);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("list", new Gson().toJson(apk.getData()));
                        goActivity(CardListActivity.class, bundle);
                    }
                } else {
                    // Any other code shows the server message as a toast, and code 700
                    // additionally sends the user to login.
                    ToastUtil.showShort(mActivity, apk.getMessage());
                    if (code == 700) {
                        goActivityForResult(LoginActivity.class, 19);
                    }
                }
            }

            //请求失败时回调
            @Override
            public void onFailure(Call<CardList> call, Throwable throwable) {
                System.out.println("失败了" + throwable.getMessage());
                LoadingUtil.close();
            }
        });
    }

    /**
     * Creates, configures and loads an interstitial ad with unmuted video. Common.mainIndex must
     * equal 1 both when loading and when the ad arrives, so an ad received after that index
     * changes is not shown.
     */
    private void loadInterstitialAd() {
        P.c("请求科目四");
        interstitialAd = new ADSuyiInterstitialAd(this);
        ADSuyiExtraParams extraParams = new ADSuyiExtraParams.Builder()
                .setVideoWithMute(false) // 设置加载视频时是否静音
                .build();
        interstitialAd.setLocalExtraParams(extraParams);
        interstitialAd.setListener(new ADSuyiInterstitialAdListener() {
            @Override
            public void onAdReady(ADSuyiInterstitialAdInfo adSuyiInterstitialAdInfo) {
                Log.d("广告===>", "onAdReady----->");
                Log.d("广告===>", "广告准备完毕回调... ");
            }

            @Override
            public void onAdReceive(ADSuyiInterstitialAdInfo adSuyiInterstitialAdInfo) {
                if (Common.mainIndex==1){
                    ADSuyiAdUtil.showInterstitialAdConvenient(mActivity, adSuyiInterstitialAdInfo);
                }
                Log.d("广告===>", "onAdReceive----->");
                Log.d("广告===>", "广告获取成功回调... ");
            }

            @Override
            public void onAdExpose(ADSuyiInterstitialAdInfo adSuyiInterstitialAdInfo) {
                Log.d("广告===>", "onAdExpose----->");
                Log.d("广告===>", "广告展示回调，有展示回调不一定是有效曝光，如网络等情况导致上报失败");
            }

            @Override
            public void onAdClick(ADSuyiInterstitialAdInfo adSuyiInterstitialAdInfo) {
                Log.d("广告===>", "onAdClick----->");
                Log.d("广告===>", "广告点击回调，有点击回调不一定是有效点击，如网络等情况导致上报失败");
            }

            @Override
            public void onAdClose(ADSuyiInterstitialAdInfo adSuyiInterstitialAdInfo) {
                Log.d("广告===>", "onAdClose----->");
                Log.d("广告===>", "广告点击关闭回调");
            }

            @Override
            public void onAdFailed(ADSuyiError adSuyiError) {
                if (adSuyiError != null) {
                    Log.d("广告===>", "onAdFailed----->" + adSuyiError.toString());
                }
            }
        });
        if (Common.mainIndex==1){
            interstitialAd.loadAd("YOUR_INTERSTITIAL_AD_ID");
        }

    }

    /**
     * Builds the pager for the current "type" the first time, and on later calls refreshes only
     * the fragments that already exist. Car pages are created in order from content-type entries 0
     * to 3, capped by contentTypeDataSize. Example: three content types give ClassOne, ClassTwo
     * and ClassThree pages and an offscreen limit of 2.
     */
    public void initFragment(boolean refreanems) {
        P.c(currentTab + "设置" + refreanems);
        int num = sharedUtils.getIntValue("type");
        if (num == 0) {
            if (mExamAdapter == null) {
                mFragments = new ArrayList<>();
                // Each page needs both enough loaded entries and room under the cap; with an empty
                // list the car pager gets no pages.
                if (contentTypeData.size() >= 1 && 1 <= contentTypeDataSize) {
                    mFragments.add(ClassOneFragment.newInstance(contentTypeData.get(0).getId(), contentTypeData));
                }
                if (contentTypeData.size() >= 2 && 2 <= contentTypeDataSize) {
                    mFragments.add(ClassTwoFragment.newInstance(contentTypeData.get(1).getId()));
                }
                if (contentTypeData.size() >= 3 && 3 <= contentTypeDataSize) {
                    mFragments.add(ClassThreeFragment.newInstance(contentTypeData.get(2).getId()));
                }
                if (contentTypeData.size() >= 4 && 4 <= contentTypeDataSize) {
                    mFragments.add(ClassFour_Fragment.newInstance(contentTypeData.get(3).getId()));
                }
                // Uses the activity's fragment manager. Its getItem and getCount read mFragments
                // directly.
                mExamAdapter = new FragmentPagerAdapter(mActivity.getSupportFragmentManager()) {
                    @Override
                    public Fragment getItem(int p) {
                        P.c(mFragments.size() + "是多少" + p);
                        return mFragments.get(p);
                    }

                    @Override
                    public int getCount() {
                        return mFragments.size();
                    }

                    // Left empty so pages are never removed once they have been created.
                    @Override
                    public void destroyItem(ViewGroup container, int position, Object object) {
                    }
                };
                viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {

                        // Selecting a subject-four page refreshes it. The interstitial ad loads
                        // only when that page sits at index 3, which requires all four car pages
                        // to exist.
                        if (mFragments.get(i) instanceof ClassFour_Fragment) {
                            mFragments.get(i).onRefreshData();
                            if (i == 3) {
                                loadInterstitialAd();
                            }
                        }
                        // Records the selected page index under tabIndexSS; it is reset to 0 right
                        // after the adapter is attached.
                        sharedUtils.setIntValue("tabIndexSS", i);
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
                viewPager.setAdapter(mExamAdapter);
                sharedUtils.setIntValue("tabIndexSS", 0);

                // Keeps every page alive: four pages give a limit of 3. An empty list gives -1,
                // which ViewPager raises to its default of 1.
                viewPager.setOffscreenPageLimit(mFragments.size() - 1);
                tabLayout.setupWithViewPager(viewPager);
                tabLayout_.setupWithViewPager(viewPager);
                // setupWithViewPager fills the strips from the adapter, which supplies no titles;
                // iniTab then replaces those tabs with named ones, and initTabScroll recomputes
                // the sticky threshold for this layout.
                iniTab(refreanems);
                initTabScroll();
            } else {
                for (WFragment fragment : mFragments) {
                    // isCreate guards the refresh so that pages whose views have not been created
                    // are skipped.
                    if (fragment.isCreate) {
                        fragment.onRefreshData();
                    }
                }
            }
        } else {
            if (mExamAdapter1 == null) {
                mFragments1 = new ArrayList<>();
                // The motorcycle pager uses entries 0 and 3 of the content types, so its pages are
                // built only when the list holds at least four entries.
                if (contentTypeData.size() >= 4) {
                    mFragments1.add(TMClassOneFragment.newInstance(contentTypeData.get(0).getId()));
                    mFragments1.add(TMClassFour_Fragment.newInstance(contentTypeData.get(3).getId()));
                }

                mExamAdapter1 = new FragmentPagerAdapter(mActivity.getSupportFragmentManager()) {
                    @Override
                    public Fragment getItem(int p) {
                        return mFragments1.get(p);
                    }

                    @Override
                    public int getCount() {
                        return mFragments1.size();
                    }

                    @Override
                    public void destroyItem(ViewGroup container, int position, Object object) {

                    }
                };
                viewPager1.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {

                        // Selecting the subject-four motorcycle page refreshes it; no ad is loaded
                        // on this pager.
                        if (mFragments1.get(i) instanceof TMClassFour_Fragment) {
                            mFragments1.get(i).onRefreshData();
                        }

                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
                viewPager1.setAdapter(mExamAdapter1);
                // With two pages the limit is 1, so both pages stay alive.
                viewPager1.setOffscreenPageLimit(mFragments1.size() - 1);
                tabLayout1.setupWithViewPager(viewPager1);
                tabLayout_1.setupWithViewPager(viewPager1);
                iniTab1(refreanems);
                initTabScroll();
            } else {
                for (WFragment fragment : mFragments1) {
                    if (fragment.isCreate) {
                        fragment.onRefreshData();
                    }
                }
            }
        }
    }

    private void setOnClickListener() {
        llDistanceLearning.setOnClickListener(this);
        llSimulatorPayment.setOnClickListener(this);
        llSimulatorLogin.setOnClickListener(this);
        llCarLogin.setOnClickListener(this);
        llAddress.setOnClickListener(this);
    }

    /**
     * The refreansm argument is not read here. The tab selected on creation comes only from
     * currentTab, and a currentTab outside the range selects the first added tab, as TabLayout
     * does by default.
     */
    private void iniTab(boolean refreansm) {
        tabLayout.removeAllTabs();
        // One tab per index up to contentTypeDataSize or the list size, whichever is smaller,
        // reading contentTypeData.get(i). Adding a tab as selected also moves the bound
        // pager, which is how currentTab picks the starting page.
        for (int i = 0; i < Math.min(contentTypeDataSize, contentTypeData.size()); i++) {
            if (currentTab == i) {
                tabLayout.addTab(tabLayout.newTab(), true);
            } else {
                tabLayout.addTab(tabLayout.newTab());
            }
            if (contentTypeData.get(i).getName() != null && tabLayout.getTabAt(i) != null) {
                tabLayout.getTabAt(i).setText(contentTypeData.get(i).getName());
            }
        }
        // Shrinks the selection indicator to the tab content and uses the shared tab drawable.
        tabLayout.setTabIndicatorFullWidth(false);
        tabLayout.setSelectedTabIndicator(getResources().getDrawable(R.drawable.bg_study_car_tab));
        // Repeats the same build for the second strip so both strips stay identical.
        tabLayout_.removeAllTabs();
        for (int i = 0; i < Math.min(contentTypeDataSize, contentTypeData.size()); i++) {
            if (currentTab == i) {
                tabLayout_.addTab(tabLayout_.newTab(), true);
            } else {
                tabLayout_.addTab(tabLayout_.newTab());
            }
            if (contentTypeData.get(i).getName() != null && tabLayout_.getTabAt(i) != null) {
                tabLayout_.getTabAt(i).setText(contentTypeData.get(i).getName());
            }
        }
        tabLayout_.setTabIndicatorFullWidth(false);
        tabLayout_.setSelectedTabIndicator(getResources().getDrawable(R.drawable.bg_study_car_tab));
    }

    /**
     * Builds exactly two tabs per strip, labelled with content-type entries 0 and 3. On a first
     * build (refreansm false), currentTab 0 selects the first tab and currentTab 3 the second.
     * After a layout switch (refreansm true), tabs are added without an explicit selection.
     */
    private void iniTab1(boolean refreansm) {
        tabLayout1.removeAllTabs();
        tabLayout_1.removeAllTabs();
        // Same guard as the motorcycle pager: the layout must be motorcycle and at least four
        // entries must be loaded, because entry 3 is read.
        if (sharedUtils.getIntValue("type") != 0 && contentTypeData.size() >= 4) {
            if (!refreansm) {
                if (currentTab == 0) {
                    tabLayout1.addTab(tabLayout1.newTab(), true);
                    tabLayout1.addTab(tabLayout1.newTab());
                    tabLayout_1.addTab(tabLayout_1.newTab(), true);
                    tabLayout_1.addTab(tabLayout_1.newTab());
                } else if (currentTab == 3) {
                    tabLayout1.addTab(tabLayout1.newTab());
                    tabLayout1.addTab(tabLayout1.newTab(), true);
                    tabLayout_1.addTab(tabLayout_1.newTab());
                    tabLayout_1.addTab(tabLayout_1.newTab(), true);
                }
            } else {
                tabLayout1.addTab(tabLayout1.newTab());
                tabLayout1.addTab(tabLayout1.newTab());
                tabLayout_1.addTab(tabLayout_1.newTab());
                tabLayout_1.addTab(tabLayout_1.newTab());
            }

            tabLayout1.getTabAt(0).setText(contentTypeData.get(0).getName());
            tabLayout1.getTabAt(1).setText(contentTypeData.get(3).getName());
            tabLayout1.setTabIndicatorFullWidth(false);
            tabLayout1.setSelectedTabIndicator(getResources().getDrawable(R.drawable.bg_study_car_tab));


            tabLayout_1.getTabAt(0).setText(contentTypeData.get(0).getName());
            tabLayout_1.getTabAt(1).setText(contentTypeData.get(3).getName());
            tabLayout_1.setTabIndicatorFullWidth(false);
            tabLayout_1.setSelectedTabIndicator(getResources().getDrawable(R.drawable.bg_study_car_tab));
        }
    }

    /**
     * Shows vTab_ once the scroll offset passes the point where the inline tab strip reaches the
     * title bar. The threshold is computed on the first scroll event and then reused. Each call
     * replaces the scroll listener, so a new threshold is taken after a layout switch.
     */
    private void initTabScroll() {
        Rect rectangle = new Rect();
        getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(rectangle);
        //状态栏高度
        int statusBarHeight = rectangle.top;

        // Receives the x and y window position of the inline tab strip.
        int[] layoutHeight1 = new int[2];
        //标题tab滚动到顶部的距离
        Integer[] layoutHeight = new Integer[1];
        layoutHeight[0] = null;
        nsvMain.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int i, int i1, int i2, int i3) {
                if (layoutHeight[0] == null) {
                    if (sharedUtils.getIntValue("type") == 0) {
                        tabLayout.getLocationInWindow(layoutHeight1);
                    } else {
                        tabLayout1.getLocationInWindow(layoutHeight1);
                    }
//标题底部高度减去状态栏更换汽车title高度
                    layoutHeight[0] = layoutHeight1[1] - statusBarHeight - DensityUtil.dip2px(mActivity, 44.0F);
                    // Adding the scroll offset at measurement time turns the window position into
                    // a content offset. Example: strip at y 600, status bar 60, 44dp as 132px,
                    // first scroll at 10 gives 600-60-132+10 = 418, so vTab_ shows from scroll 418
                    // onward.
                    layoutHeight[0] = layoutHeight[0] + i1;
                    System.out.println(layoutHeight[0]);
                }
                if (i1 >= layoutHeight[0]) {
                    vTab_.setVisibility(View.VISIBLE);
                } else {
                    vTab_.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * The banner adapter is built over bannerData; onBannerResult clears and refills that same
     * list and then notifies the adapter.
     */
    private void initBannerView() {
        mBannerAdapter = new BannerImageAdapter(bannerData, getContext());
        banner.setAdapter(mBannerAdapter)
                .addBannerLifecycleObserver(this)
                .setIndicator(new CircleIndicator(getContext()))
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        // A click resolves its item from bannerData at the clicked position.
                        new SunCarPublicUtils().onBannerL(getActivity(), bannerData.get(position));
                    }
                });
    }


    @Override
    public void onBannerResult(BannerModel model) {
        srlMain.finishRefresh();
        if (model == null) {
            return;
        }
        bannerData.clear();
        if (model.getData() != null) {
            bannerData.addAll(model.getData());
        }
        // The banner is hidden when the result has no items and shown again once items arrive.
        banner.setVisibility(bannerData == null || bannerData.size() == 0 ? View.GONE : View.VISIBLE);
        mBannerAdapter.notifyDataSetChanged();
    }

    //首页内容类型结果回调
    private List<ContentTypeModel.DataBean> contentTypeData = new ArrayList<>();

    @Override
    public void onContentTypeResult(ContentTypeModel model) {
        srlMain.finishRefresh();
        if (model == null) {
            return;
        }
        // Pagers that are already built are not rebuilt, so a later result only refreshes the
        // created pages through initFragment.
        contentTypeData = model.getData();
        P.c(new Gson().toJson(contentTypeData));
        // Also publishes the list through ClassContentType for code that reads it there.
        ClassContentType.instance().setContentTypeData(contentTypeData);
        initFragment(false);
    }

    /**
     * Upper bound on car pages and car tabs; with it at 4, content types beyond the fourth are
     * ignored.
     */
    private int contentTypeDataSize = 4;
    private List<BannerModel.DataBean> bannerData = new ArrayList<>();


    //工具栏结果回调
    @Override
    public void onServerResult(ServerModel model) {
        srlMain.finishRefresh();
        llTime1c.removeAllViews();
        llTime1c.removeAllViewsInLayout();
        llTime1.setVisibility(View.GONE);
        if (model != null && model.getData() != null && model.getData().size() != 0) {
            for (int i = 0; i < model.getData().size(); i++) {
                addIcon(model.getData().get(i));
            }
        }
    }

    /**
     * Adds one tile that shares the row width equally with the others (width 0, weight 1). Its
     * click is routed by the tile's label text and link fields.
     */
    private void addIcon(ServerModel.DataBean data) {
        LinearLayout linearLayout = (LinearLayout) LinearLayout.inflate(mActivity, R.layout.driv, null);
        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        mLayoutParams.weight = 1.0f;
        linearLayout.setLayoutParams(mLayoutParams);
        Glide.with(mActivity).load(data.getIcon()).placeholder(R.mipmap.p_default_c).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into((ImageView) linearLayout.findViewById(R.id.img));
        TextView textView = linearLayout.findViewById(R.id.text);
        textView.setText(data.getName());
        linearLayout.setOnClickListener(vi -> {
            // A label containing 合同 requires login. Once logged in, the loading dialog opens and
            // get fetches the contract list.
            if (textView.getText().toString().contains("合同")) {
                if (!UserHelpUtil.getInstance().isLogin()) {
                    ToastUtil.showLong(getContext(), "用户未登录");
                    goActivityForResult(LoginActivity.class, 19);
                } else {
                    LoadingUtil.show("处理中", mActivity);
                    get();
                }
            } else if (textView.getText().toString().contains("拍照")) {
                Bundle bundle = new Bundle();
                bundle.putString("url", data.getLinkUrl());
                bundle.putString("title", data.getName());
                Intent intent = new Intent(mActivity, Certifica.class);
                intent.putExtras(bundle);
                mActivity.startActivity(intent);
            } else {
                // For link type 2 the link URL must be JSON carrying className and subject.
                // subject is cast to String and parsed with Integer.parseInt, so it must be a JSON
                // string. Example: className ending in Exam300Activity with subject "4" starts
                // that activity with sub 4. A className matching neither check does nothing.
                if (data.getLinkType() == 2 && !textView.getText().toString().contains("拍照")) {
                    CityInfo cityInfo = LocationUtils.newInstance().getCityInfo();
                    Bundle bundle = new Bundle();
                    String vv = data.getLinkUrl();
                    Gson gson = new Gson();
                    Map map = gson.fromJson(vv, Map.class);
                    Intent intentT = new Intent();
                    String jumpClassName = (String) map.get("className");
                    String subject = (String) map.get("subject");
                    if (jumpClassName.contains("ExamRoomActivity")) {
                        Bundle bundle1 = new Bundle();
                        // The exam-room route always passes subject 3 together with the current
                        // city info, whatever the JSON says.
                        bundle1.putInt("subject", 3);
                        bundle1.putSerializable("cityInfo", cityInfo);
                        goActivity(ExamRoomActivity.class, bundle1);
                    } else if (jumpClassName.contains("Exam300Activity")) {
                        bundle.putInt("sub", Integer.parseInt(subject));
                        // The target is started by its fully qualified class name instead of a
                        // class reference.
                        intentT.setClassName(mActivity, "com.syrirex.student.divercard.Exam300Activity");
                        intentT.putExtras(bundle);
                        startActivity(intentT);
                    }
                } else {
                    // Tiles of any other link type open Certifica with the link URL and name.
                    Bundle bundle = new Bundle();
                    bundle.putString("url", data.getLinkUrl());
                    bundle.putString("title", data.getName());
                    Intent intent = new Intent(mActivity, Certifica.class);
                    intent.putExtras(bundle);
                    mActivity.startActivity(intent);
                }
            }
        });
        llTime1c.addView(linearLayout);
        llTime1.setVisibility(View.VISIBLE);
    }

    /**
     * Relabels the city from the location state, broadcasts the label on the "city" channel, and
     * reloads everything.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        address.setText(locationUtils.getCurrentSate());
        LiveEventBus.get("city").post(address.getText().toString());
        srlMain.autoRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 19 is the login used throughout this class. A returned
        // "city" extra replaces the stored city, and the label is reset from the stored city
        // either way.
        if (resultCode == Activity.RESULT_OK && (requestCode == 6 || requestCode == 15 || requestCode == 19)) {
            if (data != null) {
                if (data.getSerializableExtra("city") != null) {
                    locationUtils.setCityInfo((CityInfo) data.getSerializableExtra("city"));
                }
                address.setText(locationUtils.getCityInfo().getCity());
                LiveEventBus.get("city").post(address.getText().toString());
            }
            // Refreshes after any of these successful results, even when no data intent came back.
            srlMain.autoRefresh();
        }
    }

    @Override
    public void onClick(View view) {
        // Both flags default to true. Sp_Camera is set to false when camera permission is denied,
        // and from then on scanning rows show a toast instead of asking again.
        Boolean Sp_Camera = SharedPreferencesUtil.getBoolean(getContext(), "Sp_Camera", true);
        Boolean Jurisdiction = SharedPreferencesUtil.getBoolean(getContext(), "Jurisdiction", true);
        // Only the study-record branch fills and uses this entry.
        ServerModel.DataBean dataBean = new ServerModel.DataBean();
        switch (view.getId()) {
            case R.id.ll_address:
                if (Jurisdiction) {
                    // With the flag on but no location permission, MainActivity requests it; the
                    // cast requires this fragment to be hosted by MainActivity.
                    if (!EasyPermission.build().hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
                        ((MainActivity) getActivity()).getPermission();
                    } else {
                        locationUtils.toSwitchAddressActivity(mActivity);
                    }
                } else {
                    // With the flag off, a fixed default city and coordinates are stored before
                    // the city picker opens.
                    locationUtils.setIstLocation(true);
                    CityInfo cityInfo = new CityInfo("深圳市", "440300", "select");
                    locationUtils.setLatitude(22.52);
                    locationUtils.setLongitude(113.94);
                    locationUtils.setCityInfo(cityInfo);
                    locationUtils.toSwitchAddressActivity(mActivity);
                }
                break;
            case R.id.ll_distance_learning:
                if (UserHelpUtil.getInstance().isLogin()) {
                    new SunCarPublicUtils().onYcjy(mActivity);
                } else {
                    goActivityForResult(LoginActivity.class, 19);
                }
                break;
            case R.id.ll_simulator_payment:
                if (!UserHelpUtil.getInstance().isLogin()) {
                    ToastUtil.showLong(getContext(), "用户未登录");
                    goActivityForResult(LoginActivity.class, 19);
                } else {
                    // The scanner opens only when the user is logged in and camera permission is
                    // held. Without permission, getPermission(1) asks for it while Sp_Camera is
                    // still true; otherwise only a toast appears.
                    if (Sp_Camera) {
                        if (!EasyPermission.build().hasPermission(Manifest.permission.CAMERA)) {
                            getPermission(1);
                        } else {
                            ((MainActivity) mActivity).setScanLabel(33);
                            Intent intent = new Intent(mActivity, CaptureActivity.class);
                            mActivity.startActivityForResult(intent, MainActivity.REQUEST_CODE);
                        }
                    } else {
                        if (!EasyPermission.build().hasPermission(Manifest.permission.CAMERA)) {
                            ToastUtil.showLong(mActivity, "无拍照权限，无法调起二维码扫描");
                        } else {
                            ((MainActivity) mActivity).setScanLabel(33);
                            Intent intent = new Intent(mActivity, CaptureActivity.class);
                            mActivity.startActivityForResult(intent, MainActivity.REQUEST_CODE);
                        }
                    }
                }
                break;
            case R.id.ll_study_record:
                if (UserHelpUtil.getInstance().isLogin()) {
                    dataBean.setName("学时记录");
                    long studentId = UserHelpUtil.getInstance().getStudentId();
                    // Builds the study-record page URL from XueShiH5 and the student id, and
                    // passes it with link type 4 for onServiceL to open.
                    String url = CommonUrl.XueShiH5 + "pages/videoMonitor/videoMonitor?id=" + studentId;
                    dataBean.setLinkUrl(url);
                    dataBean.setLinkType(4);
                    new SunCarPublicUtils().onServiceL(mActivity, dataBean);
                } else {
                    goActivityForResult(LoginActivity.class, 19);
                }
                break;
            case R.id.ll_car_login:
                // Car login checks camera permission before login; when both are in place it shows
                // the scan popup with mode 2.
                if (Sp_Camera) {
                    if (!EasyPermission.build().hasPermission(Manifest.permission.CAMERA)) {
                        getPermission(2);
                    } else {
                        if (UserHelpUtil.getInstance().isLogin()) {
                            showScan(2);
                        } else {
                            goActivityForResult(LoginActivity.class, 19);
                        }
                    }
                } else {
                    if (!EasyPermission.build().hasPermission(Manifest.permission.CAMERA)) {
                        ToastUtil.showLong(mActivity, "无拍照权限，无法调起二维码扫描");
                    } else {
                        if (UserHelpUtil.getInstance().isLogin()) {
                            showScan(2);
                        } else {
                            goActivityForResult(LoginActivity.class, 19);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Checks login again because it is also reached from permission callbacks. An empty or null
     * card number shows the card popup instead of scanning. The scan popup's callback forwards its
     * label to MainActivity, and con is passed through unchanged.
     */
    private void showScan(int con) {
        if (!UserHelpUtil.getInstance().isLogin()) {
            ToastUtil.showLong(getContext(), "用户未登录");
            goActivityForResult(LoginActivity.class, 19);
        } else {
            if (UserHelpUtil.getInstance().getCardNum() == null || UserHelpUtil.getInstance().getCardNum().equals("")) {
                popupCard.instance().onCard(srlMain, getActivity());
            } else {
                popupScan.instance().onScan_p(srlMain, getActivity(), MainActivity.REQUEST_CODE, new popupScan.ScanOnCall() {
                    @Override
                    public void OnCall(int i) {
                        ((MainActivity) getActivity()).setScanLabel(i);
                    }
                }, con);
            }
        }
    }

    /**
     * Holds the most recent permission request that getPermission built.
     */
    EasyPermission easyPermission;

    /**
     * Requests camera permission and, once it is granted, continues the action named by BtnType: 0
     * opens distance learning, 1 opens the payment scanner, 2 opens the car-login scan. Each
     * continuation checks login again.
     */
    public void getPermission(int BtnType) {
        //授权对话框提示样式
        PermissionAlertInfo alertInfo = new PermissionAlertInfo("驾考通权限说明", "驾考通需要申请相机权限，以便您能够通过扫一扫实现扫描二维码；拒绝或取消授权将影响该功能，不影响使用其他服务。");
        easyPermission = EasyPermission.build()
                .mAlertInfo(alertInfo)
                .setAutoOpenAppDetails(true)
                .mPerms(Manifest.permission.CAMERA)
                .mResult(new EasyPermissionResult() {
                    @Override
                    public void openAppDetails() {
                    }

                    @Override
                    public void onPermissionsAccess(int requestCode) {
                        super.onPermissionsAccess(requestCode);
                        if (BtnType == 0) {
                            if (UserHelpUtil.getInstance().isLogin()) {
                                new SunCarPublicUtils().onYcjy(mActivity);
                            } else {
                                goActivityForResult(LoginActivity.class, 19);
                            }
                        } else if (BtnType == 1) {
                            if (!UserHelpUtil.getInstance().isLogin()) {
                                ToastUtil.showLong(getContext(), "用户未登录");
                                goActivityForResult(LoginActivity.class, 19);
                            } else {
                                ((MainActivity) mActivity).setScanLabel(33);
                                Intent intent = new Intent(mActivity, CaptureActivity.class);
                                mActivity.startActivityForResult(intent, MainActivity.REQUEST_CODE);
                            }
                        } else if (BtnType == 2) {
                            if (UserHelpUtil.getInstance().isLogin()) {
                                showScan(2);
                            } else {
                                goActivityForResult(LoginActivity.class, 19);
                            }
                        }
                    }

                    @Override
                    public void onPermissionsDismiss(int requestCode, List<String> permissions) {
                        super.onPermissionsDismiss(requestCode, permissions);
                        // A denial stores Sp_Camera as false, so onClick stops requesting the
                        // permission on later taps.
                        SharedPreferencesUtil.putBoolean(getContext(), "Sp_Camera", false);

                        ToastUtil.showLong(mActivity, "权限获取失败");
                    }

                    @Override
                    public boolean onDismissAsk(int requestCode, List<String> permission) {
                        ToastUtil.showLong(mActivity, "暂无权限");
                        return super.onDismissAsk(requestCode, permission);
                    }
                })
                .requestPermission();


    }

    /**
     * Layout that the WFragment base inflates and binds the fields above to.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_study_car_;
    }
}
