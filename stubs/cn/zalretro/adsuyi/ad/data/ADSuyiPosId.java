// Stand-in for the app's ad SDK (ADSuyi, renamed): one of the app's ad positions (the id passed to loadAd).
package cn.zalretro.adsuyi.ad.data;

public class ADSuyiPosId {
    private final String posId;

    public ADSuyiPosId(String posId) {
        this.posId = posId;
    }

    public String getPosId() {
        return posId;
    }
}
