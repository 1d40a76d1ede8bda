/*
 * Drives the sign-up home tab. holderView styles the status bar and refresh header, creates the
 * f_SignUpPresenter, wires click handlers, builds the banner, service grid, coach row and
 * tab-pinning scroll behaviour, and then starts an automatic refresh. Each refresh asks the
 * presenter for courses, banners and coaches using the city and coordinates held by locationUtils,
 * and builds or reloads the three child pages under the tab bar. The presenter answers through the
 * SignUpFView callbacks, which refill lists the adapters already hold and then notify them; most
 * callbacks also end the refresh animation. Location updates and city-picker results start a new
 * refresh.
 */
package com.syrirex.student.Home.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.syrirex.student.Coupon.CouponjdActivity;
import com.syrirex.student.Home.Adapter.BannerImageAdapter;
import com.syrirex.student.Home.Adapter.CoachAdapter;
import com.syrirex.student.Home.Adapter.ServiceAdapter;
import com.syrirex.student.Home.MVP.f_SignUpContract;
import com.syrirex.student.Home.MVP.f_SignUpPresenter;
import com.syrirex.student.Home.MainActivity;
import com.syrirex.student.Home.model.BannerModel;
import com.syrirex.student.Home.model.ServerModel;
import com.syrirex.student.Home.model.SignUpSuccessNotifyModel;
import com.syrirex.student.R;
import com.syrirex.student.Search.SearchSignActivity;
import com.syrirex.student.SignUp.CoachActivity;
import com.syrirex.student.SignUp.CoachListActivity;
import com.syrirex.student.SignUp.CourseActivity;
import com.syrirex.student.SignUp.Fragment.CoachFragment;
import com.syrirex.student.SignUp.Fragment.DrivingFragment;
import com.syrirex.student.SignUp.Fragment.SchoolFragment;
import com.syrirex.student.SignUp.model.CoachListModel;
import com.syrirex.student.SignUp.model.CourseListModel;
import com.syrirex.student.SignUp.model.SchoolListModel;
import com.syrirex.student.SignUp.model.SchoolModel;
import com.syrirex.student.SwitchAddress.ob.CityInfo;
import com.syrirex.student.Utils.LocationUtils;
import com.syrirex.student.Utils.SunCarPublicUtils;
import com.syrirex.student.Utils.UI.DensityUtil;
import com.syrirex.student.Utils.UI.HorizontalPage.HorizontalPageLayoutManager;
import com.syrirex.student.Utils.UI.HorizontalPage.PagingScrollHelper;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.base.WFragment;
import com.syrirex.student.Utils.popup.popupConsulting;
import com.syrirex.student.Welcome.SharedPreferencesUtil;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import java.util.ArrayList;
import java.util.List;

public class SignUpFragment extends WFragment implements AMapLocationListener, f_SignUpContract.SignUpFView, PagingScrollHelper.onPageChangeListener {

    /**
     * Supplies the city code, latitude and longitude sent with every request and bundled into the
     * search, coach-list and picker screens; the address-picker branch overwrites its values.
     */
    private LocationUtils locationUtils = LocationUtils.newInstance();
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.btn_consulting)
    Button btnConsulting;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.header)
    ClassicsHeader header;
    @BindView(R.id.fm_signUp_srl)
    SmartRefreshLayout fmSignUpSrl;
    @BindView(R.id.rl_service)
    RelativeLayout rlService;
    @BindView(R.id.rc_service)
    RecyclerView rcService;
    @BindView(R.id.ll_dots)
    LinearLayout llDots;
    @BindView(R.id.ll_course)
    LinearLayout llCourse;

    @BindView(R.id.rl_red)
    RelativeLayout rlRed;
    @BindView(R.id.tv_course_red)
    TextView tvCourseRed;
    @BindView(R.id.tv_courseNum_red)
    TextView tvCourseNumRed;
    @BindView(R.id.tv_courseFee_red)
    TextView tvCourseFeeRed;
    @BindView(R.id.tv_courseBtn_red)
    TextView tvCourseBtnRed;
    @BindView(R.id.rl_blue)
    RelativeLayout rlBlue;
    @BindView(R.id.tv_course_blue)
    TextView tvCourseBlue;
    @BindView(R.id.tv_courseNum_blue)
    TextView tvCourseNumBlue;
    @BindView(R.id.tv_courseFee_blue)
    TextView tvCourseFeeBlue;
    @BindView(R.id.tv_courseBtn_blue)
    TextView tvCourseBtnBlue;

    @BindView(R.id.ll_coach)
    LinearLayout llCoach;
    @BindView(R.id.ll_coach_more)
    LinearLayout llCoachMore;
    @BindView(R.id.rcv_coach)
    RecyclerView rcCoach;

    @BindView(R.id.banner)
    Banner banner;

    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.couponjd)
    ImageView couponjd;
    @BindView(R.id.tv_coach)
    TextView tvCoach;

    /**
     * One dot per page of the service grid; null when there is at most one page, which
     * onPageChange checks before touching it.
     */
    private ImageView[] dotViews;
    /**
     * Backing list for serviceAdapter; onServerResult clears and refills this same instance so the
     * adapter sees the new items.
     */
    private List<ServerModel.DataBean> sDataBean = new ArrayList<>();

    private ServiceAdapter serviceAdapter;
    private PagingScrollHelper scrollHelper = new PagingScrollHelper();
    private f_SignUpPresenter signUpPresenter;
    private CoachAdapter coachAdapter;
    private List<CoachListModel.DataBean> coachDataBean = new ArrayList<>();
    private List<BannerModel.DataBean> bannerData = new ArrayList<>();
    private List<CourseListModel.DataBean> courseDataBean = new ArrayList<>();
    private BannerImageAdapter mBannerAdapter;
    /**
     * Package-private so ExamPopupClickListener can dismiss it before acting on a click.
     */
    PopupWindow popupWindow;


    private FragmentPagerAdapter mFragmentAdapter;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.vp_sign)
    ViewPager vpSign;
    @BindView(R.id.v_tab_)
    LinearLayout vTab_;
    /**
     * The three child pages, filled once when the pager adapter is first built; later refreshes
     * reuse them.
     */
    List<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.nsv_main)
    NestedScrollView nsvMain;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;


    /**
     * Releases the presenter that holderView created.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        signUpPresenter.destroy();
    }

    @Override
    protected void holderView() {
        UltimateBarX.with(this)
                .light(false)
                .color(Color.parseColor("#ff4040"))
                .applyStatusBar();
        header.setPrimaryColor(Color.parseColor("#ff4040"));
        header.setAccentColor(Color.WHITE);
        // Created before autoRefresh below, because the refresh listener calls the presenter
        // straight away.
        signUpPresenter = new f_SignUpPresenter(this);
        setOnClickListener();
        // The sign-up notification is only requested for a logged-in user.
        if (UserHelpUtil.getInstance().isLogin()) {
            signUpPresenter.signUpSuccessNotify();
        }
        fmSignUpSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clears any earlier "no more data" state so the layout accepts a new load.
                fmSignUpSrl.setNoMoreData(false);
                // The requests read the city code and coordinates at refresh time, so a city set
                // by the picker or a location update takes effect on the next refresh.
                signUpPresenter.fsuCourseList(locationUtils.getCityInfo().getCityCode(), locationUtils.getLatitude(), locationUtils.getLongitude());
                signUpPresenter.queryBannnerd(3);
                signUpPresenter.coachList(1, 6, locationUtils.getCityInfo().getCityCode(), locationUtils.getLatitude(), locationUtils.getLongitude());
                // On the first refresh this creates the child pages; on later refreshes it asks
                // each of them to reload.
                initSignViewPager();
            }
        });
        // Adapters and layout managers are set up here, before autoRefresh, so they exist when the
        // presenter callbacks call notifyDataSetChanged.
        initView();

        fmSignUpSrl.autoRefresh();
    }

    public void initView() {
        // Stays hidden until onCourseListResult receives at least one course.
        llCourse.setVisibility(View.GONE);
        initBannerView();
        initRcServiceView();
        initRcCoachView();
        initTabScroll();
    }

    /**
     * Moves the tab bar into the pinned container once the page scrolls past it.
     */
    private void initTabScroll() {
        Rect rect = new Rect();
        getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // offset is the top edge of the window's visible display frame, used below to turn the
        // tab's window coordinate into a distance from the visible top.
        int offset = rect.top;
        int[] location = new int[2];
        // A one-element array lets the lambda store the threshold, since captured locals must be
        // effectively final; null means it has not been measured yet.
        Integer[] pading = new Integer[1];
        pading[0] = null;
        nsvMain.setOnScrollChangeListener((View.OnScrollChangeListener) (view, i, i1, i2, i3) -> {
            if (pading[0] == null) {
                tabLayout.getLocationInWindow(location);
                // Measured only on the first scroll event. The tab's window y, minus offset, minus
                // 44 dp, plus the scroll already done gives the scroll position at which the tab
                // is pinned. Example: y 900 px, offset 60, 44 dp at density 3 = 132, first event
                // at scrollY 10 gives 900 − 60 − 132 + 10 = 718. The value is kept, so later
                // layout changes do not update it.
                pading[0] = location[1] - offset - DensityUtil.dip2px(mActivity, 44) + i1;
                System.out.println(pading[0]);
            }
            // At or past the threshold the tab moves into vTab_; above it, it returns to llTab.
            // The parent checks make each move happen once per crossing, since a view can have
            // only one parent.
            if (i1 >= pading[0]) {
                if (tabLayout.getParent() != vTab_) {
                    llTab.removeView(tabLayout);
                    vTab_.addView(tabLayout);
                    vTab_.setVisibility(View.VISIBLE);
                }
            } else {
                if (tabLayout.getParent() != llTab) {
                    vTab_.removeView(tabLayout);
                    llTab.addView(tabLayout);
                    vTab_.setVisibility(View.INVISIBLE);
                }
            }
        });

    }

    private void initSignViewPager() {
        // mFragmentAdapter doubles as the "already built" flag, so pages and tabs are created only
        // on the first refresh.
        if (mFragmentAdapter == null) {
            fragments.add(SchoolFragment.newInstance());
            fragments.add(DrivingFragment.newInstance(LocationUtils.newInstance().getLatitude(), LocationUtils.newInstance().getLongitude()));
            fragments.add(CoachFragment.newInstance(0, 0));

            mFragmentAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
                @Override
                public Fragment getItem(int position) {
                    return fragments.get(position);
                }

                @Override
                public int getCount() {
                    return fragments.size();
                }
            };
            vpSign.setAdapter(mFragmentAdapter);
            // A limit of size − 1 (2 for three pages) keeps every page alive when switching tabs.
            vpSign.setOffscreenPageLimit(fragments.size() - 1);

            tabLayout.setupWithViewPager(vpSign);
            // Called after setupWithViewPager so the titled tabs it adds replace the ones that
            // call created.
            iniTab();
        } else {
            // The cast requires every page to be a WFragment; each one is asked to reload its own
            // data.
            for (Fragment fragment : fragments) {
                ((WFragment) fragment).onRefreshData();
            }
        }
    }

    private void iniTab() {
        String[] tabTitle = new String[]{"附近驾校", "附近训练场", "严选教练"};
        tabLayout.removeAllTabs();
        // The count of 3 has to match both the title array and the number of pages.
        for (int i = 0; i < 3; i++) {
            tabLayout.addTab(tabLayout.newTab());
            tabLayout.getTabAt(i).setText(tabTitle[i]);
        }
        tabLayout.setTabIndicatorFullWidth(false);
        tabLayout.setSelectedTabIndicator(getResources().getDrawable(R.drawable.bg_study_car_tab));
    }

    /**
     * 点击选择事件
     */
    public void setOnClickListener() {
        // Search opens with the current coordinates and both the driving and coach flags set.
        llSearch.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putDouble("latitude", locationUtils.getLatitude());
            bundle.putDouble("longitude", locationUtils.getLongitude());
            bundle.putBoolean("isDriving", true);
            bundle.putBoolean("isCoach", true);
            goActivity(SearchSignActivity.class, bundle);
        });
        llAddress.setOnClickListener(view -> {
            // While the "Jurisdiction" flag is unset or true, the permission request goes through
            // the host when it is the MainActivity. Otherwise a fixed default city and
            // coordinates are stored before the address picker opens.
            if (SharedPreferencesUtil.getBoolean(getContext(), "Jurisdiction", true) && getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).getPermission();
            } else {
                locationUtils.setIstLocation(true);
                CityInfo cityInfo = new CityInfo("深圳市", "440300", "select");
                locationUtils.setLatitude(22.52);
                locationUtils.setLongitude(113.94);
                locationUtils.setCityInfo(cityInfo);
                locationUtils.toSwitchAddressActivity(mActivity);
            }
        });
        // The coach list screen receives the whole CityInfo object plus the coordinates.
        llCoachMore.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("city", locationUtils.getCityInfo());
            bundle.putDouble("latitude", locationUtils.getLatitude());
            bundle.putDouble("longitude", locationUtils.getLongitude());
            goActivity(CoachListActivity.class, bundle);
        });
        btnConsulting.setOnClickListener(view -> popupConsulting.instance().onConsulting(getActivity(), fmSignUpSrl, null, null));
    }

    /**
     * 初始化RecyClerView
     */
    private void initRcServiceView() {
        // Service grid pages hold 2 rows by 4 columns, 8 items per page; onServerResult may switch
        // this to one row when there are few items.
        HorizontalPageLayoutManager pageLayoutManager = new HorizontalPageLayoutManager(2, 4);
        serviceAdapter = new ServiceAdapter(sDataBean, getActivity());
        rcService.setNestedScrollingEnabled(false);
        rcService.setAdapter(serviceAdapter);
        // The paging helper is attached and set to report page changes to onPageChange before the
        // layout manager is set; updateLayoutManger and scrollToPosition(0) follow so paging
        // starts on the first page.
        scrollHelper.setUpRecycleView(rcService);
        scrollHelper.setOnPageChangeListener(this);
        rcService.setLayoutManager(pageLayoutManager);
        scrollHelper.updateLayoutManger();
        scrollHelper.scrollToPosition(0);
        rcService.setHorizontalScrollBarEnabled(true);
        couponjd.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("id", 1);
            goActivity(CouponjdActivity.class, bundle);
        });

        // position indexes sDataBean, the same list the adapter shows.
        serviceAdapter.setOnItemClickListener((view, position) -> {
            //点击事件
            new SunCarPublicUtils().onServiceL(getActivity(), sDataBean.get(position));
        });
    }

    /**
     * 推荐教练适配器
     */
    private void initRcCoachView() {
        coachAdapter = new CoachAdapter(coachDataBean, getContext());
        rcCoach.setNestedScrollingEnabled(false);
        rcCoach.setAdapter(coachAdapter);
        LinearLayoutManager managerCoach = new LinearLayoutManager(getContext());
        managerCoach.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcCoach.setLayoutManager(managerCoach);
        // The clicked coach's id is read from coachDataBean, the adapter's own list, and passed to
        // CoachActivity.
        coachAdapter.setOnItemClickListener((view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("id", coachDataBean.get(position).getId());
            goActivity(CoachActivity.class, bundle);
        });
    }

    /**
     * 初始化BannerView
     */
    private void initBannerView() {
        //初始化自定义适配器
        mBannerAdapter = new BannerImageAdapter<>(bannerData, getContext());
        // The banner click uses position to index bannerData, the list held by mBannerAdapter, and
        // hands that entry to SunCarPublicUtils.
        banner.setAdapter(mBannerAdapter).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(getContext())).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                new SunCarPublicUtils().onBannerL(getActivity(), bannerData.get(position));
            }
        });
    }


    @Override
    public void onBannerResult(BannerModel bannerModel) {
        // The refresh animation ends before the null check, so a null result still stops it.
        fmSignUpSrl.finishRefresh();
        if (bannerModel == null) return;
        // Refilled in place rather than replaced because mBannerAdapter holds this same list; a
        // result with null data leaves it empty and hides the banner.
        bannerData.clear();
        if (bannerModel.getData() != null) {
            bannerData.addAll(bannerModel.getData());
        }
        banner.setVisibility(bannerData != null && bannerData.size() != 0 ? View.VISIBLE : View.GONE);
        mBannerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSignUpSuccessNotifyResult(SignUpSuccessNotifyModel model) {
        if (model != null) {
            model.getData();
        }
    }

    @Override
    public void onServerResult(ServerModel model) {
        // As with banners, the refresh animation stops even when the result is null.
        fmSignUpSrl.finishRefresh();
        if (model == null) return;
        sDataBean.clear();
        if (model.getData() != null && model.getData().size() != 0) {
            sDataBean.addAll(model.getData());
            rlService.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = rcService.getLayoutParams();
            // Up to 4 items fit one 100 dp row (1 × 4); more use two rows at 200 dp (2 × 4). For
            // example 3 items give one row, 6 items give two.
            if (sDataBean.size() <= 4) {
                layoutParams.height = DensityUtil.dip2px(getContext(), 100);
                rcService.setLayoutManager(new HorizontalPageLayoutManager(1, 4));
            } else {
                layoutParams.height = DensityUtil.dip2px(getContext(), 200);
                rcService.setLayoutManager(new HorizontalPageLayoutManager(2, 4));
            }
            // Pages hold 8 items: 9 items give (9 − 1) / 8 + 1 = 2 dots, while 8 items give 1,
            // which setIv treats as no dots. With 4 or fewer items the count is always 1.
            setIv((model.getData().size() - 1) / 8 + 1);
        }
        serviceAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCourseListResult(CourseListModel model) {
        fmSignUpSrl.finishRefresh();
        if (model == null) return;
        if (model.getData() != null && model.getData().size() != 0) {
            // The field is replaced by the new list; the card click listeners read it when
            // clicked, so they use the latest result.
            courseDataBean = model.getData();
            llCourse.setVisibility(View.VISIBLE);
            // Only the first two courses are shown: the first on the red card, the second on the
            // blue card; a single course hides the blue card.
            if (courseDataBean.get(0) != null) {
                rlRed.setVisibility(View.VISIBLE);
                tvCourseRed.setText(courseDataBean.get(0).getName());
                tvCourseNumRed.setText("剩余名额" + courseDataBean.get(0).getLeftCount() + "人");
                tvCourseFeeRed.setText("¥" + courseDataBean.get(0).getPrice());
                rlRed.setOnClickListener(view -> {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", courseDataBean.get(0).getId());
                    goActivity(CourseActivity.class, bundle);
                });
            } else {
                rlRed.setVisibility(View.GONE);
            }
            if (courseDataBean.size() >= 2 && courseDataBean.get(1) != null) {
                rlBlue.setVisibility(View.VISIBLE);
                tvCourseBlue.setText(courseDataBean.get(1).getName());
                tvCourseNumBlue.setText("剩余名额" + courseDataBean.get(1).getLeftCount() + "人");
                tvCourseFeeBlue.setText("¥" + courseDataBean.get(1).getPrice());
                rlBlue.setOnClickListener(view -> {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", courseDataBean.get(1).getId());
                    goActivity(CourseActivity.class, bundle);
                });
            } else {
                rlBlue.setVisibility(View.GONE);
            }
        } else {
            llCourse.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSchoolListModelResult(SchoolListModel model) {
        fmSignUpSrl.finishRefresh();
    }

    @Override
    public void onSchoolResult(SchoolModel model) {
        fmSignUpSrl.finishRefresh();
    }

    @Override
    public void onCoachListResult(CoachListModel model) {

        // llCoach is shown when the result has coaches and hidden when it has none.
        coachDataBean.clear();
        if (model == null) return;
        if (model.getData() != null && model.getData().size() != 0) {
            llCoach.setVisibility(View.VISIBLE);
            coachDataBean.addAll(model.getData());
        } else {
            llCoach.setVisibility(View.GONE);
        }
        coachAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPageChange(int index) {
        // Called by scrollHelper when the grid settles on a page; it scrolls to that page and then
        // highlights the matching dot.
        scrollHelper.scrollToPosition(index);
        // dotViews is null when the grid has one page, so there are no dots to update.
        if (dotViews == null) return;
        for (int i = 0; i < dotViews.length; i++) {
            if (index == i) {
                dotViews[i].setSelected(true);
                dotViews[i].setImageResource(R.mipmap.icon_spot_);
            } else {
                dotViews[i].setSelected(false);
                dotViews[i].setImageResource(R.mipmap.icon_spot);
            }
        }
    }

    /**
     * Rebuilds the page dots from scratch; a count of 0 or 1 removes them all and nulls dotViews.
     */
    private void setIv(int iCount) {
        if (iCount <= 1) {
            llDots.removeAllViews();
            dotViews = null;
            return;
        }
        llDots.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(5, 0, 5, 0);
        dotViews = new ImageView[iCount];
        for (int i = 0; i < iCount; i++) {
            ImageView view = new ImageView(getContext());
            // Every dot shares the same params object, so each is 14 dp square with 5 px side
            // margins.
            params.height = new DensityUtil().dip2px(getContext(), 14);
            params.width = new DensityUtil().dip2px(getContext(), 14);
            view.setLayoutParams(params);
            view.setImageResource(R.mipmap.icon_spot);
            if (i == 0) {
                view.setSelected(true);
            } else {
                view.setSelected(false);
            }
            dotViews[i] = view;
            // The first dot always carries the highlighted image, matching page 0, which is shown
            // first.
            dotViews[0].setImageResource(R.mipmap.icon_spot_);
            llDots.addView(view);
        }
    }

    /**
     * A location fix updates the address label from locationUtils and reloads every section.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        address.setText(locationUtils.getCurrentSate());
        fmSignUpSrl.autoRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 6, 15 and 19 are handled the same way; a result other than RESULT_OK is
        // ignored without refreshing.
        switch (requestCode) {
            case 6:
            case 15:
            case 19: {
                if (resultCode != Activity.RESULT_OK) return;
                if (data != null) {
                    // The city is replaced only when the result carries one; otherwise the label
                    // shows the previous city, and with null data the refresh still runs
                    // unchanged.
                    if (data.getSerializableExtra("city") != null) {
                        locationUtils.setCityInfo((CityInfo) data.getSerializableExtra("city"));
                    }
                    address.setText(locationUtils.getCityInfo().getCity());
                }
                fmSignUpSrl.autoRefresh();
            }
            default:
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sign;
    }
}
