/*
 * Drives the home screen: a banner, a paged grid of service shortcuts, and a tabbed two-column
 * feed with pull-to-refresh and load-more. A refresh rebuilds the adapters, then loads data as a
 * chain in which each presenter callback starts the next request: banner, services, content types,
 * then the first tab's feed, whose callback ends the refresh. The adapters hold the same lists the
 * callbacks fill, so callbacks change a list and then notify. Paging dots under the service grid
 * follow page changes reported by the scroll helper.
 */
package com.syrirex.student.Home.fragment;

import android.app.Activity;
import android.content.Intent;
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.syrirex.student.Creative.ArticleShowActivity;
import com.syrirex.student.Creative.VideoShowActivity;
import com.syrirex.student.Home.Adapter.BannerImageAdapter;
import com.syrirex.student.Home.Adapter.CommunityAdapter;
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
import com.syrirex.student.Utils.SunCarPublicUtils;
import com.syrirex.student.Utils.UI.DensityUtil;
import com.syrirex.student.Utils.UI.HorizontalPage.HorizontalPageLayoutManager;
import com.syrirex.student.Utils.UI.HorizontalPage.PagingScrollHelper;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.base.WFragment;
import com.syrirex.student.Utils.popup.popupCard;
import com.syrirex.student.Utils.popup.popupScan;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import java.util.ArrayList;
import java.util.List;

/**
 *  首页
 */
public class StudyCarFragment extends WFragment implements IContract.BasicDataView, IContract.CommunityView, PagingScrollHelper.onPageChangeListener {
    @BindView(R.id.header)
    ClassicsHeader header;

    @BindView(R.id.fm_study_car_rl)
    RelativeLayout fmStudyCarRl;
    @BindView(R.id.fm_study_rc_community)
    RecyclerView fmStudyRcCommunity;
    @BindView(R.id.fm_study_rc_service)
    RecyclerView fmStudyRcService;
    @BindView(R.id.fm_study_ll_service)
    LinearLayout fmStudyLlService;
    @BindView(R.id.fm_study_ll_shopping)
    LinearLayout fmStudyLlShopping;

    @BindView(R.id.fm_study_car_srl)
    SmartRefreshLayout fmStudyCarSrl;
    //扫码学车
    @BindView(R.id.fm_study_iv_user_scan)
    ImageView fmStudyIvUserScan;
    //banner
    @BindView(R.id.fm_study_car_banner)
    Banner fmStudyCarBanner;

    @BindView(R.id.fm_study_tab)
    TabLayout fmStudyTab;

    @BindView(R.id.fm_study_ll)
    LinearLayout fmStudyLl;

    /**
     * Two presenters, one per view interface this fragment implements; both deliver their results
     * back to callbacks in this class.
     */
    private HomePresenter basicDataPresenter, CommunityPresenter;
    private List<ContentTypeModel.DataBean> contentTypeData = new ArrayList<>();
    /**
     * Id of the content type of the selected tab; load-more and tab switches send it with each
     * feed request.
     */
    private int typeId;//文章选中的id
    private CommunityAdapter communityAdapter;//社区适配器
    /**
     * Feed items shared with communityAdapter; its size also gives the paging position, since
     * pages hold 20 items.
     */
    private List<CommunityModel.DataBean> ccDataBean = new ArrayList<>();

    private List<ServerModel.DataBean> sDataBean = new ArrayList<>();
    private ServiceAdapter serviceAdapter;// 服务适配器

    /**
     * One dot per page of services; it stays null until setIv builds at least two, and
     * onPageChange returns early while it is null.
     */
    private ImageView[] dotViews; //服务分页标记点
    PagingScrollHelper scrollHelper = new PagingScrollHelper();
    private List<BannerModel.DataBean> bannerData = new ArrayList<>();

    /**
     * Cast of the host activity, which must be a MainActivity or this throws ClassCastException;
     * the scan callback uses it to report the chosen scan type.
     */
    MainActivity activity;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_study_car;
    }


    @Override
    protected void holderView() {
        // Paints the status bar with the same red later given to the refresh header, so the two
        // blend at the top.
        UltimateBarX.with(this).light(true).color(Color.parseColor("#DA180a")).applyStatusBar();
        activity = (MainActivity) getActivity();
        //设置 Header 主要颜色 ColorInt
        header.setPrimaryColor(Color.parseColor("#DA180a"));
        //设置 Header 强调颜色 ColorInt
        header.setAccentColor(Color.parseColor("#ffffff"));

        // The casts pick which view interface each presenter is built for, since this class
        // implements both.
        basicDataPresenter = new HomePresenter((IContract.BasicDataView) this);
        CommunityPresenter = new HomePresenter((IContract.CommunityView) this);

        fmStudyCarSrl.setDisableContentWhenRefresh(true);
        fmStudyCarSrl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refresh) {
                // Lists are emptied before initView builds new adapters around them, and the
                // no-more-data flag is reset so load-more works again after the feed was
                // exhausted.
                contentTypeData.clear();
                ccDataBean.clear();
                sDataBean.clear();
                fmStudyCarSrl.setNoMoreData(false);
                initView();
                // Starts the load chain; each later request is issued from the callback of the one
                // before.
                basicDataPresenter.queryBannnerd(2);
            }

            @Override
            public void onLoadMore(RefreshLayout load) {
                // A full page is 20 items, so a size that is not a multiple of 20 means the last
                // page came back short. For 40 items the next request is page 40 / 20 + 1 = 3; for
                // 0 items it is page 1.
                if (ccDataBean.size() % 20 != 0) {
                    fmStudyCarSrl.finishLoadMoreWithNoMoreData();
                } else {
                    // 分页加载
                    CommunityPresenter.queryCommunityContent(ccDataBean.size() / 20 + 1, 2, 20, typeId, 0, null);
                }
            }
        });
        // Triggers onRefresh, which performs the first load of the screen.
        fmStudyCarSrl.autoRefresh();
    }

    /**
     * Runs on every refresh: the adapters are recreated, so their click listeners must be set
     * again afterwards.
     */
    public void initView() {
        initRcCommunityView();
        initRcServiceView();
        setOnClickListener();
    }

    /**
     * Requests the content types for x; the result arrives in onContentTypeResult, which rebuilds
     * the tabs.
     */
    public void initData(int x) {
        basicDataPresenter.queryContentType(x);
    }

    public void setOnClickListener() {
        // 文章
        communityAdapter.setOnItemClickListener((view, position1) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("id", ccDataBean.get(position1).getId());
            bundle.putInt("typeId", typeId);
            if (ccDataBean.get(position1).getClassType() == 1) {
                goActivityForResult(ArticleShowActivity.class, 13, bundle);
            } else if (ccDataBean.get(position1).getClassType() == 2) {
                goActivityForResult(VideoShowActivity.class, 14, bundle);
            }
        });
        // 扫一扫监听事件
        fmStudyIvUserScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Three cases: a guest is sent to login with request code 19, a user with a null
                // or empty card number gets the card popup, and only a user with a card number
                // reaches the scan popup.
                if (!UserHelpUtil.getInstance().isLogin()) {
                    ToastUtil.showLong(getContext(), "用户未登录");
                    goActivityForResult(LoginActivity.class, 19);
                    return;
                } else {
                    if (UserHelpUtil.getInstance().getCardNum() == null || UserHelpUtil.getInstance().getCardNum().equals("")) {
                        popupCard.instance().onCard(fmStudyCarSrl, getActivity());
                        return;
                    } else {
                        popupScan.instance().onScan_p(fmStudyCarSrl, getActivity(), MainActivity.REQUEST_CODE, new popupScan.ScanOnCall() {
                            @Override
                            public void OnCall(int type) {
                                // The scan type chosen in the popup is handed to the host
                                // activity.
                                activity.setScanLabel(type);
                            }
                        },0);
                    }
                }
            }
        });
        // 商城
        fmStudyLlShopping.setOnClickListener(view -> ToastUtil.showShort(getContext(),"功能开发中"));
    }


    /**
     * iniTab加装头部tab标签
     */
    private void iniTab(List<ContentTypeModel.DataBean> dataBean) {
        // Old listeners are removed first, because addOnTabSelectedListener adds to a list and a
        // listener from a previous refresh would still hold the older list of types.
        fmStudyTab.clearOnTabSelectedListeners();
        fmStudyTab.removeAllTabs();
        //添加tab选项卡
        for (int i = 0; i < dataBean.size(); i++) {
            fmStudyTab.addTab(fmStudyTab.newTab());
            if (dataBean.get(i).getName() != null) {
                if (fmStudyTab.getTabAt(i) != null) {
                    fmStudyTab.getTabAt(i).setText(dataBean.get(i).getName());
                }
            }
        }
        // The listener is added only after the tabs, so the first tab's selection does not pass
        // through onTabSelected; its bold label is set here by hand. applyDimension with pixel
        // units returns 18 unchanged, which setTextSize then reads as 18 sp. Callers must pass a
        // non-empty list, since tab 0 is assumed to exist.
        TextView tx = new TextView(getActivity());
        tx.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 18, getResources().getDisplayMetrics()));
        tx.setTextColor(getResources().getColor(R.color.black));
        tx.setText(fmStudyTab.getTabAt(0).getText());
        tx.setTypeface(null, Typeface.BOLD);
        fmStudyTab.getTabAt(0).setCustomView(tx);

        fmStudyTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tx = new TextView(getActivity());
                tx.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 18, getResources().getDisplayMetrics()));
                tx.setTextColor(getResources().getColor(R.color.black));
                tx.setText(tab.getText());
                tx.setTypeface(null, Typeface.BOLD);
                tab.setCustomView(tx);

                // Switching tabs restarts the feed: the list is emptied, the no-more flag reset
                // and page 1 of the new type requested.
                ccDataBean.clear();
                fmStudyCarSrl.setNoMoreData(false);
                typeId = dataBean.get(tab.getPosition()).getId();
                CommunityPresenter.queryCommunityContent(1, 2, 20, typeId, 0, null);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Dropping the custom view returns the tab to the TabLayout's default label style.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Sets typeId inside the argument list so load-more, which reads typeId, pages the first
        // tab's feed.
        CommunityPresenter.queryCommunityContent(1, 2, 20, typeId = dataBean.get(0).getId(), 0, null);//默认抓取第一个tab
    }

    /**
     * 社区
     */

    private void initRcCommunityView() {
        // Two-column grid; the adapter wraps ccDataBean itself, so later changes to that list show
        // after a notify.
        fmStudyRcCommunity.setLayoutManager(new GridLayoutManager(getContext(), 2));
        communityAdapter = new CommunityAdapter(ccDataBean, getActivity());
        fmStudyRcCommunity.setNestedScrollingEnabled(false);
        fmStudyRcCommunity.setAdapter(communityAdapter);
    }

    /**
     * 服务
     */
    private void initRcServiceView() {
        // The helper is attached to the list and told of its layout manager after it is set, and
        // scrollToPosition(0) puts each refresh on the first page. onServerResult may later
        // replace this manager by item count.
        HorizontalPageLayoutManager horizontalPageLayoutManager = new HorizontalPageLayoutManager(2, 4);
        serviceAdapter = new ServiceAdapter(sDataBean, getActivity());
        fmStudyRcService.setNestedScrollingEnabled(false);
        //设置适配器
        fmStudyRcService.setAdapter(serviceAdapter);
        //RecyclerView分页显示
        scrollHelper.setUpRecycleView(fmStudyRcService);
        scrollHelper.setOnPageChangeListener(this);
        //设置布局管理器
        fmStudyRcService.setLayoutManager(horizontalPageLayoutManager);
        scrollHelper.updateLayoutManger();
        scrollHelper.scrollToPosition(0);
        fmStudyRcService.setHorizontalScrollBarEnabled(true);

        //---------------item监听点击事件-----------------
        serviceAdapter.setOnItemClickListener((view, position) -> {
            // The tapped service item is passed to the shared utility, which handles the action.
            new SunCarPublicUtils().onServiceL(getActivity(),sDataBean.get(position));
        });


    }

    //banner
    private void initBannerView() {
        // With no banners a single empty item is shown, auto-loop is off and no click listener is
        // set, so a tap cannot reach bannerData.get on a placeholder.
        if (bannerData == null || bannerData.size() == 0) {
            //无数据时填充默认值
            bannerData.add(new BannerModel.DataBean());
            Banner banner = fmStudyCarBanner.addBannerLifecycleObserver(this)//添加生命周期观察者
                    .setAdapter(new BannerImageAdapter(bannerData, getContext()))
                    .addBannerLifecycleObserver(this);//添加生命周期观察者
            DensityUtil densityUtil = new DensityUtil();
            banner.setBannerRound(densityUtil.dip2px(getContext(), 10)).setIndicator(new CircleIndicator(getContext()))
                    .isAutoLoop(false);
        } else {
            Banner banner = fmStudyCarBanner.setAdapter(new BannerImageAdapter(bannerData, getContext()));
            DensityUtil densityUtil = new DensityUtil();
            banner.setBannerRound(densityUtil.dip2px(getContext(), 10))
                    .addBannerLifecycleObserver(this)//添加生命周期观察者
                    .setIndicator(new CircleIndicator(getContext()))
                    .setOnBannerListener(new OnBannerListener() {
                        //banner绑定监听事件
                        @Override
                        public void OnBannerClick(Object data, int position) {
                            new SunCarPublicUtils().onBannerL(getActivity(), bannerData.get(position));
                        }
                    });
        }
    }

    /**
     * banner获取返回数据接口
     */
    @Override
    public void onBannerResult(BannerModel model) {
        // The next request is sent before the null check, so a failed banner load does not stop
        // the chain.
        basicDataPresenter.queryServer(2);
        if (model == null) return;
        bannerData.clear();
        if (model.getData() != null) {
            bannerData.addAll(model.getData());
        }
        initBannerView();
    }
    /**
     * 根据type获取文章类型
     */
    @Override
    public void onContentTypeResult(ContentTypeModel model) {
        // With no tabs no community query runs, so the refresh ends here.
        if (model == null) {
            fmStudyCarSrl.finishRefresh();
            return;
        }
        // The list is rebuilt from each result; null or empty data ends the refresh without
        // building tabs.
        contentTypeData.clear();
        if (model.getData() == null || model.getData().size() == 0) {
            fmStudyCarSrl.finishRefresh();
            return;
        } else {
            contentTypeData.addAll(model.getData());
            iniTab(contentTypeData);
        }
    }

    /**
     * 服务
     */
    @Override
    public void onServerResult(ServerModel model) {
        // As with banners, the content-type request goes out first so the chain goes on even when
        // services fail.
        basicDataPresenter.queryContentType(2);
        if (model == null) return;//数据验证
        if (model.getData() != null && model.getData().size() != 0) {
            sDataBean.addAll(model.getData());
            ViewGroup.LayoutParams linearParams = fmStudyRcService.getLayoutParams();
            // At most 4 services fit one 100 dp band with a (1, 4) manager; more get 200 dp with
            // (2, 4).
            if (sDataBean.size() <= 4) {
                DensityUtil densityUtil = new DensityUtil();
                linearParams.height = densityUtil.dip2px(getContext(), 100);// 控件的高强制设成
                fmStudyRcService.setLayoutManager(new HorizontalPageLayoutManager(1, 4));
            } else {
                DensityUtil densityUtil = new DensityUtil();
                linearParams.height = densityUtil.dip2px(getContext(), 200);// 控件的高强制设成
                fmStudyRcService.setLayoutManager(new HorizontalPageLayoutManager(2, 4));
            }
            // Dots are computed at 8 services per page: 8 items give (8 - 1) / 8 + 1 = 1 dot,
            // which setIv skips, and 9 items give 2.
            setIv((model.getData().size() - 1) / 8 + 1);//服务布局滚动条更新
        }
        serviceAdapter.notifyDataSetChanged();
    }

    /**
     * 社区首页
     */
    @Override
    public void onCommunityResult(CommunityModel model) {
        // A null result ends the refresh spinner, or a failed load-more.
        if (model == null) {
            fmStudyCarSrl.finishRefresh();
            fmStudyCarSrl.finishLoadMore(false);
            return;
        }
        // An empty page marks the feed as exhausted; a filled one is appended to the shared list.
        // finishRefresh runs in both cases, as this is the last step of the refresh chain.
        if (model.getData() == null || model.getData().size() == 0) {
            fmStudyCarSrl.finishLoadMoreWithNoMoreData();
        } else {
            ccDataBean.addAll(model.getData());
            fmStudyCarSrl.finishLoadMore();
        }
        communityAdapter.notifyDataSetChanged();
        fmStudyCarSrl.finishRefresh();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only codes 13 and 14 with RESULT_OK refresh the whole screen; other results, such as the
        // login request, are ignored here.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 13://文章
                case 14://视频详情界面操作返回刷新
                    fmStudyCarSrl.autoRefresh();
                    break;

            }
        }
    }

    @Override
    public void onPageChange(int position) {
        //滚动条滑动
        scrollHelper.scrollToPosition(position);
        // Dots may not exist when services fit on one page, yet the list still scrolls.
        if (dotViews == null) return;
        for (int i = 0; i < dotViews.length; i++) {
            // The dot at the page index gets the selected icon and the others the plain one.
            if (position == i) {
                dotViews[i].setSelected(true);
                dotViews[i].setImageResource(R.mipmap.icon_spot_);
            } else {
                dotViews[i].setSelected(false);
                dotViews[i].setImageResource(R.mipmap.icon_spot);
            }
        }
    }

    /**
     * 滚动条
     */
    private void setIv(int nums) {//nums点数
        // One page needs no dots; otherwise the old dots are removed so a repeated result does not
        // stack them.
        if (nums <= 1) return;
        fmStudyLlService.removeAllViews();
        // A single params object is shared by all dots: 14 dp square with 5 px side margins.
        LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.setMargins(5, 0, 5, 0);
        dotViews = new ImageView[nums];
        for (int i = 0; i < nums; i++) {
            ImageView imageView = new ImageView(getContext());
            DensityUtil densityUtil = new DensityUtil();
            layout.height = densityUtil.dip2px(getContext(), 14);
            densityUtil = new DensityUtil();
            layout.width = densityUtil.dip2px(getContext(), 14);
            imageView.setLayoutParams(layout);

            imageView.setImageResource(R.mipmap.icon_spot);
            if (i == 0) {
                imageView.setSelected(true);
            } else {
                imageView.setSelected(false);

            }
            dotViews[i] = imageView;
            // The first dot starts as selected, matching the first page shown after a refresh.
            dotViews[0].setImageResource(R.mipmap.icon_spot_);
            fmStudyLlService.addView(dotViews[i]);
        }
    }

}
