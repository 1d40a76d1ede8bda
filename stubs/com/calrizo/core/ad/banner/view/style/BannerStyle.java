// Stand-in for the app's second ad SDK (Calrizo, renamed): banner template style ids.
package com.calrizo.core.ad.banner.view.style;

public final class BannerStyle {
    public static final String DEFAULT_STYLE_ID = "1";
    public static final String IMAGE_ONLY_STYLE_ID = "4";

    private BannerStyle() {
    }
}
