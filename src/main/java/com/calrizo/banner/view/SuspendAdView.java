/*
 * Renders one floating ad from a SuspendAdInfo into a SuspendAdLayout, then wires up click,
 * long-press feedback and close handling and registers the view with AdReporter. The text, image,
 * margin and container setters only store values; bindAdInfo copies them into a new layout during
 * render, so they must be called before render. In container mode the constructor already put this
 * view into the ad's container, and render fills it through attachAdView; otherwise render hands
 * the view back through the ad info. Click and close flags live in the ad info's status object,
 * which isAdClick and isAdSkipOrClose read back.
 */
package com.calrizo.banner.view;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.calrizo.CalrizoSDK;
import com.calrizo.ad.SuspendAd;
import com.calrizo.ad.bean.SuspendAdInfo;
import com.calrizo.biz.activity.TargetViewFeedbackActivity;
import com.calrizo.biz.listener.IViewLifecycleCallbacks;
import com.calrizo.biz.listener.SingleClickListener;
import com.calrizo.biz.listener.ViewLifecycleMonitor;
import com.calrizo.biz.utils.ViewUtils;
import com.calrizo.core.ad.view.base.widget.BaseAdView;
import com.calrizo.core.ad.view.config.style.ContainerPadding;
import com.calrizo.core.ad.view.config.style.ContainerRadius;
import com.calrizo.core.ad.view.layout.suspend.SuspendAdLayout;
import com.calrizo.core.report.AdReporter;
import com.calrizo.core.wrapper.AdViewWrapper;

import java.util.Map;

/**
 * 悬浮自定义广告视图类，用来设定广告视图布局及渲染广告数据到视图上，实现广告视图交互。
 */
public class SuspendAdView extends BaseAdView<SuspendAd, SuspendAdInfo> implements ViewLifecycleMonitor {
    /**
     * Set only in onViewExpose and never reset here, so the lifecycle callbacks get VISIBLE and
     * onViewRefreshed just once per view.
     */
    private boolean exposed = false;  // 浮层广告曝光状态
    /**
     * Stays null until addLifecycleMonitor is called; while null, no visibility events are
     * forwarded.
     */
    private IViewLifecycleCallbacks lifecycleCallbacks;
    private SuspendAdLayout adLayout; // 自定义悬浮视图布局
    private int marginX;
    private int marginY;
    private boolean keepMargin;
    private float textScale;
    private String textColor;
    private boolean textAutoScroll;
    private boolean textBold;
    private ContainerPadding textStyle;
    private int imageWidth;
    private int imageHeight;
    private boolean fillImage;
    private boolean disableAdClick;
    private boolean hideBackground;
    private String colorString;
    private int position;
    /**
     * When true, the constructor attaches this view to the ad's container and render calls
     * attachAdView; when false, render stores this view in the ad info instead.
     */
    private boolean inContainer;
    /**
     * Assigned only in container mode with a non-null container; otherwise both sizes stay 0 when
     * passed to the layout.
     */
    private int containerWidth;
    private int containerHeight;
    private ContainerPadding containerPadding;
    private ContainerRadius containerRadius;
    private int imagePadding;

    public SuspendAdView(SuspendAd ad, boolean inContainer, int position, boolean hideBackground, String colorString, boolean disableAdClick, int imagePadding) {
        // 赋值广告轮播时长
        super(ad, ad.getAutoRefreshMillisecond());
        this.inContainer = inContainer;
        this.position = position;
        this.hideBackground = hideBackground;
        this.colorString = colorString;
        this.disableAdClick = disableAdClick;
        this.imagePadding = imagePadding;

        if (inContainer) {
            //预设的容器内置方式，该过程由sdk内置，需要调用者提供正确参数
            if (getAd() != null && getAd().getContainer() != null) {
                containerWidth = getAd().getContainerWidth();
                containerHeight = getAd().getContainerHeight();
                // The container is emptied first so this view ends up as its only child.
                getAd().getContainer().removeAllViews();
                getAd().getContainer().addView(this);
            }
        }
    }

    /**
     * 设置广告内容，完成布局内容填充动作，请注意布局内容的填充内容为对应布局样式中特定可交互的View内容（图片内容，标题内容，描述等）
     */
    private void bindAdInfo(SuspendAdInfo suspendAdInfo) {
        SuspendAdView adView = this;
        // 关联自定义布局视图
        adLayout = SuspendAdLayout.create(getContext(), position, adConfig);
        // 设置文字滚动
        adLayout.setTextAutoScroll(textAutoScroll);
        //设置是否隐藏背景
        adLayout.setHideBackground(hideBackground);
        adLayout.setColorString(colorString);
        adLayout.setImagePadding(imagePadding);
        adLayout.setTextConfig(textScale, textColor, textAutoScroll, textBold, textStyle);
        adLayout.setContainerPadding(containerPadding);
        adLayout.setContainerRadius(containerRadius);
        adLayout.setContainerSize(containerWidth, containerHeight);
        adLayout.setImageConfig(imageWidth, imageHeight, fillImage);
        adLayout.setMarginConfig(marginX, marginY, keepMargin);
        if (suspendAdInfo != null) {
            // Defaults used when the info has no ad data: pst false, an empty request id and
            // creative type 0.
            boolean pst = false;
            String requestId = "";
            int creativeType = 0;
            if (suspendAdInfo.getAdData() != null) {
                if (suspendAdInfo.getAdData().isPst()) {
                    pst = true;
                }
                requestId = suspendAdInfo.getAdData().getRequestId();
                creativeType = suspendAdInfo.getAdData().getCreativeType();
            }

            String ecs = "";
            if (adView.getAd() != null) {
                ecs = adView.getAd().getPosId();
            }
            // The pst value is forced to false whenever disableAdClick is set. For example, pst
            // true with disableAdClick true registers false, and pst true with disableAdClick
            // false registers true. The position id is empty if the ad is null.
            AdReporter.getInstance().registerAdView(ecs, suspendAdInfo.getKey(), "flow", 3, this, disableAdClick ? false : pst, creativeType, requestId, adView);
        }
        // 填充布局内容
        if (getAdInfo() != null && getAdInfo().getAdData() != null) {
            adLayout.setAdData(getAdInfo().getAdData().getImageUrl(),
                    getAdInfo().getAdData().getTitle(),
                    getAdInfo().getAdData().getDesc(),
                    getAdInfo().getAdData().getAdSource(),
                    getAdInfo().getAdData().getActionButtonText(),
                    getAdInfo().getAdData().getAppIconUrl());
        }
        // Returns true to consume the long press only when a non-empty feedback id opens the
        // feedback activity; otherwise it returns false, so normal long-click handling continues.
        adLayout.setAdTargetViewLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (adView.getAdInfo() != null && adView.getAdInfo().getAdData() != null) {
                    String feedbackId = adView.getAdInfo().getAdData().getFeedbackId();
                    if (!TextUtils.isEmpty(feedbackId)) {
                        TargetViewFeedbackActivity.startActivity(adView.getContext(), feedbackId);
                        return true;
                    }
                }
                return false;
            }
        });
    }

    // 设置自定义布局的可点击视图区域
    private void bindClickView() {
        // Depends on bindAdInfo having created adLayout first; before that, no click view is
        // bound.
        if (adLayout != null) {
            setClickView(adLayout.getClickView());
        }
    }

    /**
     * 设置广告内容，完成布局内容绑定广告点击监听动作，请注意广告点击事件可以是整个播放器容器层的View，也可以是布局内容的小部分View内容
     */
    private void setClickView(View clickView) {
        SuspendAdView adView = this;
        clickView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // A click counts only when the ad, its listener, the info and its status all
                // exist; otherwise it is ignored. The status is marked clicked before
                // handleAdClick and onAdClick run, so isAdClick already returns true inside them.
                // Interaction type 0 is reported.
                if (adView.getAd() != null && adView.getAd().getListener() != null && adView.getAdInfo() != null
                        && adView.getAdInfo().getAdInfoStatus() != null) {
                    adView.getAdInfo().getAdInfoStatus().setAdClick(true);
                    adView.handleAdClick();
                    adView.getAd().onAdClick(adView, adView.getAdInfo(), 0);
                }
            }
        });
    }

    /**
     * 设置广告内容，完成布局内容关闭监听动作，请注意每个布局的所有关闭按钮内容都需要设置监听动作
     */
    private void bindCloseView() {
        // A listener is attached only when the layout provides a close view.
        if (adLayout != null && adLayout.getCloseView() != null) {
            SuspendAdView adView = this;
            adLayout.getCloseView().setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (adView.getAdInfo() != null && adView.getAdInfo().getAdInfoStatus() != null) {
                        adView.getAdInfo().getAdInfoStatus().setAdSkipOrClose(true);
                    }
                    // The view is taken out of the container and released before onAdClose fires,
                    // so the listener sees it already detached.
                    if (adView.getAd().getContainer() != null) {
                        adView.getAd().getContainer().removeAllViews();
                    }
                    ViewUtils.releaseViews(new View[]{adView});
                    adView.getAd().onAdClose(adView.getAdInfo());
                }
            });
        }
    }

    /**
     * Stores the values only; they reach the layout at the next render.
     */
    public void setTextConfig(float textScale, String textColor, boolean textAutoScroll, boolean textBold, ContainerPadding textStyle) {
        this.textScale = textScale;
        this.textColor = textColor;
        this.textAutoScroll = textAutoScroll;
        this.textBold = textBold;
        this.textStyle = textStyle;
    }

    public void setImageConfig(int imageWidth, int imageHeight, boolean fillImage) {
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.fillImage = fillImage;
    }

    /**
     * 广告数据内容渲染步骤分解，用来实现广告视图交互
     */
    public void render(SuspendAdInfo suspendAdInfo) {
        // Must run first, because bindAdInfo reads the layout's image, title and other fields
        // through getAdInfo rather than its argument.
        setAdInfo(suspendAdInfo);
        // 自定义布局内容填充
        bindAdInfo(suspendAdInfo);
        // 自定义布局可点击交互内容设置
        bindClickView();
        // 自定义布局可关闭内容设置
        bindCloseView();
        // 添加广告视图与自定义容器对应关系
        if (getAd() != null) {
            // In container mode the layout is placed inside this view; otherwise the caller gets
            // this view from the ad info.
            if (inContainer) {
                attachAdView();
            } else {
                suspendAdInfo.setAdView(this);
            }
        }
    }

    @Override
    public void addLifecycleMonitor(IViewLifecycleCallbacks callbacks) {
        this.lifecycleCallbacks = callbacks;
    }

    public void setMarginConfig(int marginX, int marginY, boolean keepMargin) {
        this.marginX = marginX;
        this.marginY = marginY;
        this.keepMargin = keepMargin;
    }

    /**
     * 注意释放广告视图相应的资源
     */
    @Override
    public void destroy() {
        // Base cleanup runs first; then this view is released and emptied, and the layout is
        // destroyed and cleared so getClickView returns null afterwards.
        super.destroy();
        ViewUtils.releaseViews(new View[]{this});
        removeAllViews();
        if (adLayout != null) {
            adLayout.destroy();
            adLayout = null;
        }
    }

    /**
     * 返回悬浮可交互的view区域内容，其它区域均为非交互区域
     */
    @Override
    public View getClickView() {
        // Returns null before the first render or after destroy.
        return (adLayout != null) ? adLayout.getClickView() : null;
    }

    @Override
    public void requestRefresh() {
        // Delegates to the SuspendAd's own auto-refresh request; does nothing when there is no
        // base ad.
        if (baseAd != null) {
            ((SuspendAd) baseAd).requestAutoRefreshAd();
        }
    }

    @Override
    public boolean isAdClick() {
        // A released ad, or missing info or status, is reported as clicked; only a live status can
        // return false.
        if (getAd() != null && getAd().isReleased()) {
            return true;
        }
        if (getAdInfo() != null && getAdInfo().getAdInfoStatus() != null) {
            return getAdInfo().getAdInfoStatus().isAdClick();
        }
        return true;
    }

    @Override
    public boolean isAdSkipOrClose() {
        // Follows the same rule as isAdClick: a released ad, or missing info or status, counts as
        // already skipped or closed.
        if (getAd() != null && getAd().isReleased()) {
            return true;
        }
        if (getAdInfo() != null && getAdInfo().getAdInfoStatus() != null) {
            return getAdInfo().getAdInfoStatus().isAdSkipOrClose();
        }
        return true;
    }

    /**
     * 完成广告视图 到自定义容器布局的映射关系
     */
    public void attachAdView() {
        if (adLayout != null) {
            removeAllViews();
            AdViewWrapper adViewWrapper;
            // The wrapper flag is false under Flutter and true otherwise.
            if (CalrizoSDK.getInstance().isFlutter()) {
                adViewWrapper = new AdViewWrapper(false, SuspendAdView.this);
            } else {
                adViewWrapper = new AdViewWrapper(true, SuspendAdView.this);
            }
            // The layout view is added with wrap-content size in both directions.
            addAdView(adLayout.getView(), adViewWrapper, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * 广告展示过程点击事件监听回调
     */
    @Override
    public void onInteract(int interactType, Map<Object, Object> interactParams) {
        // Follows the same guard as the click listener: without an ad, listener, info or status,
        // the interaction is ignored entirely.
        if (getAd() == null || getAd().getListener() == null || getAdInfo() == null
                || getAdInfo().getAdInfoStatus() == null) {
            return;
        }
        getAdInfo().getAdInfoStatus().setAdClick(true);
        handleAdClick();
        try {
            // A positive Integer under key 0 marks the base ad as pst; for example {0: 1} sets it,
            // while {0: 0} or {0: "1"} do not. Exceptions are swallowed so onAdClick still fires.
            if (interactParams.containsKey(0)) {
                Object object = interactParams.get(0);
                if (object instanceof Integer && (Integer) object > 0) {
                    if (baseAd != null) {
                        baseAd.setIsPst();
                    }
                }
            }
        } catch (Exception e) {
        }
        getAd().onAdClick(this, getAdInfo(), interactType, interactParams);
    }

    @Override
    public void onViewExpose() {
        super.onViewExpose();
        // Runs once: the first exposure with callbacks present forwards VISIBLE, sets exposed,
        // then signals a refresh.
        if (lifecycleCallbacks != null && !exposed) {
            lifecycleCallbacks.onViewVisibilityChanged(View.VISIBLE);
            exposed = true;
            lifecycleCallbacks.onViewRefreshed();
        }
    }

    /**
     * 窗口可见性变化、或 包含此窗口的其他视图的可见性变化，回调此方法，如：全屏跳转
     *
     * @param visibility 可见性：VISIBILITY VISIBLE等
     */
    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Forwards every window visibility change, unlike onViewExpose, which reports only the
        // first exposure.
        if (lifecycleCallbacks != null) {
            lifecycleCallbacks.onViewVisibilityChanged(visibility);
        }
    }

    /**
     * Stored for the next render, where bindAdInfo passes it to the layout.
     */
    public void setContainerPadding(ContainerPadding containerPadding) {
        this.containerPadding = containerPadding;
    }

    /**
     * Like the padding, the radius takes effect only when render builds a new layout.
     */
    public void setContainerRadius(ContainerRadius containerRadius) {
        this.containerRadius = containerRadius;
    }
}
