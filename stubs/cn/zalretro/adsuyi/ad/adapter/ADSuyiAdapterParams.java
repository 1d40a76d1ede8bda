// Stand-in for the app's ad SDK (ADSuyi, renamed): what a platform adapter is asked to load: the platform
// and its ad position.
package cn.zalretro.adsuyi.ad.adapter;

import cn.zalretro.adsuyi.ad.data.ADSuyiPlatform;
import cn.zalretro.adsuyi.ad.data.ADSuyiPlatformPosId;

public class ADSuyiAdapterParams {
    private final ADSuyiPlatform platform;
    private final ADSuyiPlatformPosId platformPosId;

    public ADSuyiAdapterParams(ADSuyiPlatform platform, ADSuyiPlatformPosId platformPosId) {
        this.platform = platform;
        this.platformPosId = platformPosId;
    }

    public ADSuyiPlatform getPlatform() {
        return platform;
    }

    public ADSuyiPlatformPosId getPlatformPosId() {
        return platformPosId;
    }
}
