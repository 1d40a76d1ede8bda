// Stand-in for the app's second ad SDK (Calrizo, renamed): a banner ad (see BaseAd).
package com.calrizo.ad;

import android.content.Context;
import android.view.ViewGroup;

import com.calrizo.ad.bean.BannerAdInfo;

public class BannerAd extends BaseAd<BannerAdInfo> {

    public BannerAd(Context context, ViewGroup container, String posId, long autoRefreshMillisecond) {
        super(context, container, posId, autoRefreshMillisecond);
    }

    public boolean getAutoRefresh() {
        return getAutoRefreshMillisecond() > 0;
    }
}
