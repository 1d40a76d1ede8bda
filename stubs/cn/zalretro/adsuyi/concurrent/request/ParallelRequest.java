// Stand-in for the app's ad SDK (ADSuyi, renamed): one request sent to several platform positions at once.
// Its outcome (winning position, success) is set once; after that it counts as handled.
package cn.zalretro.adsuyi.concurrent.request;

import java.util.List;

import cn.zalretro.adsuyi.ad.data.ADSuyiPlatformPosId;

public class ParallelRequest {
    private final List<ADSuyiPlatformPosId> platformPosIds;
    private ADSuyiPlatformPosId platformPosId;
    private boolean success;
    private boolean finished;

    public ParallelRequest(List<ADSuyiPlatformPosId> platformPosIds) {
        this.platformPosIds = platformPosIds;
    }

    public List<ADSuyiPlatformPosId> getPlatformPosIds() {
        return platformPosIds;
    }

    /** The position that filled the request. */
    public ADSuyiPlatformPosId getPlatformPosId() {
        return platformPosId;
    }

    public void setPlatformPosId(ADSuyiPlatformPosId platformPosId) {
        this.platformPosId = platformPosId;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    /** A finished request has had its outcome handled; later results for it are ignored. */
    public boolean isHandled() {
        return finished;
    }
}
