// Stand-in for the app's ad SDK (ADSuyi, renamed): the outcome of a parallel request.
package cn.zalretro.adsuyi.core.request.parallel;

import cn.zalretro.adsuyi.ad.data.ADSuyiPlatformPosId;

public interface ParallelRequestCallback {
    void onSuccess(ADSuyiPlatformPosId platformPosId);

    void onFailed();
}
