// Stand-in for the app's ad SDK (ADSuyi, renamed): what every ad listener has in common, the failure
// callback the stand-in calls for every load.
package cn.zalretro.adsuyi.ad.listener;

import cn.zalretro.adsuyi.ad.error.ADSuyiError;

public interface ADSuyiAdListener {
    void onAdFailed(ADSuyiError error);
}
