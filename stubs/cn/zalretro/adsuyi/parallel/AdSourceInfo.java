// Stand-in for the app's ad SDK (ADSuyi, renamed): one ad source to load for an ad: the ad, its position,
// the platform to initialise, and the groups of platform positions tried one round each, in order.
package cn.zalretro.adsuyi.parallel;

import java.util.List;

import cn.zalretro.adsuyi.ad.ADSuyiAd;
import cn.zalretro.adsuyi.ad.data.ADSuyiPlatformPosId;
import cn.zalretro.adsuyi.ad.data.ADSuyiPosId;

public class AdSourceInfo {
    public final ADSuyiAd ad;
    public final ADSuyiPosId posId;
    public final String platform;
    public final List<List<ADSuyiPlatformPosId>> posIdGroups;
    /** How long one platform position may take before it counts as failed. */
    public final long timeoutMillis;
    /** A header-bidding fallback source: a timed-out position ends the whole load. */
    public final boolean hbFallback;

    public AdSourceInfo(ADSuyiAd ad, ADSuyiPosId posId, String platform,
                        List<List<ADSuyiPlatformPosId>> posIdGroups, long timeoutMillis, boolean hbFallback) {
        this.ad = ad;
        this.posId = posId;
        this.platform = platform;
        this.posIdGroups = posIdGroups;
        this.timeoutMillis = timeoutMillis;
        this.hbFallback = hbFallback;
    }
}
