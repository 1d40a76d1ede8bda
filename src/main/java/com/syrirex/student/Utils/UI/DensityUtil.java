package com.syrirex.student.Utils.UI;

import android.content.Context;

/**
 * Converts between dp / sp and pixels on the device's screen.
 */
public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
