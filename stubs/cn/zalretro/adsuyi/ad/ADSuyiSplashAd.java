// Stand-in for the app's ad SDK (ADSuyi, renamed): the splash ad. It draws nothing into the container;
// loadAd answers onAdFailed (see ADSuyiAd), which is where the splash screen goes on to the main page.
package cn.zalretro.adsuyi.ad;

import android.app.Activity;
import android.view.ViewGroup;

import cn.zalretro.adsuyi.ad.listener.ADSuyiSplashAdListener;

public class ADSuyiSplashAd extends ADSuyiAd {
    public ADSuyiSplashAd(Activity activity, ViewGroup container) {
    }

    /** No splash is drawn, so there is no full-screen mode to apply. */
    public void setImmersive(boolean immersive) {
    }

    public void setListener(ADSuyiSplashAdListener listener) {
        setAdListener(listener);
    }
}
