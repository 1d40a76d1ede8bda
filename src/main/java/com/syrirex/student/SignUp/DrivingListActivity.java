/*
 * Shows a list of driving fields together with a map of their locations and the user's position,
 * and prompts the user to sign a pending electronic contract. On start it reads the city,
 * coordinates and school mode from the intent, then asks the presenter for the contract status and
 * for the first page of 20 fields. onDrivingListModelResult appends each page to dataBeanList for
 * the RecyclerView and adds one marker per field; the list's size decides which page to load next.
 * Marker taps open custom info windows that lead to a field's detail screen or to MapToUtils. The
 * MapView's lifecycle is forwarded from this activity's callbacks.
 */
package com.syrirex.student.SignUp;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.syrirex.student.Home.Adapter.DrivingFieldAdapter;
import com.syrirex.student.R;
import com.syrirex.student.Search.SearchSignActivity;
import com.syrirex.student.SignUp.MVP.DrivingListContract;
import com.syrirex.student.SignUp.MVP.DrivingListPresenter;
import com.syrirex.student.SignUp.model.ContractResultModel;
import com.syrirex.student.SignUp.model.DrivingFieldListModel;
import com.syrirex.student.SignUp.model.SignUrlModel;
import com.syrirex.student.SwitchAddress.ob.CityInfo;
import com.syrirex.student.Utils.MapToUtils;
import com.syrirex.student.Utils.UI.DensityUtil;
import com.syrirex.student.Utils.UI.GlideCircleWithBorder;
import com.syrirex.student.Utils.UI.LoadingUtil;
import com.syrirex.student.Utils.UI.MapContainer;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.Utils.popup.popupConsulting;
import com.syrirex.student.Web.WebContractActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view, the map's marker-click and map-click listener, and its info-window
 * adapter, so every map and presenter callback lands in this activity.
 */
public class DrivingListActivity extends WActivity
        implements DrivingListContract.DrivingListView, AMap.OnMarkerClickListener
        , AMap.InfoWindowAdapter, AMap.OnMapClickListener {

    /**
     * Its lifecycle methods must be called from this activity's matching callbacks, which is done
     * further down.
     */
    @BindView(R.id.map)
    MapView map;

    @BindView(R.id.text_map)
    MapContainer textMap;

    @BindView(R.id.location)
    ImageView location;
    @BindView(R.id.rcv_drivingList)
    RecyclerView rcvDrivingList;
    @BindView(R.id.srl_driving_list)
    SmartRefreshLayout srlDrivingList;

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    /*顶部*/
    @BindView(R.id.iv_forwarding)
    ImageView ivForwarding;
    @BindView(R.id.btn_consulting)
    Button btnConsulting;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * The y position of this view on screen decides which title bar style is shown while
     * scrolling.
     */
    @BindView(R.id.layout_but)
    LinearLayout layoutBut;

    private CityInfo cityInfo;//当前城市
    private double latitude;//纬度
    private double longitude;//经度
    private boolean isSchool = false;//是否点击驾校进入
    /**
     * Records the last style setTitleView applied, so it can skip work when the style has not
     * changed.
     */
    boolean isShow = false;//true显示白色底
    private int insId;//驾校ID

    AMap aMap;

    /**
     * The adapter is built on this list, and onDrivingListModelResult appends to it. Its size also
     * sets the next page number, so entries should only be added from server results.
     */
    List<DrivingFieldListModel.DataBean> dataBeanList = new ArrayList<>();//列表
    private DrivingFieldAdapter drivingFieldAdapter;

    DrivingListPresenter drivingListPresenter;//业务处理类
    /**
     * The popup view and its children are inflated once in onEsign and reused. popupWindow is
     * created again on each call.
     */
    private View popupWindowEsign;
    private TextView tvYes;
    private ImageView imageView;
    private TextView tvText;
    private PopupWindow popupWindow = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_driving_list;
    }

    @Override
    protected View getView() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        map.onCreate(savedInstanceState);
        drivingListPresenter = new DrivingListPresenter(this);
        initData();
        initView();
    }

    private void initData() {
        // Without extras, the coordinates fall back to 22.52 and 113.94. cityInfo has no fallback
        // and is read only in city mode.
        cityInfo = (CityInfo) getIntent().getSerializableExtra("city");
        latitude = getIntent().getDoubleExtra("latitude", 22.52);
        longitude = getIntent().getDoubleExtra("longitude", 113.94);
        isSchool = getIntent().getBooleanExtra("isSchool", false);
        insId = getIntent().getIntExtra("insId", 0);
        // The loading indicator shown here is closed only by the two contract callbacks, not by
        // the list result.
        LoadingUtil.show(getContext());
        drivingListPresenter.signResult();
        // School mode filters page 1 by insId, and city mode filters it by the city's code. Both
        // use the page size of 20 that the paging check in onLoadMore depends on.
        if (isSchool)
            drivingListPresenter.drivingList(1, 20, insId, latitude, longitude);
        else
            drivingListPresenter.drivingList(1, 20, cityInfo.getCityCode(), latitude, longitude);
    }

    private void initView() {
        // The map object is fetched only once, however many times this runs.
        if (aMap == null) {
            aMap = map.getMap();
        }
        aMap.setOnMarkerClickListener(this);
        aMap.setOnMapClickListener(this);
        aMap.setInfoWindowAdapter(this);
        aMap.getUiSettings().setZoomControlsEnabled(false);//缩放按钮
        textMap.setScrollView(scrollView);
        /*搜素*/
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current coordinates and isDriving=true to the search screen.
                Bundle b = new Bundle();
                b.putDouble("latitude", latitude);
                b.putDouble("longitude", longitude);
                b.putBoolean("isDriving", true);
                goActivity(SearchSignActivity.class, b);
            }
        });
        /*返回*/
        ivBack.setOnClickListener(v -> {
            finish();
        });
        /*立即咨询*/
        btnConsulting.setOnClickListener(v -> {
            popupConsulting.instance().onConsulting(this, srlDrivingList, null, null);
        });

        srlDrivingList.setEnableRefresh(false);//不要刷新
        srlDrivingList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // A full page of 20 keeps the size a multiple of 20, and a short page means there
                // is no more data. Example: 40 items requests page 40/20+1 = 3, while 45 items
                // stops. An empty list gives 0 % 20 == 0, so page 1 is requested again.
                if (dataBeanList.size() % 20 != 0) {
                    srlDrivingList.finishLoadMoreWithNoMoreData();
                    return;
                }
                if (isSchool)
                    drivingListPresenter.drivingList(dataBeanList.size() / 20 + 1, 20, insId, latitude, longitude);
                else
                    drivingListPresenter.drivingList(dataBeanList.size() / 20 + 1, 20, cityInfo.getCityCode(), latitude, longitude);

            }
        });
        //表示系统版本在23以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Below that version no listener is set, so the title bar keeps its first style.
            scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Reads layoutBut's y position in the window after each scroll. Below 250 px
                    // the white title bar is used, otherwise the transparent one. Example: y = 180
                    // calls setTitleView(true).
                    int[] location = {0, 0};
                    layoutBut.getLocationInWindow(location);
                    Log.d("onTouch: ", location[0] + "----" + location[1]);
                    if (location[1] < 250)
                        setTitleView(true);
                    else
                        setTitleView(false);
                }
            });
        }

        // Re-centers the map on the user by adding the user marker again and moving the camera.
        location.setOnClickListener(v -> {
            initNetWorkImage();
        });

        initRcDrivingList();


    }

    /*标题栏样式切换*/
    public void setTitleView(boolean isFalg) {
        // The scroll listener fires over and over, so this guard avoids repeating the layout and
        // resource changes when the style already matches.
        if (isShow == isFalg) return;
        // White style: the title shows, the bar turns white, the back icon is 24dp and the search
        // icon 18dp with their other drawables, and the status bar turns white. The transparent
        // style uses 33dp icons.
        if (isFalg) {
            tvTitle.setVisibility(View.VISIBLE);
            rlTitle.setBackgroundColor(Color.parseColor("#ffffff"));
            ViewGroup.LayoutParams ivBaLayoutParams = ivBack.getLayoutParams();
            ivBaLayoutParams.width = new DensityUtil().dip2px(DrivingListActivity.this, 24);
            ivBaLayoutParams.height = new DensityUtil().dip2px(DrivingListActivity.this, 24);
            ivBack.setLayoutParams(ivBaLayoutParams);
            ivBack.setBackgroundResource(R.mipmap.icon_left_arrow);
            ViewGroup.LayoutParams ivSearchLayoutParams = ivSearch.getLayoutParams();
            ivSearchLayoutParams.width = new DensityUtil().dip2px(DrivingListActivity.this, 18);
            ivSearchLayoutParams.height = new DensityUtil().dip2px(DrivingListActivity.this, 18);
            ivSearch.setLayoutParams(ivSearchLayoutParams);
            ivSearch.setBackgroundResource(R.mipmap.icon_search_5);
            StatusBarUtil.setColorNoTranslucent(DrivingListActivity.this, Color.parseColor("#ffffff"));//设置statebar颜色
        } else {
            tvTitle.setVisibility(View.GONE);
            rlTitle.setBackgroundColor(Color.parseColor("#00000000"));
            ViewGroup.LayoutParams ivBaLayoutParams = ivBack.getLayoutParams();
            ivBaLayoutParams.width = new DensityUtil().dip2px(DrivingListActivity.this, 33);
            ivBaLayoutParams.height = new DensityUtil().dip2px(DrivingListActivity.this, 33);
            ivBack.setLayoutParams(ivBaLayoutParams);
            ivBack.setBackgroundResource(R.mipmap.icon_back);
            ViewGroup.LayoutParams ivSearchLayoutParams = ivSearch.getLayoutParams();
            ivSearchLayoutParams.width = new DensityUtil().dip2px(DrivingListActivity.this, 33);
            ivSearchLayoutParams.height = new DensityUtil().dip2px(DrivingListActivity.this, 33);
            ivSearch.setLayoutParams(ivSearchLayoutParams);
            ivSearch.setBackgroundResource(R.mipmap.icon_search_4);
        }
        isShow = isFalg;

    }

    /*初始驾校绑定数据*/
    public void initRcDrivingList() {
        // Built on dataBeanList. onDrivingListModelResult appends to that same list and then calls
        // notifyDataSetChanged.
        drivingFieldAdapter = new DrivingFieldAdapter(dataBeanList, getContext(), true);
        // Nested scrolling is turned off so that the NestedScrollView scrolls the whole page, list
        // included.
        rcvDrivingList.setNestedScrollingEnabled(false);
        rcvDrivingList.setAdapter(drivingFieldAdapter);
        rcvDrivingList.setLayoutManager(new LinearLayoutManager(getContext()));
        drivingFieldAdapter.setOnItemClickListener(new DrivingFieldAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                Bundle b = new Bundle();
                // The position indexes dataBeanList, the list the adapter was built on.
                b.putInt("id", dataBeanList.get(postion).getId());
                b.putDouble("latitude", latitude);
                b.putDouble("longitude", longitude);
                goActivity(DrivingFieldActivity.class, b);
            }
        });

    }

    /**
     * Forwards teardown to the MapView and then to the presenter, after the activity's own
     * onDestroy.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        map.onDestroy();
        drivingListPresenter.destroy();
    }


    /**
     * AMap's MapView needs its resume, pause and save-state calls forwarded from the activity;
     * without them the map does not resume drawing or restore its state.
     */
    @Override
    protected void onResume() {
        super.onResume();
        map.onResume();
    }


    @Override
    protected void onPause() {
        super.onPause();
        map.onPause();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        map.onSaveInstanceState(outState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field from the content view. All the view fields used elsewhere
        // depend on this binding.
        ButterKnife.bind(this);//注册
    }

    /*========↓ListModelPresenter方法↓========*/
    @Override
    public void onDrivingListModelResult(DrivingFieldListModel drivingFieldListModel) {
        // A null model is taken to mean the end of the list.
        if (drivingFieldListModel != null) {
            srlDrivingList.finishLoadMore();
            dataBeanList.addAll(drivingFieldListModel.getData());
            drivingFieldAdapter.notifyDataSetChanged();
            // On the first page this clears every marker, including the user marker. Later pages
            // keep the markers already shown. The loop adds markers for the page just received,
            // and initNetWorkImage adds the user marker back.
            if (dataBeanList.size() == drivingFieldListModel.getData().size())
                aMap.clear();
            //赋值
            for (int i = 0; i < drivingFieldListModel.getData().size(); i++) {
                // Each field in the page becomes one marker at the field's own coordinates.
                LatLng latLng = new LatLng(drivingFieldListModel.getData().get(i).getLatitude(), drivingFieldListModel.getData().get(i).getLongitude());
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(latLng);
                // The title is the name plus two spaces, then the distance. render() takes the
                // text before the last double space as the place name.
                String distance = drivingFieldListModel.getData().get(i).getName() + "  ";
                // Distances above 1 get the km suffix. Smaller ones are multiplied by 1000 and get
                // m, so 0.4 is shown as 0.4 × 1000 followed by m.
                if (drivingFieldListModel.getData().get(i).getDistance() > 1)
                    distance = distance + drivingFieldListModel.getData().get(i).getDistance() + "km";
                else
                    distance = distance + drivingFieldListModel.getData().get(i).getDistance() * 1000 + "m";
                markerOptions.title(distance);
                // The snippet holds the field id as text, and render parses it back to open the
                // detail screen.
                markerOptions.snippet(String.valueOf(drivingFieldListModel.getData().get(i).getId()));
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_address_6)));
                markerOptions.draggable(false);
                aMap.addMarker(markerOptions);
                // Collects every marker position; initNetWorkImage adds the user's position as
                // well.
                boundsBuilder.include(latLng);
            }

            //初始这个图片信息
            try {
                // Waits 200 ms on the calling thread before adding the user marker again. If the
                // sleep is interrupted, that marker is not added.
                Thread.sleep(200);
                initNetWorkImage();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } else {
            srlDrivingList.finishLoadMoreWithNoMoreData();
        }


    }

    LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();//综合地图
    /**
     * The current user-position marker, kept so that initNetWorkImage can remove it.
     */
    Marker markerThis;

    /*========↑ListModelPresenter方法↑========*/


    /*========↓电子合同权限方法↓========*/
    @Override
    public void onSignUpUrlResult(SignUrlModel signUrlModel) {
        // The loading indicator closes even when the model is null.
        LoadingUtil.close();
        if (signUrlModel == null) return;
        // A non-empty URL opens the contract web page with a signing title and closes this list. A
        // null or empty URL only shows a toast.
        if (signUrlModel.getData().getUrl() != null && !signUrlModel.getData().getUrl().equals("")) {
            Bundle b = new Bundle();
            b.putString("url", signUrlModel.getData().getUrl());
            b.putString("title", "签署电子合同");
            goActivity(WebContractActivity.class, b);
            finish();
        } else {
            ToastUtil.showShort(getContext(), "请求失败，URL为空");
        }
    }

    @Override
    public void onContractResultModel(ContractResultModel mode) {
        LoadingUtil.close();
        if (mode == null) return;
        // Only a sign status of 0 opens the signing popup. Other statuses, or a null data block,
        // do nothing.
        if (mode.getData() != null && mode.getData().getSignStatus() == 0) {
            onEsign();
        }
    }

    /*签署合同提醒*/
    private void onEsign() {
        // The layout is inflated only on the first call, and later calls reuse the same views.
        if (popupWindowEsign == null) {
            popupWindowEsign = LayoutInflater.from(getContext()).inflate(R.layout.popup_window_card, null);
            tvText = popupWindowEsign.findViewById(R.id.tv_text);
            tvYes = popupWindowEsign.findViewById(R.id.pp_card_tv);
            imageView = popupWindowEsign.findViewById(R.id.pp_card_iv_close);
        }
        // A new full-screen window is made on each call. Both click listeners below are set again,
        // so they dismiss this latest window.
        popupWindow = new PopupWindow(popupWindowEsign, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        tvText.setText("检测到您当前报名支付成功，但尚未签署电子合同，请尽快前往签署~");
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // Confirming asks the presenter for the signing URL. The result arrives in
        // onSignUpUrlResult, which opens the contract page.
        tvYes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //合同
                drivingListPresenter.signUrl();
                popupWindow.dismiss();


            }
        });
        // Focusable so the popup takes input while it is shown. Clipping is disabled so it may
        // extend past the screen edges.
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(false);
        popupWindow.showAtLocation(srlDrivingList, Gravity.CENTER, 0, 0);
    }

    /*========↑电子合同权限方法↑========*/


    View infoWindow = null;

    /*marker 填充数据*/
    private void render(Marker marker, View view) {
        TextView te_context = (TextView) view.findViewById(R.id.te_context);
        LinearLayout ll_onclick = (LinearLayout) view.findViewById(R.id.ll_onclick);
        te_context.setText(marker.getTitle());
        // Tapping the text parses the snippet back into the field id and opens that field's detail
        // screen with the user's coordinates. Nothing happens without a snippet.
        te_context.setOnClickListener(vv -> {
            if (marker.getSnippet() != null && !marker.getSnippet().equals("")) {
                int id = Integer.parseInt(marker.getSnippet());
                Bundle b = new Bundle();
                b.putInt("id", id);
                b.putDouble("latitude", latitude);
                b.putDouble("longitude", longitude);
                goActivity(DrivingFieldActivity.class, b);
            }
        });
        // Tapping the row passes a Poi, built from the place name and the marker position, to
        // MapToUtils.onNai.
        ll_onclick.setOnClickListener(vv -> {
            if (marker.getTitle() != null && !marker.getTitle().equals("")) {
                // The name is the title up to its last double space. A title with no double space
                // would make substring throw, so titles must keep the format built in
                // onDrivingListModelResult.
                Poi poi = new Poi(marker.getTitle().substring(0, marker.getTitle().lastIndexOf("  ")), new LatLng(marker.getPosition().latitude, marker.getPosition().longitude), null);
                MapToUtils.onNai(poi, getContext(), srlDrivingList);
            }


        });

    }

    /**
     * 自定义infowindow窗口
     */
    @Override
    public View getInfoWindow(Marker marker) {
        // The user marker is found by exact equality with latitude and longitude and gets a window
        // with the user's circular avatar. Every other marker gets the text window filled by
        // render.
        if (marker.getPosition().latitude == latitude && marker.getPosition().longitude == longitude) {
            // A fresh view is inflated on every call and stored in infoWindow.
            infoWindow = LayoutInflater.from(DrivingListActivity.this).inflate(R.layout.heaming_info_window, null);
            ImageView imageView = infoWindow.findViewById(R.id.iv_head);
            Glide.with(getContext()).load(UserHelpUtil.getInstance().getHeadImg()).
                    centerCrop().
                    placeholder(R.mipmap.ic_default_portrait).
                    transform(new GlideCircleWithBorder(getContext(), 1, Color.parseColor("#ffffff"))).
                    diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).
                    into(imageView);
        } else {
            infoWindow = LayoutInflater.from(this).inflate(R.layout.amap_info_window, null);
            render(marker, infoWindow);
        }
        return infoWindow;

    }

    /**
     * 监听自定义infowindow窗口的infocontents事件回调
     */
    @Override
    public View getInfoContents(Marker marker) {
        // Returns null because getInfoWindow already supplies the whole window.
        return null;
    }

    /**
     * The last marker tapped, kept so that onMapClick can hide its window.
     */
    private Marker clickMaker;

    @Override
    public void onMapClick(LatLng latLng) {
        // Tapping empty map hides the window of the last tapped marker, if it is still shown.
        if (clickMaker != null) {
            if (clickMaker.isInfoWindowShown()) {
                clickMaker.hideInfoWindow();
            }
        }
    }

    /**
     * Returning true marks the tap as handled, so the map's default marker handling does not run;
     * the window is shown here instead.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        clickMaker = marker;
        marker.showInfoWindow();
        return true;
    }

    /*初始小人图标*/
    public void initNetWorkImage() {

        // Built from the activity's latitude and longitude, the same values getInfoWindow compares
        // against to choose the avatar window.
        LatLng latLng = new LatLng(latitude, longitude);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_map_this)));
        markerOptions.draggable(false);
        // Each call replaces the earlier user marker.
        if (markerThis != null) markerThis.remove();
        markerThis = aMap.addMarker(markerOptions);
        boundsBuilder.include(latLng);
        // Shows the avatar window at once and centers the camera on the user at zoom level 13.
        markerThis.showInfoWindow();
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13));

    }


}
