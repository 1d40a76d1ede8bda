// Stand-in for the app's ad SDK (ADSuyi, renamed): an ad position on one ad platform, which an ADSuyi
// position is filled from.
package cn.zalretro.adsuyi.ad.data;

public class ADSuyiPlatformPosId {
    private final String platform;
    private final String platformPosId;

    public ADSuyiPlatformPosId(String platform, String platformPosId) {
        this.platform = platform;
        this.platformPosId = platformPosId;
    }

    public String getPlatform() {
        return platform;
    }

    public String getPlatformPosId() {
        return platformPosId;
    }
}
