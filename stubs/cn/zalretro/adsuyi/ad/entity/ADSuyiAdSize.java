// Stand-in for the app's ad SDK (ADSuyi, renamed): an ad size in pixels (a height of 0 means "fit the
// content"). The stand-in renders no ad, so no size is ever read.
package cn.zalretro.adsuyi.ad.entity;

public class ADSuyiAdSize {
    private final int width;
    private final int height;

    public ADSuyiAdSize(int width) {
        this(width, 0);
    }

    public ADSuyiAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
