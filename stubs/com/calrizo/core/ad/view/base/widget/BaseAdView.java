// Stand-in for the app's second ad SDK (Calrizo, renamed): the base of custom ad views (floating ads). It
// holds the ad and the shown ad info, puts the rendered layout in (addAdView) with its exposure check, and
// after the first exposure asks for a refresh (requestRefresh) once the refresh interval given at
// construction has passed, unless the ad was clicked or destroyed meanwhile.
package com.calrizo.core.ad.view.base.widget;

import android.view.View;
import android.widget.RelativeLayout;

import com.calrizo.ad.BaseAd;
import com.calrizo.ad.bean.BaseAdInfo;
import com.calrizo.biz.listener.OnInteractListener;
import com.calrizo.core.ad.view.config.AdConfig;
import com.calrizo.core.wrapper.AdViewWrapper;

public abstract class BaseAdView<A extends BaseAd<I>, I extends BaseAdInfo> extends RelativeLayout
        implements OnInteractListener {
    protected final BaseAd<I> baseAd;
    protected AdConfig adConfig = new AdConfig();
    private final A ad;
    private final long refreshMillisecond;
    private final Runnable refreshRunnable = this::requestRefresh;
    private I adInfo;
    private AdViewWrapper adViewWrapper;

    protected BaseAdView(A ad, long refreshMillisecond) {
        super(ad.getContext());
        this.ad = ad;
        this.baseAd = ad;
        this.refreshMillisecond = refreshMillisecond;
    }

    public A getAd() {
        return ad;
    }

    public I getAdInfo() {
        return adInfo;
    }

    public void setAdInfo(I adInfo) {
        this.adInfo = adInfo;
    }

    /** A clicked ad is not replaced under the user: the pending refresh is dropped. */
    protected void handleAdClick() {
        removeCallbacks(refreshRunnable);
    }

    protected void addAdView(View view, AdViewWrapper wrapper, RelativeLayout.LayoutParams params) {
        addView(view, params);
        if (adViewWrapper != null) {
            adViewWrapper.stop();
        }
        adViewWrapper = wrapper;
        wrapper.start(this::onViewExpose);
    }

    public void onViewExpose() {
        if (refreshMillisecond > 0) {
            removeCallbacks(refreshRunnable);
            postDelayed(refreshRunnable, refreshMillisecond);
        }
    }

    public void destroy() {
        removeCallbacks(refreshRunnable);
        if (adViewWrapper != null) {
            adViewWrapper.stop();
            adViewWrapper = null;
        }
    }

    public abstract View getClickView();

    public abstract void requestRefresh();

    public abstract boolean isAdClick();

    public abstract boolean isAdSkipOrClose();
}
