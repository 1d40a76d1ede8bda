// Stand-in for the app's second ad SDK (Calrizo, renamed): view helpers.
package com.calrizo.biz.utils;

import android.view.View;
import android.view.ViewGroup;

public final class ViewUtil {

    private ViewUtil() {
    }

    /** Takes each view out of its parent, if it has one. */
    public static void removeFromParent(View[] views) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            if (view != null && view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        }
    }
}
