// Stand-in for the app's second ad SDK (Calrizo, renamed): the base of banner ad views. It holds the ad and
// the shown ad info, puts the rendered content in (addContentView) with its exposure check, and after the
// first exposure asks for a refresh (requestRefresh) once the ad's auto-refresh interval has passed,
// unless the banner was clicked or destroyed meanwhile.
package com.calrizo.core.ad.banner.view.base;

import android.view.View;
import android.widget.RelativeLayout;

import com.calrizo.ad.BannerAd;
import com.calrizo.ad.bean.BannerAdInfo;
import com.calrizo.biz.listener.ViewLifecycleMonitor;
import com.calrizo.core.ad.view.config.AdConfig;
import com.calrizo.core.expose.ExposeChecker;

public abstract class BaseBannerAdView<A extends BannerAd, I extends BannerAdInfo> extends RelativeLayout
        implements ViewLifecycleMonitor {
    protected final A ad;
    protected AdConfig renderOption = new AdConfig();
    private final boolean autoRefresh;
    private final Runnable refreshRunnable = this::requestRefresh;
    private I adInfo;
    private ExposeChecker exposeChecker;

    protected BaseBannerAdView(A ad, boolean autoRefresh) {
        super(ad.getContext());
        this.ad = ad;
        this.autoRefresh = autoRefresh;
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

    /** A clicked banner is not replaced under the user: the pending refresh is dropped. */
    protected void handleClick() {
        removeCallbacks(refreshRunnable);
    }

    protected void addContentView(View content, ExposeChecker checker) {
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (exposeChecker != null) {
            exposeChecker.stop();
        }
        exposeChecker = checker;
        checker.start(this::onViewExpose);
    }

    public void onViewExpose() {
        if (autoRefresh && ad.getAutoRefreshMillisecond() > 0) {
            removeCallbacks(refreshRunnable);
            postDelayed(refreshRunnable, ad.getAutoRefreshMillisecond());
        }
    }

    public void destroy() {
        removeCallbacks(refreshRunnable);
        if (exposeChecker != null) {
            exposeChecker.stop();
            exposeChecker = null;
        }
    }

    public abstract View getClickView();

    public abstract void requestRefresh();

    public abstract boolean isAdClick();

    public abstract boolean isAdSkipOrClose();
}
