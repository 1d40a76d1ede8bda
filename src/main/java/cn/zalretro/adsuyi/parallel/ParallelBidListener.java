/*
 * Receives bidding outcomes for a ParallelAdLoader. When bidding finishes, it posts the loader's
 * load runnable to the loader's handler so the next load round starts there.
 */
package cn.zalretro.adsuyi.parallel;

import cn.zalretro.adsuyi.core.request.bidding.listener.ADSuyiBiddingListener;

class ParallelBidListener implements ADSuyiBiddingListener{
    final ParallelAdLoader owner;

    ParallelBidListener(ParallelAdLoader parallelAdLoader) {
        this.owner = parallelAdLoader;
    }

    @Override
    public void onFinished() {
        // Nothing is posted unless both the handler and the runnable exist.
        if (owner.handler != null && owner.loadRunnable != null){
            owner.handler.post(owner.loadRunnable);
        }
    }

    @Override
    public void onAllAdLoadFailed() {
        // A failure of all bids reports code -20115 before bidding is finished.
        owner.onBidFailed(-20115,"\u6240\u6709\u4e09\u65b9\u7ade\u4ef7\u5e7f\u544a\u4f4d\u5747\u6ca1\u6709\u83b7\u53d6\u5230\u5e7f\u544a");
        owner.finishBidding();
    }
}
