// Stand-in for the app's ad SDK (ADSuyi, renamed): initialises an ad source's platform before loading.
// The stand-in bundles no platform SDK to initialise, so the task finishes at once with the error code it
// was given (0 = ready).
package cn.zalretro.adsuyi.core.task;

import cn.zalretro.adsuyi.parallel.AdSourceInfo;

public abstract class InitTask implements Runnable {
    private final AdSourceInfo adSourceInfo;
    private final String platform;
    private final int errorCode;

    protected InitTask(AdSourceInfo adSourceInfo, String platform, int errorCode) {
        this.adSourceInfo = adSourceInfo;
        this.platform = platform;
        this.errorCode = errorCode;
    }

    @Override
    public void run() {
        onInitFinished(adSourceInfo, platform, errorCode);
    }

    public abstract void onInitFinished(AdSourceInfo adSourceInfo, String platform, int errorCode);
}
