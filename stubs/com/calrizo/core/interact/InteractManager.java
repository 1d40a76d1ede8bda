// Stand-in for the app's second ad SDK (Calrizo, renamed): would watch the device sensors for the
// shake/twist interactions an ad asks for and report them to its OnInteractListener. The stand-in watches
// no sensors and records nothing, so registering has no effect; taps still work through the click views.
package com.calrizo.core.interact;

import android.view.View;

import com.calrizo.biz.listener.OnInteractListener;

public class InteractManager {
    private static final InteractManager INSTANCE = new InteractManager();

    private InteractManager() {
    }

    public static InteractManager getInstance() {
        return INSTANCE;
    }

    public void register(String posId, String key, String adType, int interactType, View adView,
                         boolean isDownload, int size, String fileSizeInfo, OnInteractListener listener) {
    }
}
