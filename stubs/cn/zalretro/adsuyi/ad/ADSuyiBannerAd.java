// Stand-in for the app's ad SDK (ADSuyi, renamed): the banner ad. loadAd answers onAdFailed (see
// ADSuyiAd) and the container stays empty, so there is nothing to refresh.
package cn.zalretro.adsuyi.ad;

import android.app.Activity;
import android.view.ViewGroup;

import cn.zalretro.adsuyi.ad.listener.ADSuyiBannerAdListener;

public class ADSuyiBannerAd extends ADSuyiAd {
    public ADSuyiBannerAd(Activity activity, ViewGroup container) {
    }

    /** Refresh interval in seconds; no banner is ever shown, so nothing is refreshed. */
    public void setAutoRefreshInterval(long seconds) {
    }

    public void setListener(ADSuyiBannerAdListener listener) {
        setAdListener(listener);
    }
}
