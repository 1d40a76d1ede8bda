/*
 * Forwards the end of an InitTask to ParallelLoaderManager.onInitSuccess. The source info,
 * platform and error code are passed through unchanged.
 */
package cn.zalretro.adsuyi.parallel;

import cn.zalretro.adsuyi.core.task.InitTask;
import cn.zalretro.adsuyi.util.ADSuyiLogUtil;

class InitSuccessHandler extends InitTask {
    final ParallelLoaderManager owner;

    InitSuccessHandler(ParallelLoaderManager parallelLoaderManager, AdSourceInfo adSourceInfo, String platform, int errorCode) {
        super(adSourceInfo, platform, errorCode);
        this.owner = parallelLoaderManager;
    }

    /**
     * The base InitTask calls this once initialisation ends. It logs, then notifies the manager.
     */
    @Override
    public void onInitFinished(AdSourceInfo adSourceInfo, String platform, int errorCode) {
        ADSuyiLogUtil.d("\u521d\u59cb\u5316\u5df2\u5b8c\u6210...");
        owner.onInitSuccess(adSourceInfo, platform, errorCode);
    }
}
