// Stand-in for the app's ad SDK (ADSuyi, renamed): a received native ad; a template ("express") one is an
// ADSuyiNativeExpressAdInfo.
package cn.zalretro.adsuyi.ad.data;

public interface ADSuyiNativeAdInfo extends ADSuyiAdInfo {
    boolean isNativeExpress();
}
