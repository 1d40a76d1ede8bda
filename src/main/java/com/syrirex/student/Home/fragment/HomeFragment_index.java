/*
 * Runs the home screen: a banner carousel, a content-type tab, a paged grid of services and a
 * paginated community feed inside one pull-to-refresh layout. A refresh asks the basic-data
 * presenter for content types, banners and services. Each result callback refills a field list,
 * which was handed to its adapter at construction, and then notifies that adapter. The
 * content-type result builds the tab and asks the community presenter for feed page 1. Later pages
 * come from load-more, in pages of 20 items. initView must run before the first refresh, because
 * onRefresh calls into the adapters it creates.
 */
package com.syrirex.student.Home.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.syrirex.student.Creative.ArticleShowActivity;
import com.syrirex.student.Creative.VideoShowActivity;
import com.syrirex.student.Home.Adapter.BannerImageAdapter;
import com.syrirex.student.Home.Adapter.CommunityAdapter3;
import com.syrirex.student.Home.Adapter.ServiceAdapter;
import com.syrirex.student.Home.MVP.HomePresenter;
import com.syrirex.student.Home.MVP.IContract;
import com.syrirex.student.Home.MainActivity;
import com.syrirex.student.Home.model.BannerModel;
import com.syrirex.student.Home.model.CommunityModel;
import com.syrirex.student.Home.model.ContentTypeModel;
import com.syrirex.student.Home.model.ServerModel;
import com.syrirex.student.Login.LoginActivity;
import com.syrirex.student.R;
import com.syrirex.student.Search.SearchActivity;
import com.syrirex.student.Utils.SunCarPublicUtils;
import com.syrirex.student.Utils.UI.DensityUtil;
import com.syrirex.student.Utils.UI.HorizontalPage.HorizontalPageLayoutManager;
import com.syrirex.student.Utils.UI.HorizontalPage.PagingScrollHelper;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.base.WFragment;
import com.syrirex.student.Utils.popup.popupRelease;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment_index extends WFragment implements IContract.BasicDataView, IContract.CommunityView, PagingScrollHelper.onPageChangeListener {


    @BindView(R.id.fm_main_tab)
    TabLayout fmMainTab;
    @BindView(R.id.fm_main_ll)
    SmartRefreshLayout fmMainLl;
    @BindView(R.id.fm_main_rc_community)
    RecyclerView fmMainRcCommunity;
    @BindView(R.id.fm_main_rc_service)
    RecyclerView fmMainRcService;
    @BindView(R.id.fm_main_banner)
    Banner fmMainBanner;
    @BindView(R.id.fm_main_ll_search)
    LinearLayout fmMainLlSearch;
    @BindView(R.id.fm_main_iv_scan)
    ImageView fmMainIvScan;
    @BindView(R.id.fm_main_ll_post)
    LinearLayout fmMainLlPost;
    /**
     * Content types from the last result; iniTabView reads its first entry for the tab, layout and
     * typeId.
     */
    private List<ContentTypeModel.DataBean> contentTypeData = new ArrayList<>();
    /**
     * Community feed items that back communityAdapter3; pages are appended, and it is cleared on
     * refresh and on tab selection.
     */
    private List<CommunityModel.DataBean> ccDataBean = new ArrayList<>();
    /**
     * Service entries that back serviceAdapter; onServerResult replaces them.
     */
    private List<ServerModel.DataBean> sDataBean = new ArrayList<>();
    /**
     * Banner entries that back mBannerAdapter.
     */
    private List<BannerModel.DataBean> bannerData = new ArrayList<>();

    private CommunityAdapter3 communityAdapter3;
    private ServiceAdapter serviceAdapter;
    private BannerImageAdapter mBannerAdapter;
    private HomePresenter basicDataPresenter;
    private HomePresenter CommunityPresenter;
    /**
     * Id of the first content type, set in iniTabView; every feed query and every detail-screen
     * bundle uses it.
     */
    private int typeId;
    @BindView(R.id.fm_me_rl)
    RelativeLayout fmMeRl;
    @BindView(R.id.fm_main_ll_service)
    LinearLayout fmMainLlService;
    /**
     * Page indicator dots for the service grid; null when there is at most one page.
     */
    private ImageView[] dotViews;
    private PagingScrollHelper scrollHelper = new PagingScrollHelper();


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_index;
    }

    @Override
    protected void holderView() {
        UltimateBarX.with(this)
                .color(Color.parseColor("#f9f9f9"))
                .light(true)
                .applyStatusBar();
        // The casts choose which presenter constructor is used, so each presenter reports to one
        // view interface of this fragment.
        basicDataPresenter = new HomePresenter((IContract.BasicDataView) this);
        CommunityPresenter = new HomePresenter((IContract.CommunityView) this);
        fmMainLl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the no-more-data state left by an earlier short page, so load-more works
                // again after a refresh.
                fmMainLl.setNoMoreData(false);
                ccDataBean.clear();
                bannerData.clear();
                // Adapters are notified right after clearing, so they never show the cleared lists
                // as stale rows.
                communityAdapter3.notifyDataSetChanged();
                mBannerAdapter.notifyDataSetChanged();
                basicDataPresenter.queryContentType(1);
                basicDataPresenter.queryBannnerd(3);
                basicDataPresenter.queryServer(3);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // A page count that is not a multiple of 20 means the last page came back short,
                // so there is no more data. With 40 items, page 40/20+1 = 3 is requested; with 35
                // items, loading stops. With 0 items, page 1 is requested.
                if (!(ccDataBean.size() % 20 == 0))
                    fmMainLl.finishLoadMoreWithNoMoreData();
                else
                    CommunityPresenter.queryCommunityContent((ccDataBean.size() / 20) + 1, 1, 20, typeId, 0, null);
            }
        });

        initView();
        // Starts a refresh, which runs onRefresh and so the first data load.
        fmMainLl.autoRefresh();

    }

    public void initView() {
        initBannerView();
        initRcCommunityView();
        initRcServiceView();
        setOnClickListener();

    }


    public void setOnClickListener() {

        fmMainLlSearch.setOnClickListener((view -> {
            goActivity(SearchActivity.class);
        }));
        // Opens article details for classType 1 and video details for classType 2, passing the
        // item id and typeId; other class types do nothing.
        communityAdapter3.setOnItemClickListener((view, i) -> {//跳转到文章或视频详情
            Bundle bundle = new Bundle();
            bundle.putInt("id", ccDataBean.get(i).getId());
            bundle.putInt("typeId", typeId);
            if (ccDataBean.get(i).getClassType() == 1) {
                goActivityForResult(ArticleShowActivity.class, 13, bundle);
            } else if (ccDataBean.get(i).getClassType() == 2) {
                goActivityForResult(VideoShowActivity.class, 14, bundle);
            }
        });
        // Posting needs a logged-in user; otherwise the user is sent to login. When logged in, the
        // release popup opens anchored on the refresh layout.
        fmMainLlPost.setOnClickListener((view -> {
            if (!UserHelpUtil.getInstance().isLogin()) {
                ToastUtil.showLong(getContext(), "用户未登录");
                goActivityForResult(LoginActivity.class, 19);
            } else {
                popupRelease.instance().onRelease(fmMainLl, getActivity());
            }

        }));
        fmMainIvScan.setOnClickListener((view -> {
            if (!UserHelpUtil.getInstance().isLogin()) {
                ToastUtil.showLong(getContext(), "用户未登录");
                goActivityForResult(LoginActivity.class, 19);
            } else {

                // The permission is only checked here, never requested, so without camera access
                // the scan just shows a message.
                if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ToastUtil.showLong(mActivity, "无拍照权限，无法调起二维码扫描");
                } else {
                    ((MainActivity) mActivity).setScanLabel(55);
                    Intent intent1 = new Intent(mActivity, CaptureActivity.class);
                    // The scan is started from the activity, so its result goes to the activity's
                    // onActivityResult rather than to this fragment.
                    mActivity.startActivityForResult(intent1, MainActivity.REQUEST_CODE);
                }
            }
        }));
    }



    /**
     * Rebuilds the tab strip from the content types; callers must pass a non-empty list. Old
     * listeners are cleared first, so repeated refreshes do not stack listeners.
     */
    private void iniTabView(final List<ContentTypeModel.DataBean> contentTypeData) {
        fmMainTab.clearOnTabSelectedListeners();
        fmMainTab.removeAllTabs();
        // The loop runs only for i = 0, so one tab is made, for the first content type; a null
        // name leaves that tab's text unset.
        for (int i = 0; i < 1; i++) {
            fmMainTab.addTab(fmMainTab.newTab());
            if (contentTypeData.get(i).getName() == null || null == fmMainTab.getTabAt(i))
                continue;
            fmMainTab.getTabAt(i).setText(contentTypeData.get(i).getName());

        }

        //默认选中第一个，更改tab字体
        TextView textView = new TextView(getActivity());
        // Unit 0 is COMPLEX_UNIT_PX, so applyDimension returns 18 unchanged, and the text size
        // becomes 18sp.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(0, 18, getResources().getDisplayMetrics()));
        textView.setTextColor(getResources().getColor(R.color.black));
        textView.setText(fmMainTab.getTabAt(0).getText());
        textView.setTypeface(null, Typeface.BOLD);
        // A bold custom view marks the selected tab; onTabUnselected removes it, and the tab falls
        // back to its default look.
        fmMainTab.getTabAt(0).setCustomView(textView);


        fmMainTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {


                TextView textView = new TextView(getActivity());
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(0, 18, getResources().getDisplayMetrics()));
                textView.setTextColor(getResources().getColor(R.color.black));
                textView.setText(tab.getText());
                textView.setTypeface(null, Typeface.BOLD);
                tab.setCustomView(textView);

                // Selecting a tab empties the feed and reloads page 1 with the current typeId.
                ccDataBean.clear();
                fmMainLl.setNoMoreData(false);
                // Type 1 gives a two-column staggered layout; any other type gives a one-column
                // grid.
                int type = contentTypeData.get(tab.getPosition()).getType();
                communityAdapter3.setType(type);

                if (type == 1) {
                    StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                    fmMainRcCommunity.setLayoutManager(gridLayoutManager);
                } else {
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1);
                    fmMainRcCommunity.setLayoutManager(gridLayoutManager);
                }
                CommunityPresenter.queryCommunityContent(1, 1, 20, typeId, 0, null);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The listener was added after the first tab already existed, so it never fired for that
        // tab; the first type's layout, typeId and first query are set up here directly.
        int type = contentTypeData.get(0).getType();
        communityAdapter3.setType(type);
        //type 为 1 时显示瀑布流布局，否则显示列表布局
        if (type == 1) {
            StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            fmMainRcCommunity.setLayoutManager(gridLayoutManager);
        } else {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1);
            fmMainRcCommunity.setLayoutManager(gridLayoutManager);
        }
        typeId = contentTypeData.get(0).getId();
        CommunityPresenter.queryCommunityContent(1, 1, 20, typeId, 0, null);
    }

    /**
     * The adapter holds ccDataBean, so later changes reach the screen only through
     * notifyDataSetChanged.
     */
    private void initRcCommunityView() {

        communityAdapter3 = new CommunityAdapter3(ccDataBean, getActivity());
        fmMainRcCommunity.setAdapter(null);
        fmMainRcCommunity.setAdapter(communityAdapter3);
    }

    /**
     * Sets up the service grid as pages that scroll sideways, with scrollHelper snapping between
     * pages and reporting page changes to onPageChange.
     */
    private void initRcServiceView() {
        HorizontalPageLayoutManager verticalPageLayoutManager = new HorizontalPageLayoutManager(2,4);
        serviceAdapter = new ServiceAdapter(sDataBean, getActivity());
        // 调用这个方法流程不卡顿


        fmMainRcService.setNestedScrollingEnabled(false);
        fmMainRcService.setAdapter(serviceAdapter);
        // The helper is attached to the RecyclerView before the layout manager is set;
        // updateLayoutManger is called after it is installed.
        scrollHelper.setUpRecycleView(fmMainRcService);
        scrollHelper.setOnPageChangeListener(this);
        fmMainRcService.setLayoutManager(verticalPageLayoutManager);
        scrollHelper.updateLayoutManger();
        scrollHelper.scrollToPosition(0);
        fmMainRcService.setHorizontalScrollBarEnabled(true);
        serviceAdapter.setOnItemClickListener((view, i) -> {
            new SunCarPublicUtils().onServiceL(getActivity(), sDataBean.get(i));
        });
    }








    /**
     * Builds the banner with 10dp rounded corners and a circle indicator, tying its lifecycle to
     * this fragment.
     */
    private void initBannerView() {
        //设置适配器
        mBannerAdapter = new BannerImageAdapter<BannerModel.DataBean>(bannerData, getContext());
        fmMainBanner.setAdapter(mBannerAdapter)
                .setBannerRound(new DensityUtil().dip2px(getContext(), 10))//图片圆角
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setIndicator(new CircleIndicator(getContext()))
                .setOnBannerListener(new OnBannerListener() {//点击事件监听
                    @Override
                    public void OnBannerClick(Object data, int position) {
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each presenter is released separately, since two are created in holderView.
        basicDataPresenter.destroy();
        CommunityPresenter.destroy();
    }

    @Override
    public void onBannerResult(BannerModel bannerModel) {
        // Each callback ends the refresh before checking its data, so the spinner stops even when
        // the result is null.
        fmMainLl.finishRefresh();
        if (bannerModel == null) return;
        bannerData.clear();
        if (bannerModel.getData() != null) bannerData.addAll(bannerModel.getData());

        // The banner is hidden while there are no entries.
        fmMainBanner.setVisibility(bannerData == null || bannerData.size() == 0 ? View.GONE : View.VISIBLE);
        mBannerAdapter.notifyDataSetChanged();

    }

    @Override
    public void onContentTypeResult(ContentTypeModel contentTypeModel) {
        fmMainLl.finishRefresh();
        if (contentTypeModel == null)
            return;
        contentTypeData.clear();
        // The list is cleared before the empty check. An empty result leaves no stored types, and
        // the old tab stays on screen. Returning here also keeps iniTabView's get(0) from failing.
        if (contentTypeModel.getData() == null || contentTypeModel.getData().size() == 0) return;
        contentTypeData.addAll(contentTypeModel.getData());
        iniTabView(contentTypeData);
    }

    @Override
    public void onServerResult(ServerModel serverModel) {
        fmMainLl.finishRefresh();
        if (serverModel == null)
            return;
        sDataBean.clear();
        if (serverModel.getData() != null && serverModel.getData().size() != 0) {

            sDataBean.addAll(serverModel.getData());
            ViewGroup.LayoutParams layoutParams1 = fmMainRcService.getLayoutParams();
            // Up to 4 services fit in one 100dp row-height layout (1,4); more use a 200dp layout
            // (2,4).
            if (this.sDataBean.size() <= 4) {
                layoutParams1.height = new DensityUtil().dip2px(getContext(), 100);
                fmMainRcService.setLayoutManager(new HorizontalPageLayoutManager(1,4));
            } else {
                layoutParams1.height = new DensityUtil().dip2px(getContext(), 200);
                fmMainRcService.setLayoutManager(new HorizontalPageLayoutManager(2,4));
            }
            // Page count, taking 8 services per page: 8 items give (8-1)/8+1 = 1 page, and 9 items
            // give (9-1)/8+1 = 2 pages.
            setIv((serverModel.getData().size() - 1) / 8 + 1);
        }
        serviceAdapter.notifyDataSetChanged();

    }

    @Override
    public void onCommunityResult(CommunityModel communityModel) {
        fmMainLl.finishRefresh();
        if (communityModel == null) return;
        // An empty page marks the feed finished; otherwise the items are appended after earlier
        // pages.
        if (communityModel.getData() == null || communityModel.getData().size() == 0) {
            fmMainLl.finishLoadMoreWithNoMoreData();
        } else {
            ccDataBean.addAll(communityModel.getData());
            fmMainLl.finishLoadMore();
        }
        communityAdapter3.notifyDataSetChanged();
    }


    /**
     * Scrolls the helper to page i and shows the selected icon only on dot i; it does nothing to
     * the dots when there are none.
     */
    @Override
    public void onPageChange(int i) {
        scrollHelper.scrollToPosition(i);
        if (dotViews == null) return;
        for (int j = 0; j < dotViews.length; j++) {
            if (i == j) {
                dotViews[j].setSelected(true);
                dotViews[j].setImageResource(R.mipmap.icon_spot_);
            } else {
                dotViews[j].setSelected(false);
                dotViews[j].setImageResource(R.mipmap.icon_spot);
            }
        }
    }

    /**
     * Replaces the indicator dots with p new ones; the old dots are removed first, and for p of 1
     * or less no dots are shown.
     */
    private void setIv(final int p) {
        if (dotViews != null) {
            for (ImageView dot : dotViews) fmMainLlService.removeView(dot);
            dotViews = null;
        }
        if (p <= 1) return;
        // One params object is shared by every dot, each 14dp square with 5px side margins.
        LinearLayout.LayoutParams params_w = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params_w.setMargins(5, 0, 5, 0);
        dotViews = new ImageView[p];
        for (int j = 0; j < p; j++) {
            ImageView imageView = new ImageView(getContext());
            params_w.height = new DensityUtil().dip2px(getContext(), 14);
            params_w.width = new DensityUtil().dip2px(getContext(), 14);
            imageView.setLayoutParams(params_w);
            imageView.setImageResource(R.mipmap.icon_spot);
            if (j == 0) {
                imageView.setSelected(true);
            } else {
                imageView.setSelected(false);
            }
            dotViews[j] = imageView;
            // The first dot starts with the selected icon, matching page 0.
            dotViews[0].setImageResource(R.mipmap.icon_spot_);
            fmMainLlService.addView(imageView);
        }
    }
}
