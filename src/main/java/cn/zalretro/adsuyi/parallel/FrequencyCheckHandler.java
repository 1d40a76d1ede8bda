/*
 * Forwards the result of a FrequencyCheckTask to ParallelLoaderManager.onFrequencyChecked. The
 * source info, position id and error code are passed through unchanged.
 */
package cn.zalretro.adsuyi.parallel;

import cn.zalretro.adsuyi.ad.data.ADSuyiPosId;
import cn.zalretro.adsuyi.core.task.FrequencyCheckTask;
import cn.zalretro.adsuyi.util.ADSuyiLogUtil;

class FrequencyCheckHandler extends FrequencyCheckTask {
    final ParallelLoaderManager owner;

    FrequencyCheckHandler(ParallelLoaderManager parallelLoaderManager, AdSourceInfo adSourceInfo, ADSuyiPosId adSuyiPosId, int errorCode) {
        super(adSourceInfo, adSuyiPosId, errorCode);
        this.owner = parallelLoaderManager;
    }

    /**
     * FrequencyCheckTask calls this when its check ends. It logs first and then hands the three
     * values back to the manager.
     */
    @Override
    protected void onCheckFinished(AdSourceInfo adSourceInfo, ADSuyiPosId params, int errorCode) {
        ADSuyiLogUtil.d("\u63a7\u9891\u6821\u9a8c\u5b8c\u6210...");
        owner.onFrequencyChecked(adSourceInfo, params, errorCode);
    }
}
