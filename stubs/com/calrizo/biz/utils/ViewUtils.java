// Stand-in for the app's second ad SDK (Calrizo, renamed): releases ad views: each is taken out of its
// parent and loses its click listeners, so a closed ad can no longer be tapped.
package com.calrizo.biz.utils;

import android.view.View;

public final class ViewUtils {

    private ViewUtils() {
    }

    public static void releaseViews(View[] views) {
        ViewUtil.removeFromParent(views);
        if (views == null) {
            return;
        }
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(null);
                view.setOnLongClickListener(null);
            }
        }
    }
}
