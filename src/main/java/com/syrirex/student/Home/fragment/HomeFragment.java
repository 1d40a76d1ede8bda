/*
 * Runs the home screen: pull-to-refresh reloads the content types, the banner and the services,
 * and the community list below pages in items 20 at a time for the content type of the selected
 * tab. holderView must run first: it makes the two presenters, hooks the refresh and load-more
 * listener, builds every adapter through initView and only then calls autoRefresh, so the result
 * callbacks find their adapters. The field typeId is written by tab selection and read by
 * load-more and item clicks, and ccDataBean is the list that both the adapter and the page math
 * share. Each result callback ends the refresh indicator, so whichever answer arrives first stops
 * it.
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

public class HomeFragment extends WFragment implements IContract.BasicDataView, IContract.CommunityView, PagingScrollHelper.onPageChangeListener {

    //region//声明控件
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
    @BindView(R.id.fm_main_ll_service)
    LinearLayout fmMainLlService;
    //endregion
    @BindView(R.id.fm_me_rl)
    RelativeLayout fmMeRl;

    //region//参数初始化
    private int typeId;
    /**
     * Sends the content type, banner and service queries, while CommunityPresenter sends the
     * community page queries.
     */
    private HomePresenter basicDataPresenter;
    /**
     * Position 0 gets no tab: tab i shows entry i + 1, so the list needs at least two entries.
     */
    private //基础数据
    List<ContentTypeModel.DataBean> contentTypeData = new ArrayList<>();
    private CommunityAdapter3 communityAdapter3;
    private List<CommunityModel.DataBean> ccDataBean = new ArrayList<>();
    private ServiceAdapter serviceAdapter;
    private List<ServerModel.DataBean> sDataBean = new ArrayList<>();
    private HomePresenter CommunityPresenter;
    private List<BannerModel.DataBean> bannerData = new ArrayList<>();
    private BannerImageAdapter mBannerAdapter;
    /**
     * One dot per service page; it is null while the services fit on one page, which onPageChange
     * checks.
     */
    private ImageView[] dotViews;
    private PagingScrollHelper scrollHelper = new PagingScrollHelper();
    //endregion

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases both presenters built in holderView.
        basicDataPresenter.destroy();
        CommunityPresenter.destroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void holderView() {                              //初始化数据
        // Colors the status bar #f9f9f9 and selects the light style for it.
        UltimateBarX.with(this).color(Color.parseColor("#f9f9f9")).light(true).applyStatusBar();
        // The casts hand the fragment to each presenter in a single role, because the fragment
        // implements both views.
        basicDataPresenter = new HomePresenter((IContract.BasicDataView) this);
        CommunityPresenter = new HomePresenter((IContract.CommunityView) this);

        fmMainLl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {      //刷新
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh starts over. The no-more-data flag is reset so load-more works again,
                // and the cleared lists are announced to their adapters at once so no stale items
                // stay on screen while the three queries run.
                fmMainLl.setNoMoreData(false);
                ccDataBean.clear();
                communityAdapter3.notifyDataSetChanged();
                bannerData.clear();
                mBannerAdapter.notifyDataSetChanged();
                basicDataPresenter.queryContentType(1);
                basicDataPresenter.queryBannnerd(1);
                basicDataPresenter.queryServer(1);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The same page rule applies as elsewhere: 60 items asks for page 60 / 20 + 1 = 4,
                // while 47 items means the last page was short and load-more ends.
                if (ccDataBean.size() % 20 != 0) {
                    fmMainLl.finishLoadMoreWithNoMoreData();
                } else {
                    CommunityPresenter.queryCommunityContent(ccDataBean.size() / 20 + 1, 1, 20, typeId, 0, null);
                }
            }
        });

        // The adapters must exist before autoRefresh, because onRefresh calls notifyDataSetChanged
        // on them; autoRefresh then runs onRefresh.
        initView();
        fmMainLl.autoRefresh();

    }

    public void initView() {                        //初始化view数据
        initBannerView();         //banner
        initRcCommunityView();    //社区
        initRcServiceView();      //服务
        setOnClickListener();     //点击事件
    }

    //region//点击事件
    public void setOnClickListener() {
        //搜索
        fmMainLlSearch.setOnClickListener(v -> goActivity(SearchActivity.class));

        //社区
        communityAdapter3.setOnItemClickListener((view, position) -> {
            Bundle bundle = new Bundle();
            // The opened screen gets the item id and the current tab's typeId. Requests 13 and 14
            // tell the article and video results apart, and any other classType opens nothing.
            bundle.putInt("id", ccDataBean.get(position).getId());
            bundle.putInt("typeId", typeId);
            //判断类型
            if (ccDataBean.get(position).getClassType() == 1) {
                goActivityForResult(ArticleShowActivity.class, 13, bundle);
            } else if (ccDataBean.get(position).getClassType() == 2) {
                goActivityForResult(VideoShowActivity.class, 14, bundle);
            }
        });

        //发布
        fmMainLlPost.setOnClickListener(v -> {
            // Without a login the user is sent to the login screen under request 19, and the
            // release popup is not shown.
            if (!UserHelpUtil.getInstance().isLogin()) {
                ToastUtil.showLong(getContext(), "用户未登录");
                goActivityForResult(LoginActivity.class, 19);
            } else {
                popupRelease.instance().onRelease(fmMainLl, getActivity());
            }
        });

        //扫一扫
        fmMainIvScan.setOnClickListener(v -> {
            if (!UserHelpUtil.getInstance().isLogin()) {
                ToastUtil.showLong(getContext(), "用户未登录");
                goActivityForResult(LoginActivity.class, 19);
                return;
            }
            // This only checks the camera permission; when it is missing the user sees a toast,
            // and no permission request is made here.
            if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ToastUtil.showLong(mActivity, "无拍照权限，无法调起二维码扫描");
            } else {
                ((MainActivity) mActivity).setScanLabel(55);
                Intent intent = new Intent(mActivity, CaptureActivity.class);
                mActivity.startActivityForResult(intent, MainActivity.REQUEST_CODE);
            }
        });
    }
    //endregion

    //region//初始化 Tab 数据
    private void iniTabView(List<ContentTypeModel.DataBean> contentTypeData) {
        // Old listeners are removed first, so rebuilding the tabs on each refresh neither stacks
        // listeners nor fires the old one while tabs are removed and added.
        fmMainTab.clearOnTabSelectedListeners();
        fmMainTab.removeAllTabs();

        // The loop starts at 1, so tab i - 1 shows type i: with 4 types there are 3 tabs, and tab
        // 2 shows contentTypeData.get(3).
        for (int i = 1; i < contentTypeData.size(); i++) {
            //TAB
            fmMainTab.addTab(fmMainTab.newTab());
            if (contentTypeData.get(i).getName() != null) {
                if (fmMainTab.getTabAt(i - 1) != null)
                    fmMainTab.getTabAt(i - 1).setText(contentTypeData.get(i).getName());
            }
        }

        // The listener is added only after the tabs, so the automatic selection of the first tab
        // never reaches it; the first tab is styled by hand here instead.
        TextView customView = new TextView(getActivity());
        // applyDimension with COMPLEX_UNIT_PX returns 18 unchanged, so the bold label is 18sp.
        customView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 18, getResources().getDisplayMetrics()));
        customView.setTextColor(getResources().getColor(R.color.black));
        customView.setText(fmMainTab.getTabAt(0).getText());
        customView.setTypeface(null, Typeface.BOLD);
        fmMainTab.getTabAt(0).setCustomView(customView);

        fmMainTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {   //选中页加粗
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Swaps in a bold 18sp label; onTabUnselected removes it, so the tab goes back to
                // its default look.
                TextView customView = new TextView(getActivity());
                customView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 18, getResources().getDisplayMetrics()));
                customView.setTextColor(getResources().getColor(R.color.black));
                customView.setText(tab.getText());
                customView.setTypeface(null, Typeface.BOLD);
                tab.setCustomView(customView);

                //社区数据刷新
                ccDataBean.clear();
                // A new tab starts paging afresh from page 1 of its own type.
                fmMainLl.setNoMoreData(false);
                typeId = contentTypeData.get(tab.getPosition() + 1).getId();
                int type = contentTypeData.get(tab.getPosition() + 1).getType();
                communityAdapter3.setType(type);
                // Type 1 gets a two-column staggered grid and any other type a single column; the
                // adapter receives the same type value.
                if (type == 1) {
                    StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                    fmMainRcCommunity.setLayoutManager(layoutManager);
                } else {
                    GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
                    fmMainRcCommunity.setLayoutManager(layoutManager);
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

        //默认显示第一个内容的数据
        int type = contentTypeData.get(1).getType();
        communityAdapter3.setType(type);
        if (type == 1) {
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            fmMainRcCommunity.setLayoutManager(layoutManager);
        } else {
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
            fmMainRcCommunity.setLayoutManager(layoutManager);
        }

        //社区
        typeId = contentTypeData.get(1).getId();
        CommunityPresenter.queryCommunityContent(1, 1, 20, typeId, 0, null);
    }
    //endregion

    //region//初始化 社区控件
    private void initRcCommunityView() {
        // The layout manager is not set here; the tab handling picks it for each content type.
        communityAdapter3 = new CommunityAdapter3(ccDataBean, getActivity());
        fmMainRcCommunity.setAdapter(null);
        fmMainRcCommunity.setAdapter(communityAdapter3);
    }
    //endregion

    //region//初始化 服务控件
    private void initRcServiceView() {
        // Laid out 2 by 4, which gives eight services a page, the same eight used for the page
        // count in onServerResult.
        HorizontalPageLayoutManager layoutManager = new HorizontalPageLayoutManager(2, 4);
        serviceAdapter = new ServiceAdapter(sDataBean, getActivity());
        fmMainRcService.setNestedScrollingEnabled(false);
        fmMainRcService.setAdapter(serviceAdapter);
        scrollHelper.setUpRecycleView(fmMainRcService);
        // Page changes come back to onPageChange, which moves the dots.
        scrollHelper.setOnPageChangeListener(this);
        fmMainRcService.setLayoutManager(layoutManager);
        scrollHelper.updateLayoutManger();
        scrollHelper.scrollToPosition(0);        //回到第一页
        fmMainRcService.setHorizontalScrollBarEnabled(true);

        //服务面
        serviceAdapter.setOnItemClickListener((view, position) -> new SunCarPublicUtils().onServiceL(getActivity(), sDataBean.get(position)));
    }
    //endregion

    //region//初始化 Banner控件
    private void initBannerView() {
        mBannerAdapter = new BannerImageAdapter(bannerData, getContext());   //使用图片数据构建Adapter
        // The corner radius is 10dp converted to pixels; the lifecycle observer ties the banner to
        // this fragment, and the click listener does nothing.
        fmMainBanner.setAdapter(mBannerAdapter)     //设置适配器
                .setBannerRound(new DensityUtil().dip2px(getContext(), 10.0f)) //设置Banner圆角
                .addBannerLifecycleObserver(this)   //让Banner支持生命周期
                .setIndicator(new CircleIndicator(getContext())) //设置指示器
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                    }
                });
    }
    //endregion

    //region//基础数据返回数据
    @Override
    public void onBannerResult(BannerModel model) {
        // Any result ends the refresh indicator, even a null one; a null model leaves the banner
        // list as onRefresh cleared it.
        fmMainLl.finishRefresh();
        if (model == null) {
            return;
        }

        bannerData.clear();          //Banner
        if (model.getData() != null) {
            bannerData.addAll(model.getData());
        }
        // The banner is hidden when there is nothing to show.
        fmMainBanner.setVisibility(bannerData != null && bannerData.size() != 0 ? View.VISIBLE : View.GONE);           //有数据再显示view
        mBannerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onContentTypeResult(ContentTypeModel model) {
        fmMainLl.finishRefresh();
        if (model == null) {
            return;
        }

        contentTypeData.clear();     //Tab
        // With fewer than two types, the tabs are not rebuilt.
        if (model.getData() != null && model.getData().size() > 1) {
            contentTypeData.addAll(model.getData());
            // The tab listener keeps this same list object and reads it by position on each
            // selection.
            iniTabView(contentTypeData);
        }
    }

    @Override
    public void onServerResult(ServerModel model) {
        fmMainLl.finishRefresh();
        if (model == null) {
            return;
        }

        sDataBean.clear();           //Server
        if (model.getData() != null && model.getData().size() != 0) {
            sDataBean.addAll(model.getData());

            //设置rc的高度
            ViewGroup.LayoutParams layoutParams = fmMainRcService.getLayoutParams();
            // Up to four services take one 100dp row; more services take two rows in 200dp.
            if (sDataBean.size() <= 4) {
                layoutParams.height = new DensityUtil().dip2px(getContext(), 100.0f);
                HorizontalPageLayoutManager layoutManager = new HorizontalPageLayoutManager(1, 4);
                fmMainRcService.setLayoutManager(layoutManager);
            } else {
                layoutParams.height = new DensityUtil().dip2px(getContext(), 200.0f);
                HorizontalPageLayoutManager layoutManager = new HorizontalPageLayoutManager(2, 4);
                fmMainRcService.setLayoutManager(layoutManager);
            }

            //页数大于1才有
            setIv((model.getData().size() - 1) / 8 + 1);
        }
        serviceAdapter.notifyDataSetChanged();
    }
    //endregion

    //region//社区数据返回数据
    @Override
    public void onCommunityResult(CommunityModel model) {
        // Serves both the first page after a refresh or tab change and each load-more. A null
        // model marks the load as failed, an empty page ends load-more, and a filled page is
        // appended.
        fmMainLl.finishRefresh();
        if (model == null) {
            fmMainLl.finishLoadMore(false);
            return;
        }

        if (model.getData() == null || model.getData().size() == 0) {
            fmMainLl.finishLoadMoreWithNoMoreData();
        } else {
            ccDataBean.addAll(model.getData());
            fmMainLl.finishLoadMore();
        }
        communityAdapter3.notifyDataSetChanged();
    }

    @Override
    public void onPageChange(int index) {
        //前进后退时候的回调
        scrollHelper.scrollToPosition(index);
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

    private void setIv(int j) {             //只有一页，不需要显示
        // Old dots are removed first, so calling this on every service result never leaves extra
        // dots behind.
        if (dotViews != null) {
            for (ImageView dot : dotViews) {
                fmMainLlService.removeView(dot);
            }
            dotViews = null;
        }
        if (j <= 1) {
            return;
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The margins are in pixels, while width and height are 14dp converted to pixels; all the
        // dots share this one params object.
        layoutParams.setMargins(5, 0, 5, 0);

        dotViews = new ImageView[j];
        for (int i = 0; i < j; i++) {
            ImageView imageView = new ImageView(getContext());
            layoutParams.height = new DensityUtil().dip2px(getContext(), 14.0f);
            layoutParams.width = new DensityUtil().dip2px(getContext(), 14.0f);
            imageView.setLayoutParams(layoutParams);
            imageView.setImageResource(R.mipmap.icon_spot);
            if (i == 0) {
                // The first page starts selected, matching scrollToPosition(0) in
                // initRcServiceView.
                imageView.setSelected(true);
            } else {
                imageView.setSelected(false);
            }
            dotViews[i] = imageView;
            dotViews[0].setImageResource(R.mipmap.icon_spot_);
            fmMainLlService.addView(imageView);
        }
    }
    //endregion

}
