/*
 * Runs when the filter over concurrent requests returns its result. It finishes the owner's
 * parallel filter, dispatches the owner's parallel request against its position-id groups, and
 * then asks the owner to request the next item, in that order.
 */
package cn.zalretro.adsuyi.parallel;

import cn.zalretro.adsuyi.concurrent.filter.ADSuyiFilterCallback;
import cn.zalretro.adsuyi.util.ADSuyiLogUtil;

class ParallelFilterCallback implements ADSuyiFilterCallback {
    final ParallelAdLoader owner;

    ParallelFilterCallback(ParallelAdLoader parallelAdLoader) {
        this.owner = parallelAdLoader;
    }

    @Override
    public void onFilterResult() {
        owner.parallelFilter.finish();
        ADSuyiLogUtil.ti("ADSSPParallel","\u5e76\u53d1\u8bf7\u6c42\u7ed3\u679c\u5df2\u8fd4\u56de\uff0c\u8fc7\u6ee4\u7ed3\u679c\u53d1\u8d77\u53d1\u8d77\u8bf7\u6c42");
        owner.dispatch(owner.posIdGroups, owner.parallelRequest);
        owner.requestNext();
    }
}
