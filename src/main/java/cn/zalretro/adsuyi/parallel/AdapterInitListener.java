/*
 * Bridges adapter initialisation to ad loading for one ParallelAdLoader. If initialisation fails,
 * it reports an error built from the params' platform and platform position id through
 * onRequestResult. If it succeeds, it starts loading the ad through the owner's adapter loader and
 * passes the owner in as the load listener.
 */
package cn.zalretro.adsuyi.parallel;

import cn.zalretro.adsuyi.ad.ADSuyiAd;
import cn.zalretro.adsuyi.ad.adapter.ADSuyiAdapterParams;
import cn.zalretro.adsuyi.ad.adapter.listener.ADInitListener;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;

class AdapterInitListener implements ADInitListener {
    final ParallelAdLoader owner;
    final ADSuyiAd ad;
    final ADSuyiAdapterParams params;

    AdapterInitListener(ParallelAdLoader parallelAdLoader, ADSuyiAd ad, ADSuyiAdapterParams params) {
        this.owner = parallelAdLoader;
        this.ad = ad;
        this.params = params;
    }

    @Override
    public void failed(int code, String errorMsg) {
        owner.onRequestResult(ADSuyiError.createErrorDesc(
                params.getPlatform().getPlatform(),
                params.getPlatformPosId().getPlatformPosId(),
                code,
                errorMsg
        ));
    }

    @Override
    public void success() {
        // If the owner no longer holds an adapter loader when initialisation succeeds, no load is
        // started and no result is reported.
        if (owner.adapterLoader != null){
            owner.adapterLoader.loadAd(ad, params, owner);
        }
    }
}
