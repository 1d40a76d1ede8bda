// Stand-in for the app's ad SDK (ADSuyi, renamed): helpers around received ads.
package cn.zalretro.adsuyi.util;

import android.app.Activity;

import cn.zalretro.adsuyi.ad.data.ADSuyiAdInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiInterstitialAdInfo;

public final class ADSuyiAdUtil {

    private ADSuyiAdUtil() {
    }

    /** Shows the interstitial unless it is missing or released. */
    public static void showInterstitialAdConvenient(Activity activity, ADSuyiInterstitialAdInfo adInfo) {
        if (activity != null && !adInfoIsRelease(adInfo)) {
            adInfo.showInterstitial(activity);
        }
    }

    /** True when there is no ad or it has been released. */
    public static boolean adInfoIsRelease(ADSuyiAdInfo adInfo) {
        return adInfo == null || adInfo.isReleased();
    }
}
