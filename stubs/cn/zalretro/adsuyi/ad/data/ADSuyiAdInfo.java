// Stand-in for the app's ad SDK (ADSuyi, renamed): a received ad. The stand-in never receives one.
package cn.zalretro.adsuyi.ad.data;

public interface ADSuyiAdInfo {
    boolean isReleased();
}
