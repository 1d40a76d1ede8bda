/*
 * Runs when a per-source timeout fires on a ParallelAdLoader. Unless the loader is already
 * released, it releases the adapter loader and reports the current source as failed with code
 * -20122. In header-bidding fallback mode, the bid round fails and the whole load ends. Otherwise
 * the error goes through onRequestResult, the same path as any other failed request.
 */
package cn.zalretro.adsuyi.parallel;

import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.util.ADSuyiLogUtil;

class AdSourceTimeoutRunnable implements Runnable {
    final ParallelAdLoader owner;

    AdSourceTimeoutRunnable(ParallelAdLoader owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ADSuyiLogUtil.d("adSourceTimeoutRunnable code : " + hashCode());
        // A released loader has nothing left to time out, so the runnable does nothing.
        if (owner.isReleased()) {
            return;
        }
        // The adapter loader is released before any error is reported.
        if (owner.adapterLoader != null) {
            owner.adapterLoader.release();
        }
        // With no current position id there is no source to charge the timeout to, so nothing is
        // reported.
        if (owner.currentPosId != null) {
            String tmpPid = "";
            try {
                tmpPid = String.format(
                        "",
                        owner.timeoutCount,
                        owner.timeoutMillis
                );
            } catch (Exception e){
                tmpPid = "";
            }
            owner.reportAdSourceError(owner.currentPosId, -20122, "");
            // Fallback mode builds the error from the owner's own platform name and position id,
            // not from the current source. It then calls onBidRoundFailed before finishLoad.
            if (owner.isHbFallback()){
                ADSuyiError error = ADSuyiError.createErrorDesc(
                        owner.getPlatformName(),
                        owner.getPosIdValue(),
                        -20122,
                        tmpPid
                );
                if (ADSuyiLogUtil.needShowLog()) {
                    ADSuyiLogUtil.d("\u5f53\u524dHBFallback\u5e7f\u544a\u4f4d\u8f6e\u5faa\u5931\u8d25\uff0c\u9519\u8bef\u4fe1\u606f : " + error.toString());
                }
                owner.onBidRoundFailed(error);
                owner.finishLoad();
            }else {
                owner.onRequestResult(ADSuyiError.createErrorDesc(
                        owner.currentPosId.getPlatform(),
                        owner.currentPosId.getPlatformPosId(),
                        -20122,
                        tmpPid));
            }
        }
    }
}
