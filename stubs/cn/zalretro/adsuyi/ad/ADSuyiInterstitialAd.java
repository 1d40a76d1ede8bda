// Stand-in for the app's ad SDK (ADSuyi, renamed): the interstitial ad. loadAd answers onAdFailed (see
// ADSuyiAd); no interstitial is ever received or shown.
package cn.zalretro.adsuyi.ad;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import cn.zalretro.adsuyi.ad.listener.ADSuyiInterstitialAdListener;

public class ADSuyiInterstitialAd extends ADSuyiAd {

    public ADSuyiInterstitialAd(Activity activity) {
    }

    public ADSuyiInterstitialAd(Fragment fragment) {
    }

    public void setListener(ADSuyiInterstitialAdListener listener) {
        setAdListener(listener);
    }
}
