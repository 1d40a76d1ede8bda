package com.syrirex.student.SignUp.view;

import android.content.Context;

/**
 * Screen unit conversions.
 */
public class ScreenUtils {

    private ScreenUtils() {
    }

    /**
     * dp to whole pixels, rounded to the nearest pixel.
     */
    public static int dpToPxInt(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
