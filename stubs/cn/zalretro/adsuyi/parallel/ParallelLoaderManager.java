// Stand-in for the app's ad SDK (ADSuyi, renamed): takes an ad source through the frequency check
// (FrequencyCheckHandler) and the platform init (InitSuccessHandler), then hands it to a ParallelAdLoader.
// A failed step reports the ad as failed.
package cn.zalretro.adsuyi.parallel;

import cn.zalretro.adsuyi.ad.data.ADSuyiPosId;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;

class ParallelLoaderManager {

    void onFrequencyChecked(AdSourceInfo adSourceInfo, ADSuyiPosId posId, int errorCode) {
        if (errorCode != 0) {
            adSourceInfo.ad.onAdFailed(ADSuyiError.createErrorDesc(adSourceInfo.platform,
                    posId == null ? "" : posId.getPosId(), errorCode, "ad position is over its frequency cap"));
            return;
        }
        new InitSuccessHandler(this, adSourceInfo, adSourceInfo.platform, 0).run();
    }

    void onInitSuccess(AdSourceInfo adSourceInfo, String platform, int errorCode) {
        if (errorCode != 0) {
            adSourceInfo.ad.onAdFailed(ADSuyiError.createErrorDesc(platform,
                    adSourceInfo.posId == null ? "" : adSourceInfo.posId.getPosId(), errorCode, "platform init failed"));
            return;
        }
        new ParallelAdLoader(adSourceInfo).start();
    }
}
