/*
 * Records the outcome of one ParallelRequest and reports it to the owning loader. Each callback
 * returns at once if the request is already handled. Otherwise it stores the outcome, marks the
 * request finished, dispatches it against the owner's position-id groups and calls
 * onRequestResult, with null for success or an error for failure.
 */
package cn.zalretro.adsuyi.parallel;

import cn.zalretro.adsuyi.ad.data.ADSuyiPlatformPosId;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.concurrent.request.ParallelRequest;
import cn.zalretro.adsuyi.core.request.parallel.ParallelRequestCallback;

import java.util.List;

class ParallelRequestListener implements ParallelRequestCallback {
    final ParallelAdLoader owner;
    final ParallelRequest request;

    ParallelRequestListener(ParallelAdLoader parallelAdLoader, ParallelRequest request) {
        this.owner = parallelAdLoader;
        this.request = request;
    }

    @Override
    public void onSuccess(ADSuyiPlatformPosId platformPosId) {
        if (request.isHandled()){
            return;
        }
        // The successful position id is stored on the request before dispatch reads it.
        request.setPlatformPosId(platformPosId);
        request.setSuccess(true);
        request.setFinished(true);
        owner.dispatch(owner.posIdGroups, request);
        owner.onRequestResult(null);
    }

    @Override
    public void onFailed() {
        if (request.isHandled()){
            return;
        }
        request.setSuccess(false);
        request.setFinished(true);
        owner.dispatch(owner.posIdGroups, request);
        // The failure error lists every platform and position id in the request, each followed by
        // " , ". For example, ids A and B give "A , B , ". A null list leaves both strings empty.
        String platforms = "";
        String posIds = "";
        List<ADSuyiPlatformPosId> list = request.getPlatformPosIds();
        if (list != null) {
            for (ADSuyiPlatformPosId platformPosId : list) {
                platforms += platformPosId.getPlatform() + " , ";
                posIds += platformPosId.getPlatformPosId() + " , ";
            }
        }
        ADSuyiError error = ADSuyiError.createErrorDesc(platforms, posIds, -20134, "\u672c\u8f6e\u5e76\u53d1\u8bf7\u6c42\u5931\u8d25");
        owner.onRequestResult(error);
    }
}
