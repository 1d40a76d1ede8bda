/*
 * Shows the detail page for one training field: a map, header text, a tag list, an institution
 * card and a three-tab pager. initData reads the field id and the caller's coordinates from the
 * intent and asks DrivingFieldPresenter for the field detail. onDrivingResult feeds initView,
 * which draws the field's marker, asks the presenter for the institution and a list of nearby
 * fields, and builds the pager. onSchoolResult fills the institution card, and
 * onDrivingListModelResult adds one marker per nearby field before initNetWorkImage adds the
 * user's marker and centres the camera on it. Tapping a marker opens a custom info window that can
 * either open another instance of this screen or pass the point to MapToUtils.onNai, and scrolling
 * switches the title bar between a transparent style and a white one.
 */
package com.syrirex.student.SignUp;

import android.content.Context;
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
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.tabs.TabLayout;
import com.jaeger.library.StatusBarUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.syrirex.student.R;
import com.syrirex.student.SignUp.Adapter.TagAdapter;
import com.syrirex.student.SignUp.Fragment.CoachFragment;
import com.syrirex.student.SignUp.Fragment.CourseFragment;
import com.syrirex.student.SignUp.Fragment.DescFragment;
import com.syrirex.student.SignUp.MVP.DrivingFieldContract;
import com.syrirex.student.SignUp.MVP.DrivingFieldPresenter;
import com.syrirex.student.SignUp.model.DrivingFieldDao;
import com.syrirex.student.SignUp.model.DrivingFieldListModel;
import com.syrirex.student.SignUp.model.SchoolModel;
import com.syrirex.student.Utils.MapToUtils;
import com.syrirex.student.Utils.UI.AutofitViewPager;
import com.syrirex.student.Utils.UI.DensityUtil;
import com.syrirex.student.Utils.UI.GlideCircleWithBorder;
import com.syrirex.student.Utils.UI.MapContainer;
import com.syrirex.student.Utils.UI.RoundedCornersTransform;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.Utils.popup.popupShare;

import java.util.ArrayList;
import java.util.List;

/**
 * 训练场详情页
 */
public class DrivingFieldActivity extends WActivity implements AMap.OnMarkerClickListener, AMap.InfoWindowAdapter, AMap.OnMapClickListener, DrivingFieldContract.DrivingListView {

    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_forwarding)
    ImageView ivForwarding;
    @BindView(R.id.ll_drivingField)
    LinearLayout llDrivingField;
    @BindView(R.id.tab_top)
    TabLayout tabTop;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_df_name)
    TextView tvDfName;
    @BindView(R.id.tv_df_context)
    TextView tvDfContext;
    @BindView(R.id.rcv_driving_tags)
    RecyclerView rcvDrivingTags;

    @BindView(R.id.pager)
    AutofitViewPager pager;
    @BindView(R.id.tv_insName)
    TextView tvInsName;
    @BindView(R.id.iv_insPhoto)
    ImageView ivInsPhoto;
    @BindView(R.id.tv_insAddress)
    TextView tvInsAddress;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.layout)
    RelativeLayout layout;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.rl_map)
    RelativeLayout rlMap;
    @BindView(R.id.location)
    ImageView location;
    @BindView(R.id.text_map)
    MapContainer textMap;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_daohang)
    LinearLayout llDaohang;

    /**
     * Created in initData(Bundle) before initData() runs, because initData() sends the first
     * request through it; its results come back through the DrivingListView methods below.
     */
    DrivingFieldPresenter drivingFieldPresenter;
    /**
     * Caller's coordinates from the intent. They go with each presenter request, are passed on
     * when a nearby field is opened, and are the exact point where initNetWorkImage adds the user
     * marker and where getInfoWindow shows the avatar window.
     */
    private double latitude;
    private double longitude;
    /**
     * Field id from the intent; 0 means the extra was absent and the screen closes.
     */
    private int id;

    private List<DrivingFieldListModel.DataBean> dataBeanList = new ArrayList<>();

    /**
     * Records which title style is applied, so setTitleView touches the views only when the style
     * actually changes.
     */
    boolean isShow = false;
    AMap aMap;//地图对象
    List<Fragment> fragments = new ArrayList<>();
    /**
     * Set by initView(DataBean) from the detail response, possibly to null; the onNai and share
     * buttons do nothing while it is null.
     */
    public DrivingFieldDao.DataBean dataBean;
    /**
     * Tab captions in pager order. They must stay in step with the three fragments added in
     * initFragment, because initTab calls getTabAt once for each entry.
     */
    String[] strs = {"精选班型", "严选教练", "场地实拍"};

    /**
     * Every outcome dismisses the share popup; error and cancel also show a toast, and start does
     * nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            popupShare.instance().onDismiss();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            popupShare.instance().onDismiss();
            ToastUtil.showShort(getContext(), "分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            popupShare.instance().onDismiss();
            ToastUtil.showShort(getContext(), "取消分享");

        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }
    };


    @Override
    protected void initData(Bundle savedInstanceState) {
        //在activity执行onCreate时执行mapView.onCreate(savedInstanceState)，创建地图
        mapView.onCreate(savedInstanceState);
        // The presenter must exist before initData() runs, since that call sends the detail
        // request.
        drivingFieldPresenter = new DrivingFieldPresenter(this);
        initView();
        initData();
    }

    private void initData() {
        // Fixed fallback coordinates are used when the extras are missing.
        latitude = getIntent().getDoubleExtra("latitude", 22.52);
        longitude = getIntent().getDoubleExtra("longitude", 113.94);
        id = getIntent().getIntExtra("id", 0);
        // Without a non-zero id there is nothing to load, so an error toast is shown and the
        // activity closes.
        if (id != 0) {
            drivingFieldPresenter.drivingFieldDetail(id, latitude, longitude);
        } else {
            ToastUtil.showShort(getContext(), "参数错误。");
            finish();
        }
    }

    private void initView() {
        // The map object is fetched once, and this activity registers as its map-click,
        // marker-click and info-window listener.
        if (aMap == null) {
            aMap = mapView.getMap();
        }

        aMap.setOnMapClickListener(this);
        aMap.setOnMarkerClickListener(this);
        aMap.setInfoWindowAdapter(this);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        textMap.setScrollView(scrollView);

        ivBack.setOnClickListener(v -> {
            finish();
        });
        // View.setOnScrollChangeListener exists only from API 23, so older devices keep the
        // initial title style.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    int[] location = new int[]{0, 0};
                    llBottom.getLocationInWindow(location);
                    Log.d("onTouch: ", +location[0] + "----" + location[1]);
                    // location[1] is the bottom bar's top in window pixels. For example, a value
                    // of 200 switches to the white title, while a value of 400 switches back to
                    // the transparent one.
                    if (location[1] < 250) {
                        setTitleView(true);
                    } else {
                        setTitleView(false);
                    }
                }
            });
        }
        llDaohang.setOnClickListener(v -> {
            if (dataBean == null) {
                return;
            }
            // Passes the loaded field's name and coordinates to MapToUtils.onNai as a Poi,
            // together with layout.
            MapToUtils.onNai(new Poi(dataBean.getName(), new LatLng(dataBean.getLatitude(), dataBean.getLongitude()), null), getContext(), layout);
        });
        ivForwarding.setOnClickListener(v -> {
            if (dataBean == null) {
                return;
            }
            // For example, field id 42 gives the share-page base URL followed by
            // "newTrainingDetail/42".
            String url = CommonUrl.getInstance().getSystemInitDao().getSharePageUrl() + "newTrainingDetail/" + dataBean.getId();
            popupShare.instance().onShare(shareListener, dataBean.getName(), url,
                    layout, this);
        });
        // Re-runs initNetWorkImage, which adds a user marker and moves the camera back to the
        // caller's coordinates at zoom 13.
        location.setOnClickListener(v -> {
            initNetWorkImage();
        });
    }

    /**
     * true gives a white bar with the title shown, 24 dp left-arrow and forwarding icons and a
     * white status bar. false gives a transparent bar with the title hidden and 33 dp icons. The
     * status bar is recoloured only in the white case.
     */
    public void setTitleView(boolean isChange) {
        if (isShow == isChange) {
            return;
        }
        if (isChange) {
            tvTitle.setVisibility(View.VISIBLE);
            rlTitle.setBackgroundColor(Color.parseColor("#ffffff"));
            ViewGroup.LayoutParams paramsBack = ivBack.getLayoutParams();
            paramsBack.width = new DensityUtil().dip2px(this, 24);
            paramsBack.height = new DensityUtil().dip2px(this, 24);
            ivBack.setLayoutParams(paramsBack);
            ivBack.setBackgroundResource(R.mipmap.icon_left_arrow);
            ViewGroup.LayoutParams paramsForwarding = ivForwarding.getLayoutParams();
            paramsForwarding.width = new DensityUtil().dip2px(this, 24);
            paramsForwarding.height = new DensityUtil().dip2px(this, 24);
            ivForwarding.setLayoutParams(paramsForwarding);
            ivForwarding.setBackgroundResource(R.mipmap.icon_forwarding_2);
            StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#ffffff"));
        } else {
            tvTitle.setVisibility(View.GONE);
            rlTitle.setBackgroundColor(Color.parseColor("#00000000"));
            ViewGroup.LayoutParams paramsBack = ivBack.getLayoutParams();
            paramsBack.width = new DensityUtil().dip2px(this, 33);
            paramsBack.height = new DensityUtil().dip2px(this, 33);
            ivBack.setLayoutParams(paramsBack);
            ivBack.setBackgroundResource(R.mipmap.icon_back);
            ViewGroup.LayoutParams paramsForwarding = ivForwarding.getLayoutParams();
            paramsForwarding.width = new DensityUtil().dip2px(this, 33);
            paramsForwarding.height = new DensityUtil().dip2px(this, 33);
            ivForwarding.setLayoutParams(paramsForwarding);
            ivForwarding.setBackgroundResource(R.mipmap.icon_forwarding_4);

        }
        isShow = isChange;
    }

    /**
     * Builds the three pages for the loaded field, and clear() stops a repeat call from stacking a
     * second set. It needs dataBean to be non-null, which initView ensures by returning early
     * otherwise.
     */
    public void initFragment() {
        fragments.clear();
        fragments.add(CourseFragment.newInstance(dataBean.getId(), 1));
        fragments.add(CoachFragment.newInstance(dataBean.getId(), 1));
        fragments.add(DescFragment.newInstance(dataBean));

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
        // A limit of 2 keeps both neighbours of any page alive, so all three fragments stay in
        // memory.
        pager.setOffscreenPageLimit(2);
        tabTop.setupWithViewPager(pager);

        initTab();
    }

    public void initTab() {
        // The adapter supplies no page titles, so each tab created by setupWithViewPager is
        // labelled here from strs; this fails if fewer tabs exist than captions.
        for (int i = 0; i < strs.length; i++) {
            tabTop.getTabAt(i).setText(strs[i]);
        }
        TextView textView = new TextView(this);
        // applyDimension with COMPLEX_UNIT_PX returns its value unchanged, so the text size is 18
        // sp.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_PX, 18, getResources().getDisplayMetrics()));
        textView.setTextColor(getResources().getColor(R.color.black));
        textView.setText(tabTop.getTabAt(0).getText());
        textView.setTypeface(null, Typeface.BOLD);
        tabTop.setEnabled(false);
        // The first tab starts selected, so it gets the bold custom view here; the listener only
        // reacts to later selection changes.
        tabTop.getTabAt(0).setCustomView(textView);

        tabTop.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = new TextView(DrivingFieldActivity.this);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue
                        .applyDimension(TypedValue.COMPLEX_UNIT_PX, 18, DrivingFieldActivity.this.getResources().getDisplayMetrics()));
                textView.setTextColor(DrivingFieldActivity.this.getResources().getColor(R.color.black));
                textView.setText(tab.getText());
                textView.setTypeface(null, Typeface.BOLD);
                tab.setCustomView(textView);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Removing the custom view returns the tab to its default label.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Turns the map container's focusability off and back on, then requests focus so it takes
        // focus once the pager is filled.
        rlMap.setFocusable(false);
        rlMap.setFocusableInTouchMode(false);
        rlMap.setFocusable(true);
        rlMap.setFocusableInTouchMode(true);
        rlMap.requestFocus();
    }

    /**
     * Receives the detail payload. It fills the header text, adds the field's own marker and sets
     * up the tags, then requests the institution and the nearby list and builds the pager. A null
     * payload only shows a toast and leaves dataBean null.
     */
    public void initView(DrivingFieldDao.DataBean data) {
        dataBean = data;
        if (data == null) {
            ToastUtil.showShort(this, "训练场数据为空");
            return;
        }
        tvDfName.setText(data.getName());
        String name = "";
        // For example, 2.5 gives "距你2.5km | ", while 0.5 is converted to whole metres and gives
        // "距你500m | ".
        if (data.getDistance() >= 1) {
            name = "距你" + data.getDistance() + "km | ";
        } else {
            name = "距你" + (int) (data.getDistance() * 1000) + "m | ";
        }
        name = name + "详细地址: " + data.getAddress();
        tvDfContext.setText(name);

        LatLng latLng = new LatLng(data.getLatitude(), data.getLongitude());
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        name = data.getName() + "  ";
        // This test uses > 1 and keeps the double, so 0.5 gives the title "Name  500.0m"; render
        // later cuts the title at its first space.
        markerOptions.title(data.getDistance() > 1 ? name + data.getDistance() + "km"
                : name + (data.getDistance() * 1000) + "m");
        // The snippet carries the field id, which render parses to open that field.
        markerOptions.snippet(String.valueOf(data.getId()));
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_map_info_red)));
        markerOptions.draggable(false);
        // Kept as MarkerD so that render can recognise the current field by its position and not
        // reopen it.
        MarkerD = aMap.addMarker(markerOptions);

        if (data.getTags() != null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rcvDrivingTags.setLayoutManager(linearLayoutManager);
            TagAdapter tagAdapter = new TagAdapter(data.getTags(), getContext(), TagAdapter.CODE_DRIVING);
            rcvDrivingTags.setAdapter(tagAdapter);
        }

        drivingFieldPresenter.institutionDetail(data.getInsId());
        // Requests page 1 with 20 entries of nearby fields around the caller's coordinates.
        drivingFieldPresenter.drivingList(1, 20, latitude, longitude);
        initFragment();
    }

    public void initSchoolView(SchoolModel.DataBean data) {
        // Applies 3 dp rounded corners to all four corners of the institution photo.
        int DP = 3;
        RoundedCornersTransform transform = new RoundedCornersTransform(getContext(), new DensityUtil().dip2px(getContext(), DP));
        transform.setNeedCorner(true, true, true, true);
        Glide.with(getContext()).load(data.getPhoto())
                .centerCrop()
                .placeholder(R.mipmap.p_default_s)
                .transform(transform)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(ivInsPhoto);
        tvInsName.setText(data.getName());
        tvInsAddress.setText(data.getAddress());
        // The school label is hidden when the name is null or empty.
        if (data.getName() != null && !data.getName().isEmpty()) {
            tvSchool.setVisibility(View.VISIBLE);
        } else {
            tvSchool.setVisibility(View.GONE);
        }
        tvSchool.setText(data.getName());
    }

    @Override
    public void onDrivingListModelResult(DrivingFieldListModel dataBean) {
        if (dataBean != null) {

            for (int i = 0; i < dataBean.getData().size(); i++) {
                LatLng latLng = new LatLng(dataBean.getData().get(i).getLatitude(), dataBean.getData().get(i).getLongitude());
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(latLng);
                String name = dataBean.getData().get(i).getName() + "  ";
                markerOptions.title(dataBean.getData().get(i).getDistance() > 1 ? name + dataBean.getData().get(i).getDistance() + "km"
                        : name + (dataBean.getData().get(i).getDistance() * 1000) + "m");
                markerOptions.snippet(String.valueOf(dataBean.getData().get(i).getId()));
                // The icon_address_6 icon is set only when both the latitude and the longitude
                // differ from the current field's; otherwise the marker keeps the default icon.
                if (dataBean.getData().get(i).getLatitude() != this.dataBean.getLatitude() && dataBean.getData().get(i).getLongitude() != this.dataBean.getLongitude()) {
                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_address_6)));
                }
                markerOptions.draggable(false);
                aMap.addMarker(markerOptions);
                boundsBuilder.include(latLng);
            }
        }
        initNetWorkImage();
    }

    @Override
    public void onDrivingResult(DrivingFieldDao dataBean) {
        if (dataBean != null) {
            initView(dataBean.getData());
        }
    }

    @Override
    public void onSchoolResult(SchoolModel dataBean) {
        if (dataBean != null) {
            initSchoolView(dataBean.getData());
        }
    }

    //在activity执行onDestroy时执行mapView.onDestroy()，销毁地图
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // Releases the share SDK's resources held for this activity.
        UMShareAPI.get(this).release();

    }

    //在activity执行onResume时执行mapView.onResume()，重新绘制加载地图
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    //在activity执行onPause时执行mapView.onPause()，暂停地图的绘制
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    //在activity执行onSaveInstanceState时执行mapView.onSaveInstanceState(outState)，保存地图当前的状态
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields; those views stay null until this call runs.
        ButterKnife.bind(this);
    }

    /**
     * Holds the most recently inflated info window, which is replaced on each getInfoWindow call.
     */
    View infoWindow = null;

    /**
     * Fills a field marker's info window with its title and sets up the two tap handlers.
     */
    private void render(Marker marker, View view) {

        TextView te_context = (TextView) view.findViewById(R.id.te_context);
        LinearLayout ll_onclick = (LinearLayout) view.findViewById(R.id.ll_onclick);
        te_context.setText(marker.getTitle());
        te_context.setOnClickListener(v -> {
            // Opens another detail screen only for a marker with a non-empty id snippet that does
            // not sit at the current field's position. The caller's coordinates, not the marker's,
            // are passed on.
            if (marker.getSnippet() != null && !(marker.getSnippet().equals("") | MarkerD.getPosition().equals(marker.getPosition()))) {
                int id = Integer.parseInt(marker.getSnippet());
                Bundle bundle = new Bundle();
                bundle.putInt("id", id);
                bundle.putDouble("latitude", latitude);
                bundle.putDouble("longitude", longitude);
                goActivity(DrivingFieldActivity.class, bundle);
            }
        });
        ll_onclick.setOnClickListener(v -> {
            if (marker.getTitle() != null && !marker.getTitle().equals("")) {
                // Titles have the form "name  distance", so the text before the first space is
                // used as the name; for example, "Alpha  2.5km" gives "Alpha".
                String title = marker.getTitle().substring(0, marker.getTitle().indexOf(" "));
                MapToUtils.onNai(new Poi(title, new LatLng(marker.getPosition().latitude,
                        marker.getPosition().longitude), null), getContext(), ll_onclick);
            }
        });
    }

    /**
     * 自定义infowindow视图：当前位置显示头像，其余标记点显示训练场信息
     */
    @Override
    public View getInfoWindow(Marker marker) {
        // An exact coordinate match with the intent values selects the avatar window used for the
        // user marker; every other marker gets the field window filled by render.
        if (marker.getPosition().latitude == latitude && marker.getPosition().longitude == longitude) {
            infoWindow = LayoutInflater.from(this)
                    .inflate(R.layout.heaming_info_window, null);
            ImageView ivHead = infoWindow.findViewById(R.id.iv_head);
            Glide.with(getContext()).load(UserHelpUtil.getInstance().getHeadImg())
                    .centerCrop()
                    .placeholder(R.mipmap.ic_default_portrait)
                    .transform(new GlideCircleWithBorder(getContext(), 1, Color.parseColor("#ffffff")))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(ivHead);
        } else {
            infoWindow = LayoutInflater.from(this).inflate(R.layout.amap_info_window, null);
            render(marker, infoWindow);
        }

        return infoWindow;
    }

    @Override
    public View getInfoContents(final Marker marker) {
        // Returning null here leaves the whole window to getInfoWindow.
        return null;
    }

    /**
     * Remembers the last tapped marker, so a tap on empty map can close its window.
     */
    private Marker clickMaker;

    /**
     * 监听点击地图事件
     */
    @Override
    public void onMapClick(LatLng latLng) {

        if (clickMaker != null && clickMaker.isInfoWindowShown()) {
            clickMaker.hideInfoWindow();
        }
    }

    /**
     * 监听点击标记点事件
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        /**标点并设置显示infowindow**/
        clickMaker = marker;
        marker.showInfoWindow();
        // Returning true consumes the click, so the map skips its default marker-click handling
        // and only the window opened here appears.
        return true;
    }

    /**
     * markerThis holds the user marker and MarkerD the current field's marker; boundsBuilder
     * collects the positions of the nearby and user markers.
     */
    Marker markerThis;
    Marker MarkerD;
    LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();

    /**
     * Adds the user's marker at the intent coordinates, opens its avatar window, adds the point to
     * boundsBuilder and moves the camera there at zoom 13 without animation.
     */
    public void initNetWorkImage() {
        LatLng latLng = new LatLng(latitude, longitude);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_map_this)));
        markerOptions.draggable(false);
        markerThis = aMap.addMarker(markerOptions);

        boundsBuilder.include(latLng);
        markerThis.showInfoWindow();
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_drivingfield;
    }

    @Override
    protected View getView() {
        return null;
    }

}
