// Stand-in for the app's ad SDK (ADSuyi, renamed): checks an ad source against its display frequency cap
// before it is loaded. The stand-in keeps no display counts, so the check finishes at once with the
// error code it was given (0 = allowed).
package cn.zalretro.adsuyi.core.task;

import cn.zalretro.adsuyi.ad.data.ADSuyiPosId;
import cn.zalretro.adsuyi.parallel.AdSourceInfo;

public abstract class FrequencyCheckTask implements Runnable {
    private final AdSourceInfo adSourceInfo;
    private final ADSuyiPosId posId;
    private final int errorCode;

    protected FrequencyCheckTask(AdSourceInfo adSourceInfo, ADSuyiPosId posId, int errorCode) {
        this.adSourceInfo = adSourceInfo;
        this.posId = posId;
        this.errorCode = errorCode;
    }

    @Override
    public void run() {
        onCheckFinished(adSourceInfo, posId, errorCode);
    }

    protected abstract void onCheckFinished(AdSourceInfo adSourceInfo, ADSuyiPosId posId, int errorCode);
}
