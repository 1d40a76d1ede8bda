/*
 * A custom banner view that lays out a rendered banner at the aspect ratio of its AdSize and
 * reports clicks, closes and exposure back to its BannerAd. After construction, bindData must run:
 * it stores the ad info, builds a BannerRender, wires click, long-press and close handlers, and
 * either places the rendered view inside this view or hands this view to the ad info. Measurement
 * derives the height from the width, and the first layout pushes that size into the renderer.
 * Click and interaction callbacks share one path that flags the click status and notifies the ad.
 */
package com.calrizo.banner.view;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.calrizo.CalrizoSDK;
import com.calrizo.ad.BannerAd;
import com.calrizo.ad.bean.BannerAdInfo;
import com.calrizo.ad.entity.AdSize;
import com.calrizo.biz.activity.TargetViewFeedbackActivity;
import com.calrizo.biz.listener.IViewLifecycleCallbacks;
import com.calrizo.biz.listener.OnInteractListener;
import com.calrizo.biz.listener.OnSingleClickListener;
import com.calrizo.biz.utils.ViewUtil;
import com.calrizo.core.ad.banner.view.base.BaseBannerAdView;
import com.calrizo.core.ad.banner.view.render.BannerRender;
import com.calrizo.core.ad.banner.view.style.BannerStyle;
import com.calrizo.core.expose.ExposeChecker;
import com.calrizo.core.interact.InteractManager;

import java.util.Map;

/**
 * 横幅广告视图
 */
public class BannerAdView extends BaseBannerAdView<BannerAd, BannerAdInfo> implements OnInteractListener {
    /**
     * Filled in by onMeasure and read once by onLayout to size the renderer.
     */
    private int measuredWidth;
    private int measuredHeight;
    private AdSize adSize;
    private BannerRender bannerRender;
    private IViewLifecycleCallbacks lifecycleCallbacks;
    /**
     * When true, the constructor puts this view into the ad's container and bindData attaches the
     * rendered content; otherwise the view is stored on the ad info.
     */
    private boolean attachToContainer;
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set on the first exposure and never cleared here, so lifecycle exposure callbacks fire at
     * most once per view.
     */
    private boolean exposed = false;
    private boolean laidOut = false;

    /**
     * Clears the container before adding this view, so any earlier banner in it is dropped.
     */
    public BannerAdView(BannerAd ad, AdSize adSize, boolean attachToContainer) {
        super(ad, ad.getAutoRefresh());
        this.attachToContainer = attachToContainer;
        this.adSize = adSize;
        if (attachToContainer && getAd() != null && getAd().getContainer() != null) {
            getAd().getContainer().removeAllViews();
            getAd().getContainer().addView(this);
        }
    }

    /**
     * Reads getAdInfo() rather than the argument for rendering and style, so setAdInfo must
     * already have run.
     */
    private void bindAdInfo(BannerAdInfo adInfo) {
        int type = 1;
        // Picks type 4 when the style id is the image-only one or when both title and description
        // are empty; otherwise type 1.
        if (BannerStyle.IMAGE_ONLY_STYLE_ID.equals(getStyleId()) || !hasContent()) {
            type = 4;
        }
        bannerRender = BannerRender.create(getContext(), type, "", renderOption);
        if (adInfo != null) {
            boolean isDownload = false;
            String fileSizeInfo = "";
            int size = 0;
            if (adInfo.getAdData() != null) {
                isDownload = adInfo.getAdData().isDownload();
                fileSizeInfo = adInfo.getAdData().getFileSizeInfo();
                size = adInfo.getAdData().getSize();
            }
            String posId = getAd() == null ? "" : getAd().getPosId();
            String videoUrl = adInfo.getKey();
            // Registers this view as both the target and the listener, so interactions come back
            // through onInteract.
            InteractManager.getInstance().register(posId, videoUrl, "banner", 0, this, isDownload, size, fileSizeInfo, this);
        }
        //信息渲染
        if (bannerRender != null && getAdInfo() != null && getAdInfo().getAdData() != null) {
            bannerRender.setData(getAdInfo().getAdData().getImageUrl(), getAdInfo().getAdData().getTitle(),
                    getAdInfo().getAdData().getDesc(), getAdInfo().getAdData().getAdSource(),getAdInfo().getAdData().getAdLogo());
        }
        //长按打开反馈页
        if (bannerRender != null) {
            bannerRender.setBannerAdTargetViewLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returns true, consuming the long press, only when a non-empty feedback URL
                    // exists; otherwise it returns false so the event is not consumed.
                    if(getAdInfo() != null && getAdInfo().getAdData()!=null){
                        String url = getAdInfo().getAdData().getFeedbackUrl();
                        if(!TextUtils.isEmpty(url)){
                            TargetViewFeedbackActivity.startActivity(getContext() , url);
                            return true;
                        }
                    }
                    return false;
                }
            });
        }
    }

    /**
     * Any exception from a null link in the chain falls back to the default style id.
     */
    private String getStyleId() {
        try {
            return getAdInfo().getAdData().getTemplate().getStyleId();
        } catch (Exception e) {
            return BannerStyle.DEFAULT_STYLE_ID;
        }
    }

    /**
     * Reports content when the title or the description is non-empty; a missing ad info or ad data
     * counts as no content.
     */
    private boolean hasContent() {
        try {
            if(TextUtils.isEmpty(getAdInfo().getAdData().getTitle()) && TextUtils.isEmpty(getAdInfo().getAdData().getDesc())){
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Must run after bindAdInfo, because the renderer is created there; without a renderer nothing
     * is wired.
     */
    private void bindClickView() {
        if (bannerRender != null) {
            setClickView(bannerRender.getClickView());
        }
    }

    private void bindCloseView() {
        if (bannerRender != null && bannerRender.getCloseView() != null) {
            bannerRender.getCloseView().setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // Flags the close before the view is removed and the ad notified, so
                    // isAdSkipOrClose already reads true during onAdClose.
                    if (getAdInfo() != null && getAdInfo().getAdInfoStatus() != null) {
                        getAdInfo().getAdInfoStatus().setAdSkipOrClose(true);
                    }
                    if (getAd().getContainer() != null) {
                        getAd().getContainer().removeAllViews();
                    }
                    ViewUtil.removeFromParent(new View[]{BannerAdView.this});
                    getAd().onAdClose(getAdInfo());
                }
            });
        }
    }

    private void setClickView(View clickView) {
        clickView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The click is counted only when a listener, ad info and status all exist; it then
                // sets the click flag, calls handleClick and reports click type 0.
                if (getAd() != null && getAd().getListener() != null && getAdInfo() != null && getAdInfo().getAdInfoStatus() != null) {
                    getAdInfo().getAdInfoStatus().setAdClick(true);
                    handleClick();
                    getAd().onAdClick(BannerAdView.this, getAdInfo(), 0);
                }
            }
        });
    }

    /**
     * Does nothing until bindAdInfo has created the renderer.
     */
    public void updateSize(int width, int height) {
        if (bannerRender != null) bannerRender.resize(width, height, adSize);
    }

    /**
     * The order matters: the ad info is stored, then the renderer is built, then the click and
     * close handlers are bound to it, and only then is it attached.
     */
    public void bindData(BannerAdInfo adInfo) {
        setAdInfo(adInfo);
        bindAdInfo(adInfo);
        bindClickView();
        bindCloseView();
        if (getAd() != null) {
            if (attachToContainer) {
                attachBannerView();
            } else {
                adInfo.setAdView(this);
            }
        }
    }

    @Override
    public void addLifecycleMonitor(IViewLifecycleCallbacks callbacks) {
        lifecycleCallbacks = callbacks;
    }

    @Override
    public void destroy() {
        // Pending handler work is cleared and the renderer released, so later calls to updateSize
        // or attachBannerView become no-ops.
        super.destroy();
        ViewUtil.removeFromParent(new View[]{this});
        removeAllViews();
        if (bannerRender != null) {
            bannerRender.release();
            bannerRender = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public View getClickView() {
        return bannerRender != null ? bannerRender.getClickView() : null;
    }

    @Override
    public void requestRefresh() {
        if (ad != null) ad.requestAutoRefreshAd();
    }

    @Override
    public boolean isAdClick() {
        // While the ad is not released, a missing ad info or status counts as clicked; a released
        // ad always counts as clicked.
        if (getAd() == null || !getAd().isReleased()) {
            return getAdInfo() == null || getAdInfo().getAdInfoStatus() == null || getAdInfo().getAdInfoStatus().isAdClick();
        }
        return true;
    }

    @Override
    public boolean isAdSkipOrClose() {
        // Follows the same rule as isAdClick, applied to the skip/close flag.
        if (getAd() == null || !getAd().isReleased()) {
            return getAdInfo() == null || getAdInfo().getAdInfoStatus() == null || getAdInfo().getAdInfoStatus().isAdSkipOrClose();
        }
        return true;
    }

    /**
     * Removes earlier children first, so calling this again leaves a single content view.
     */
    public void attachBannerView() {
        if (bannerRender != null) {
            removeAllViews();
            // The Flutter branch builds its ExposeChecker with an extra false argument; both
            // branches pass this view.
            if (CalrizoSDK.getInstance().isFlutter()) {
                addContentView(bannerRender.getView(), new ExposeChecker(false, this));
            } else {
                addContentView(bannerRender.getView(), new ExposeChecker(this));
            }
        }
    }

    /**
     * Mirrors the click listener but forwards the interaction type and map instead of type 0.
     */
    @Override
    public void onInteract(int type, Map<Object, Object> map) {
        if (getAd() != null && getAd().getListener() != null && getAdInfo() != null && getAdInfo().getAdInfoStatus() != null) {
            getAdInfo().getAdInfoStatus().setAdClick(true);
            handleClick();
            getAd().onAdClick(BannerAdView.this, getAdInfo(), type, map);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Only the first layout resizes the renderer, using the dimensions stored by the preceding
        // onMeasure; later size changes are not forwarded.
        if (!laidOut) {
            updateSize(measuredWidth, measuredHeight);
            laidOut = true;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(RelativeLayout.getDefaultSize(0, widthMeasureSpec), RelativeLayout.getDefaultSize(0, heightMeasureSpec));
        measuredWidth = getMeasuredWidth();
        // 按广告尺寸的宽高比计算高度
        measuredHeight = measuredWidth * adSize.getHeight() / adSize.getWidth();
        // The height follows the AdSize ratio rather than the parent's height spec: a 1080-pixel
        // width with a 600x150 AdSize gives 1080*150/600 = 270. Integer division truncates the
        // result, and both values are then forced on the children as exact specs.
        super.onMeasure(MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY));
    }

    @Override
    public void onViewExpose() {
        super.onViewExpose();
        // The lifecycle callbacks see VISIBLE and then a refresh, only on the first exposure after
        // addLifecycleMonitor has been called.
        if (lifecycleCallbacks != null && !exposed) {
            lifecycleCallbacks.onViewVisibilityChanged(View.VISIBLE);
            exposed = true;
            lifecycleCallbacks.onViewRefreshed();
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Every window visibility change is forwarded, unlike exposure, which is reported once.
        if (lifecycleCallbacks != null) {
            lifecycleCallbacks.onViewVisibilityChanged(visibility);
        }
    }
}
