// Stand-in for the app's second ad SDK (Calrizo, renamed): how an ad view is drawn; the stand-in's
// layouts only read whether the close button is shown.
package com.calrizo.core.ad.view.config;

public class AdConfig {
    public boolean showCloseView = true;
}
