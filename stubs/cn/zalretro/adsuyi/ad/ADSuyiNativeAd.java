// Stand-in for the app's ad SDK (ADSuyi, renamed): the native (feed) ad. loadAd answers onAdFailed (see
// ADSuyiAd); onAdReceive never runs, so no ad info reaches the caller.
package cn.zalretro.adsuyi.ad;

import android.app.Activity;

import cn.zalretro.adsuyi.ad.listener.ADSuyiNativeAdListener;

public class ADSuyiNativeAd extends ADSuyiAd {

    public ADSuyiNativeAd(Activity activity) {
    }

    public void setListener(ADSuyiNativeAdListener listener) {
        setAdListener(listener);
    }

    /** Asks for up to count ads of the position; answers "no ad" like loadAd(String). */
    public void loadAd(String posId, int count) {
        loadAd(posId);
    }
}
