// Stand-in for the app's second ad SDK (Calrizo, renamed): one received ad: its key, creative, status and,
// once rendered, its view.
package com.calrizo.ad.bean;

import android.view.View;

public class BaseAdInfo {
    private final String key;
    private final AdData adData;
    private final AdInfoStatus adInfoStatus = new AdInfoStatus();
    private View adView;

    public BaseAdInfo(String key, AdData adData) {
        this.key = key;
        this.adData = adData;
    }

    public String getKey() {
        return key;
    }

    public AdData getAdData() {
        return adData;
    }

    public AdInfoStatus getAdInfoStatus() {
        return adInfoStatus;
    }

    /** The rendered view, for the app to place itself. */
    public View getAdView() {
        return adView;
    }

    public void setAdView(View adView) {
        this.adView = adView;
    }
}
