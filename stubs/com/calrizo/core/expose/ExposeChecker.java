// Stand-in for the app's second ad SDK (Calrizo, renamed): tells once when an ad view is exposed, i.e.
// shown with at least half of its area on screen (checked before each draw). Without the visibility
// check (checkVisible false, used where the view's screen position cannot be measured) the view counts as
// exposed as soon as it is attached.
package com.calrizo.core.expose;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class ExposeChecker {
    private final boolean checkVisible;
    private final View view;
    private final Rect visibleRect = new Rect();
    private final ViewTreeObserver.OnPreDrawListener preDrawListener = () -> {
        check();
        return true;
    };
    private Runnable onExpose;

    public ExposeChecker(View view) {
        this(true, view);
    }

    public ExposeChecker(boolean checkVisible, View view) {
        this.checkVisible = checkVisible;
        this.view = view;
    }

    /** Starts watching; onExpose runs once, on the main thread. */
    public void start(Runnable onExpose) {
        stop();
        this.onExpose = onExpose;
        if (checkVisible) {
            view.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
        } else {
            view.post(this::fire);
        }
    }

    public void stop() {
        onExpose = null;
        ViewTreeObserver observer = view.getViewTreeObserver();
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(preDrawListener);
        }
    }

    private void check() {
        if (view.isShown() && view.getGlobalVisibleRect(visibleRect)) {
            long visible = (long) visibleRect.width() * visibleRect.height();
            long whole = (long) view.getWidth() * view.getHeight();
            if (whole > 0 && visible * 2 >= whole) {
                fire();
            }
        }
    }

    private void fire() {
        Runnable callback = onExpose;
        stop();
        if (callback != null) {
            callback.run();
        }
    }
}
