/*
 * Reads screen size and density from the system-wide display metrics, not from any Activity's
 * resources.
 */
package com.syrirex.student.Utils.UI.scrollpicker.library.util;

import android.content.res.Resources;

/**
 * Screen size and dp conversion from the system's display metrics.
 */
public class ScreenUtil {

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int dpToPx(float dp) {
        // Adding 0.5 before truncating rounds the result: 10 dp at density 1.75 gives 17.5 + 0.5,
        // which becomes 18.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
