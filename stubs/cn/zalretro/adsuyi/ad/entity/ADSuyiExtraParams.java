// Stand-in for the app's ad SDK (ADSuyi, renamed): per-load rendering options (size, mute). The stand-in
// renders no ad, so the builder accepts the options without keeping them.
package cn.zalretro.adsuyi.ad.entity;

public class ADSuyiExtraParams {

    private ADSuyiExtraParams() {
    }

    public static class Builder {

        public Builder adSize(ADSuyiAdSize adSize) {
            return this;
        }

        public Builder nativeAdMediaViewSize(ADSuyiAdSize size) {
            return this;
        }

        public Builder setVideoWithMute(boolean mute) {
            return this;
        }

        public Builder nativeAdPlayWithMute(boolean mute) {
            return this;
        }

        public ADSuyiExtraParams build() {
            return new ADSuyiExtraParams();
        }
    }
}
