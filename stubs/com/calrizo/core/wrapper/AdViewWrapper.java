// Stand-in for the app's second ad SDK (Calrizo, renamed): wraps an ad view with its exposure check (see
// ExposeChecker; checkVisible false exposes on attach).
package com.calrizo.core.wrapper;

import android.view.View;

import com.calrizo.core.expose.ExposeChecker;

public class AdViewWrapper {
    private final ExposeChecker exposeChecker;

    public AdViewWrapper(boolean checkVisible, View adView) {
        this.exposeChecker = new ExposeChecker(checkVisible, adView);
    }

    public void start(Runnable onExpose) {
        exposeChecker.start(onExpose);
    }

    public void stop() {
        exposeChecker.stop();
    }
}
