package com.syrirex.student.SignUp.view;

import android.util.Log;

/**
 * Thin wrapper over android.util.Log. Callers pass exception messages, which may be null, so a
 * null message is logged as "null" instead of making Log throw.
 */
public class LogUtils {

    private LogUtils() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
