/*
 * Shows a driving-school detail screen. It reads the user's coordinates, a flag and a school id
 * from the launching intent, asks the presenter for the school, then fills the header, badges, tag
 * lists, map marker and three tabbed pages from the result. After the school arrives it requests
 * the school's fields; that callback adds one marker per field, then places the user's own marker
 * and centers the camera there. The map listeners and the info-window adapter share clickMaker,
 * markerSchool and the user's coordinates to choose which window layout to inflate and where a tap
 * in it leads.
 */
package com.syrirex.student.SignUp;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Poi;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.tabs.TabLayout;
import com.jaeger.library.StatusBarUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.syrirex.student.R;
import com.syrirex.student.SignUp.Adapter.TagAdapter;
import com.syrirex.student.SignUp.Fragment.CoachFragment;
import com.syrirex.student.SignUp.Fragment.CourseFragment;
import com.syrirex.student.SignUp.Fragment.DrivingFragment;
import com.syrirex.student.SignUp.MVP.SchoolContract;
import com.syrirex.student.SignUp.MVP.SchoolPresenter;
import com.syrirex.student.SignUp.model.DrivingFieldListModel;
import com.syrirex.student.SignUp.model.SchoolModel;
import com.syrirex.student.Utils.Data.DataUtil;
import com.syrirex.student.Utils.MapToUtils;
import com.syrirex.student.Utils.UI.AutofitViewPager;
import com.syrirex.student.Utils.UI.DensityUtil;
import com.syrirex.student.Utils.UI.GlideCircleWithBorder;
import com.syrirex.student.Utils.UI.MapContainer;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.Utils.popup.popupShare;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own marker-click, map-click and info-window handler for the map, and as the view
 * that the presenter calls back with the school and the field list.
 */
public class SchoolActivity extends WActivity implements AMap.OnMarkerClickListener, AMap.InfoWindowAdapter,AMap.OnMapClickListener,SchoolContract.SchoolView {
    /**
     * Obtained from mapView in initView and reused after that; every marker in this class is added
     * through it.
     */
    AMap aMap;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.layout)
    RelativeLayout layout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_forwarding)
    ImageView ivForwarding;
    @BindView(R.id.location)
    ImageView location;
    @BindView(R.id.tab_top)
    TabLayout tabTop;
    @BindView(R.id.pager)
    AutofitViewPager pager;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_star)
    TextView tvStar;
    @BindView(R.id.tv_rankingString)
    TextView tvRankingString;
    @BindView(R.id.tv_df_context)
    TextView tvDfContext;
    @BindView(R.id.ll_daohang)
    LinearLayout llDaohang;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Starts as an empty bean so the navigation and share listeners have an object to read before
     * the school result arrives; initView(bean) replaces it with the loaded school.
     */
    public SchoolModel.DataBean dataBean = new SchoolModel.DataBean();
    /**
     * Tracks whether the solid title bar is showing, so setTitleView can skip the view updates
     * when asked for the state it already has.
     */
    boolean isShow = false;
    @BindView(R.id.text_map)
    MapContainer textMap;
    @BindView(R.id.tv_me)
    TextView tvMe;
    @BindView(R.id.tv_xftg)
    TextView tvXftg;
    @BindView(R.id.tv_yx)
    TextView tvYx;
    /**
     * The user's coordinates from the intent; they place the user's marker, go to the field
     * screen, and let getInfoWindow recognize the user's marker by exact position.
     */
    private double latitude = 0;
    private double longitude = 0;
    /**
     * A value of 0 means no school id was passed, and initData then finishes the activity without
     * a request.
     */
    private int id = 0;
    /**
     * Tab titles matched by index to the three fragments that initFragment adds; initTab reads one
     * title per tab position, so both lists must stay the same length.
     */
    List<Fragment> fragments = new ArrayList<>();
    String[] strs = {"精选班型", "所有训练场", "严选教练"};
    private boolean isMe;
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.rcv_school_tag)
    RecyclerView rcvSchoolTag;
    @BindView(R.id.rcv_school_passingRate)
    TextView rcvSchoolPassingRate;
    @BindView(R.id.table)
    TableLayout table;
    @BindView(R.id.rl_map)
    RelativeLayout rlMap;
    @BindView(R.id.ll_business)
    LinearLayout llBusiness;
    @BindView(R.id.ll_transportManagement)
    LinearLayout llTransportManagement;
    @BindView(R.id.rcv_school_dynamicTags)
    RecyclerView rcvSchoolDynamicTags;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    SchoolPresenter schoolPresenter;
    @BindView(R.id.tv_registrationTime)
    TextView tvRegistrationTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_school;
    }

    /**
     * mapView must get onCreate with the saved state before initView calls getMap. The presenter
     * is built before initData() because that method may start the detail request right away.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        mapView.onCreate(savedInstanceState);
        schoolPresenter = new SchoolPresenter(this);
        initView();
        initData();
    }


    private void initData() {
        // Fallback coordinates are used when the intent carries none, so distance queries and the
        // user's marker still get a position.
        latitude = getIntent().getDoubleExtra("latitude", 22.52);
        longitude = getIntent().getDoubleExtra("longitude", 113.94);
        isMe = getIntent().getBooleanExtra("isMe", false);
        if (isMe) {
            tvMe.setVisibility(View.VISIBLE);
        } else {
            tvMe.setVisibility(View.GONE);
        }
        id = getIntent().getIntExtra("insId", 0);

        // Only a nonzero id starts the detail request; with 0 a toast is shown and the screen
        // closes.
        if (id != 0) {
            schoolPresenter.institutionDetail(id, latitude, longitude);
        } else {
            ToastUtil.showShort(getContext(), "参数错误。");
            finish();
        }

    }

    /**
     * Wires the map listeners, the scroll-driven title bar and the back, navigate, share and
     * locate buttons. None of these need school data yet; the navigate and share taps read
     * dataBean when they fire.
     */
    private void initView() {
        //地图
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        aMap.setOnMapClickListener(this);
        aMap.setOnMarkerClickListener(this);// 添加点击marker监听事件
        aMap.setInfoWindowAdapter(this);// 添加显示infowindow监听事件
        //隐藏地图放大缩小按钮
        aMap.getUiSettings().setZoomControlsEnabled(false);
        //解决滑动冲突，重写scrollView
        textMap.setScrollView(scrollView);
        //返回
        ivBack.setOnClickListener((v) -> {
            finish();
        });

        // The scroll listener is attached only on API 23 and up; on older versions the title bar
        // keeps the style it starts with.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                    int[] vLocation = new int[]{0, 0};
                    llBottom.getLocationInWindow(vLocation);
                    Log.d("onTouch: ", vLocation[0] + "----" + vLocation[1]);
                    // Switches on llBottom's window y position: for example at y 240 the solid bar
                    // is shown, and scrolling back until y is 300 restores the transparent one.
                    // setTitleView ignores repeated calls with the same state.
                    if (vLocation[1] < 250) {
                        setTitleView(true);
                    } else {
                        setTitleView(false);
                    }

                }
            });
        }

        //点击导航
        llDaohang.setOnClickListener((v) -> {
            MapToUtils.onNai(new Poi(dataBean.getName(), new LatLng(dataBean.getLatitude(), dataBean.getLongitude()), null), getContext(), layout);
        });
        //点击分享
        ivForwarding.setOnClickListener((v) -> {
            // The share link is the configured share page URL plus "schoolDetail/" and the school
            // id, e.g. id 57 gives ".../schoolDetail/57".
            String url = CommonUrl.getInstance().getSystemInitDao().getSharePageUrl() + "schoolDetail/" + dataBean.getId();
            popupShare.instance().onShare(shareListener, dataBean.getName(), url, layout, this);
        });
        location.setOnClickListener((v) -> {
            // The locate button redraws the user's marker and re-centers the camera on it.
            initNetWorkImage();
        });

    }

    /**
     * Swaps the header between two looks: true shows the title on white with 24dp dark icons and
     * sets the status bar white; false hides the title on a transparent background with 33dp
     * icons.
     */
    public void setTitleView(boolean b) {
        if (isShow == b) {
            return;
        }
        if (b) {
            tvTitle.setVisibility(View.VISIBLE);
            rlTitle.setBackgroundColor(Color.parseColor("#ffffff"));

            ViewGroup.LayoutParams ivBackparams = ivBack.getLayoutParams();
            ivBackparams.width = new DensityUtil().dip2px(this, 24);
            ivBackparams.height = new DensityUtil().dip2px(this, 24);
            ivBack.setLayoutParams(ivBackparams);
            ivBack.setBackgroundResource(R.mipmap.icon_left_arrow);
            //分享
            ViewGroup.LayoutParams forwardingparams = ivForwarding.getLayoutParams();
            forwardingparams.width = new DensityUtil().dip2px(this, 24);
            forwardingparams.height = new DensityUtil().dip2px(this, 24);
            ivForwarding.setLayoutParams(forwardingparams);
            ivForwarding.setBackgroundResource(R.mipmap.icon_forwarding_2);
            StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#ffffff"));
        } else {
            tvTitle.setVisibility(View.GONE);
            rlTitle.setBackgroundColor(Color.parseColor("#00000000"));

            ViewGroup.LayoutParams ivBackparams = ivBack.getLayoutParams();
            ivBackparams.width = new DensityUtil().dip2px(this, 33);
            ivBackparams.height = new DensityUtil().dip2px(this, 33);
            ivBack.setLayoutParams(ivBackparams);
            ivBack.setBackgroundResource(R.mipmap.icon_back);
            //分享
            ViewGroup.LayoutParams forwardingparams = ivForwarding.getLayoutParams();
            forwardingparams.width = new DensityUtil().dip2px(this, 33);
            forwardingparams.height = new DensityUtil().dip2px(this, 33);
            ivForwarding.setLayoutParams(forwardingparams);
            ivForwarding.setBackgroundResource(R.mipmap.icon_forwarding_4);
        }
        isShow = b;

    }

    /**
     * Fills the screen from a loaded school. A null bean only shows a toast, so no field request
     * is made and no tabs are built in that case.
     */
    public void initView(SchoolModel.DataBean bean) {
        if (bean == null) {
            ToastUtil.showShort(this, "驾校数据为空");
            return;
        }
        dataBean = bean;
        tvName.setText(dataBean.getName());
        tvStar.setText(dataBean.getStarFloat() + "");
        tvRankingString.setText(dataBean.getRankingString());
        // Distance is in kilometres. Values of 1 or more print as km, and smaller values are
        // truncated to whole metres: 2.5 gives "距你2.5km | ", and 0.5 gives "距你500m | ".
        String simpleDesc = (dataBean.getDistance() >= 1)
                ? "距你" + dataBean.getDistance() + "km | "
                : "距你" + (int) (dataBean.getDistance() * 1000) + "m | ";
        simpleDesc += "详细地址: "+dataBean.getAddress();
        tvDfContext.setText(simpleDesc);
        //驾校位置标记
        LatLng latLng = new LatLng(dataBean.getLatitude(), dataBean.getLongitude());
        final MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(latLng);
        String title = dataBean.getName() + "  ";
        // The marker title uses > 1 and keeps the fraction, so 1.0 prints as "1000.0m" here while
        // the description shows "1.0km". render cuts this title at its first space to get the name
        // for navigation.
        markerOption.title((dataBean.getDistance() > 1) ? title + (dataBean.getDistance()) + "km" : title + (dataBean.getDistance() * 1000) + "m");
        //snippet 存放 id
        markerOption.snippet(String.valueOf(dataBean.getId()));
        Bitmap placeBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_map_info_red);
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(placeBitmap));
        markerOption.draggable(false);//设置Marker不可拖动
        // Kept so render can tell the school's own marker apart and not open the field screen for
        // it.
        markerSchool = aMap.addMarker(markerOption);

        // Each badge and section shows only when its flag equals 1; any other value hides it.
        if (dataBean.getIsHighLevel() == 1) {
            tvYx.setVisibility(View.VISIBLE);
        } else {
            tvYx.setVisibility(View.GONE);
        }
        if (dataBean.getIsFinance() == 1) {
            tvXftg.setVisibility(View.VISIBLE);
        } else {
            tvXftg.setVisibility(View.GONE);
        }

        if (dataBean.getIsBusiness() == 1) {
            llBusiness.setVisibility(View.VISIBLE);

        } else {
            llBusiness.setVisibility(View.GONE);
        }
        if (dataBean.getIsTransportManagement() == 1) {
            llTransportManagement.setVisibility(View.VISIBLE);
        } else {
            llTransportManagement.setVisibility(View.GONE);
        }

        if (dataBean.getRegistrationTime() != null) {
            tvRegistrationTime.setVisibility(View.VISIBLE);
            String heaming = "注册时间:"+DataUtil.DateToStr(dataBean.getRegistrationTime(), 5);
            tvRegistrationTime.setText(heaming);
        } else {
            tvRegistrationTime.setVisibility(View.GONE);
        }
        //设置标签
        if (dataBean.getTags() != null && dataBean.getTags().size() != 0) {
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext(), FlexDirection.ROW);
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
            flexboxLayoutManager.setAlignItems(AlignItems.CENTER);
            rcvSchoolTag.setLayoutManager(flexboxLayoutManager);
            rcvSchoolTag.setAdapter(new TagAdapter(dataBean.getTags(), getContext(), TagAdapter.CODE_SCHOOL_TOW));
        }
        if (dataBean.getDynamicTags() != null && dataBean.getDynamicTags().size() != 0) {
            FlexboxLayoutManager flexboxLayoutManager2 = new FlexboxLayoutManager(getContext(), FlexDirection.ROW);
            flexboxLayoutManager2.setJustifyContent(JustifyContent.FLEX_START);
            flexboxLayoutManager2.setAlignItems(AlignItems.CENTER);
            rcvSchoolDynamicTags.setLayoutManager(flexboxLayoutManager2);
            rcvSchoolDynamicTags.setAdapter(new TagAdapter(dataBean.getDynamicTags(), getContext(), TagAdapter.CODE_SCHOOL_THREE));
        }
        // With no passing rate from the server, a fixed default phrase is shown.
        String strPassingRate = (dataBean.getPassingRate() == null)
                ? "驾校通过率高"
                : dataBean.getPassingRate();

        rcvSchoolPassingRate.setText(strPassingRate);


        // Requests page 1 with up to 20 fields for this school around the school's coordinates;
        // the answer arrives in onDrivingListModelResult.
        schoolPresenter.drivingList(1, 20, dataBean.getId(), dataBean.getLatitude(), dataBean.getLongitude());
        initFragment();
    }

    /**
     * The list is cleared first so calling this again does not stack duplicate pages. The field
     * page gets the user's coordinates, not the school's.
     */
    public void initFragment() {
        fragments.clear();
        fragments.add(CourseFragment.newInstance(dataBean.getId(), 2));
        fragments.add(DrivingFragment.newInstance(Integer.valueOf(dataBean.getId()), latitude, longitude));
        fragments.add(CoachFragment.newInstance(dataBean.getId(), 2));
        FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        };
        pager.setAdapter(adapter);
        // A limit of 2 keeps both neighbours of the current page alive, so with three pages none
        // are destroyed while switching tabs.
        pager.setOffscreenPageLimit(2);
        // Creates one tab per adapter page; initTab then relabels them, so it must run after this
        // call.
        tabTop.setupWithViewPager(pager);
        initTab();
    }

    /**
     * The selected tab gets a bold 18sp custom TextView, and deselecting it removes the custom
     * view so the tab falls back to its default style. Tab 0 is styled directly because it is
     * already selected before the listener is added.
     */
    public void initTab() {
        for (int i = 0; i < strs.length; i++) {
            tabTop.getTabAt(i).setText(strs[i]);
        }
        TextView textView = new TextView(this);
        // applyDimension with a pixel unit returns 18 unchanged, so the text size works out to
        // 18sp.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 18, getResources().getDisplayMetrics()));
        textView.setTextColor(getResources().getColor(R.color.black));
        textView.setText(tabTop.getTabAt(0).getText());
        textView.setTypeface(null, Typeface.BOLD);
        tabTop.setEnabled(false);
        tabTop.getTabAt(0).setCustomView(textView);
        tabTop.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = new TextView(getContext());
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 18, getResources().getDisplayMetrics()));
                textView.setTextColor(getResources().getColor(R.color.black));
                textView.setText(tab.getText());
                textView.setTypeface(null, Typeface.BOLD);
                tab.setCustomView(textView);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        //不要默认聚焦事件
        rlMap.setFocusable(false);
        rlMap.setFocusableInTouchMode(false);
        rlMap.setFocusable(true);
        rlMap.setFocusableInTouchMode(true);
        rlMap.requestFocus();
    }


    /**
     * Returning null here is the base-class hook for a content view; the layout comes from
     * getLayoutId instead.
     */
    @Override
    protected View getView() {
        return null;
    }

    // 在activity执行onDestroy时执行mMapView.onDestroy()，销毁地图
    @Override
    protected void onDestroy() {
        // Releases the map and the share SDK state held for this activity.
        super.onDestroy();
        mapView.onDestroy();
        UMShareAPI.get(SchoolActivity.this).release();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds every @BindView field once the activity is created; the listeners and setters in
        // this class need these views.
        ButterKnife.bind(this);
    }

    /**
     * 渲染信息窗口内容并设置点击事件
     */
    private void render(Marker marker, View view) {
        TextView te_context = (TextView) view.findViewById(R.id.te_context);
        LinearLayout ll_onclick = (LinearLayout) view.findViewById(R.id.ll_onclick);
        te_context.setText(marker.getTitle());
        te_context.setOnClickListener((v) -> {
            if (marker.getSnippet() != null && !marker.getSnippet().equals("") && !marker.getPosition().equals(markerSchool.getPosition())) {
                int idd = Integer.parseInt(marker.getSnippet());
                Bundle bundle = new Bundle();
                bundle.putInt("id", idd);
                bundle.putDouble("latitude", latitude);
                bundle.putDouble("longitude", longitude);
                goActivity(DrivingFieldActivity.class, bundle);
            }
        });

        ll_onclick.setOnClickListener((v) -> {
            if (marker.getTitle() != null && !marker.getTitle().equals("")) {
                MapToUtils.onNai(new Poi(marker.getTitle().substring(0, marker.getTitle().indexOf(" ")), new LatLng(marker.getPosition().latitude, marker.getPosition().longitude), null), getContext(), ll_onclick);
            }
        });


    }

    //显示标点小信息
    @Override
    public View getInfoWindow(Marker marker) {

        // The marker at exactly the user's coordinates gets the avatar window; every other marker
        // gets the text window filled by render. The view is rebuilt on each call and kept in
        // infoWindow.
        if (marker.getPosition().latitude == latitude && marker.getPosition().longitude == longitude) {
            infoWindow = LayoutInflater.from(this).inflate(R.layout.heaming_info_window, null);
            ImageView iv_head = (ImageView) infoWindow.findViewById(R.id.iv_head);
            // Loads the user's avatar with a placeholder, center crop and a round transform with a
            // 1-unit white border.
            Glide.with(getContext())
                    .load(UserHelpUtil.getInstance().getHeadImg())
                    .centerCrop()
                    .placeholder(R.mipmap.ic_default_portrait)
                    .transform(new GlideCircleWithBorder(getContext(), 1, Color.parseColor("#ffffff")))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)//缓存策略
                    .into(iv_head);
        } else {
            infoWindow = LayoutInflater.from(this).inflate(R.layout.amap_info_window, null);
            render(marker, infoWindow);
        }


        return infoWindow;

    }

    //地图上其他部位的监听者事件
    @Override
    public void onMapClick(LatLng latLng) {
        //如果有小信息的话，清除它
        if (clickMaker != null && clickMaker.isInfoWindowShown()) {
            clickMaker.hideInfoWindow();
        }
    }

    /**
     * markerThis is the user's marker, replaced on each initNetWorkImage call; markerSchool is set
     * when the school loads; boundsBuilder gathers the field and user positions.
     */
    Marker markerThis;
    Marker markerSchool;
    View infoWindow = null;
    LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();

    //加载我的位置
    public void initNetWorkImage() {
        LatLng latLng = new LatLng(latitude, longitude);
        final MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(latLng);
        Bitmap placeBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_map_this);
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(placeBitmap));
        markerOption.draggable(false);//设置Marker不可拖动
        if (markerThis != null) {
            markerThis.remove();
        }
        markerThis = aMap.addMarker(markerOption);
        boundsBuilder.include(latLng);
        markerThis.showInfoWindow();
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13));

    }

    private Marker clickMaker;

    //点击标记显示信息窗口
    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning true marks the click as handled, so the window is opened only by the explicit
        // showInfoWindow call here.
        clickMaker = marker;
        marker.showInfoWindow();
        return true;
    }


    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    /**
     * Every finished share dismisses the share popup; errors and cancellations also show a toast.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            popupShare.instance().onDismiss();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            popupShare.instance().onDismiss();
            ToastUtil.showShort(getContext(), "分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            popupShare.instance().onDismiss();
            ToastUtil.showShort(getContext(), "取消分享");
        }
    };

    @Override
    public void onDrivingListModelResult(DrivingFieldListModel model) {
        if (model != null) {
            for (int i = 0; i < model.getData().size(); i++) {
                LatLng latLng = new LatLng(model.getData().get(i).getLatitude(), model.getData().get(i).getLongitude());
                final MarkerOptions markerOption = new MarkerOptions();
                markerOption.position(latLng);
                String title = model.getData().get(i).getName() + "  ";
                markerOption.title((model.getData().get(i).getDistance() > 1) ? title + model.getData().get(i).getDistance() + "km" : title + (model.getData().get(i).getDistance() * 1000) + "m");
                //snippet 存放 id
                markerOption.snippet(String.valueOf(model.getData().get(i).getId()));
                // Only a field at exactly the school's position keeps the default marker icon.
                // Every other field gets the field icon.
                if (model.getData().get(i).getLatitude() != dataBean.getLatitude() || model.getData().get(i).getLongitude() != dataBean.getLongitude()) {
                    Bitmap placeBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_address_6);
                    markerOption.icon(BitmapDescriptorFactory.fromBitmap(placeBitmap));
                }
                markerOption.draggable(false);//设置Marker不可拖动
                aMap.addMarker(markerOption);

                boundsBuilder.include(latLng);

            }

        }

        // Runs after the field markers are added, so the camera ends centered on the user.
        initNetWorkImage();
    }

    @Override
    public void onSchoolResult(SchoolModel model) {
        if(model!=null){
            initView(model.getData());
        }else {
            finish();
        }
    }
}
