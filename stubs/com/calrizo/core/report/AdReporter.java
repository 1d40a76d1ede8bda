// Stand-in for the app's second ad SDK (Calrizo, renamed): would report an ad view's exposure and clicks
// to the ad server. The stand-in tracks nothing, so registering a view has no effect.
package com.calrizo.core.report;

import android.view.View;

import com.calrizo.biz.listener.ViewLifecycleMonitor;

public class AdReporter {
    private static final AdReporter INSTANCE = new AdReporter();

    private AdReporter() {
    }

    public static AdReporter getInstance() {
        return INSTANCE;
    }

    public void registerAdView(String posId, String key, String adType, int renderType, View adView, boolean pst,
                               int creativeType, String requestId, ViewLifecycleMonitor monitor) {
    }
}
