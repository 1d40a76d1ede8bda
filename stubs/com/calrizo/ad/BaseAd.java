// Stand-in for the app's second ad SDK (Calrizo, renamed): what banner and floating ads share: the
// container the ad view goes into, the ad position, the auto-refresh interval and the listener. There is
// no ad source here, so a refresh answers "no ad" through onAdFailed, on the main looper. Nothing is
// reported to a server.
package com.calrizo.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.calrizo.ad.bean.BaseAdInfo;
import com.calrizo.ad.listener.AdListener;

import java.util.Map;

public abstract class BaseAd<I extends BaseAdInfo> {
    /** Error code of an ad position that has no ad to fill. */
    public static final int ERROR_NO_AD = -1001;

    private final Context context;
    private final ViewGroup container;
    private final String posId;
    private final long autoRefreshMillisecond;
    private AdListener<I> listener;
    private boolean released;

    protected BaseAd(Context context, ViewGroup container, String posId, long autoRefreshMillisecond) {
        this.context = context;
        this.container = container;
        this.posId = posId;
        this.autoRefreshMillisecond = autoRefreshMillisecond;
    }

    public Context getContext() {
        return context;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public String getPosId() {
        return posId;
    }

    /** 0 or less: no auto refresh. */
    public long getAutoRefreshMillisecond() {
        return autoRefreshMillisecond;
    }

    public AdListener<I> getListener() {
        return listener;
    }

    public void setListener(AdListener<I> listener) {
        this.listener = listener;
    }

    public boolean isReleased() {
        return released;
    }

    public void release() {
        released = true;
        listener = null;
    }

    /** Marks a click made by a device interaction (shake, twist); that only matters to click reports, which are not sent here. */
    public void setIsPst() {
    }

    public void onAdClick(View adView, I adInfo, int interactType) {
        onAdClick(adView, adInfo, interactType, null);
    }

    public void onAdClick(View adView, I adInfo, int interactType, Map<Object, Object> interactParams) {
        if (!released && listener != null) {
            listener.onAdClick(adInfo);
        }
    }

    public void onAdClose(I adInfo) {
        if (!released && listener != null) {
            listener.onAdClose(adInfo);
        }
    }

    /** Asks for the position's next ad; there is none. */
    public void requestAutoRefreshAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!released && listener != null) {
                listener.onAdFailed(ERROR_NO_AD, "no ad for position " + posId);
            }
        });
    }
}
