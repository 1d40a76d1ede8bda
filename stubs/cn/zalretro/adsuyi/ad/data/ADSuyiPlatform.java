// Stand-in for the app's ad SDK (ADSuyi, renamed): an ad platform, by name.
package cn.zalretro.adsuyi.ad.data;

public class ADSuyiPlatform {
    private final String platform;

    public ADSuyiPlatform(String platform) {
        this.platform = platform;
    }

    public String getPlatform() {
        return platform;
    }
}
