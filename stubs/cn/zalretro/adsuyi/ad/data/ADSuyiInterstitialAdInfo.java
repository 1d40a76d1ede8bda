// Stand-in for the app's ad SDK (ADSuyi, renamed): a received interstitial, shown over an activity.
package cn.zalretro.adsuyi.ad.data;

import android.app.Activity;

public interface ADSuyiInterstitialAdInfo extends ADSuyiAdInfo {
    void showInterstitial(Activity activity);
}
