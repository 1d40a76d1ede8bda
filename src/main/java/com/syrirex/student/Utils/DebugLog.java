package com.syrirex.student.Utils;

import android.util.Log;

/**
 * Debug output under the tag "DebugLog"; objects are written with toString().
 */
public class DebugLog {

    private static final String TAG = "DebugLog";

    public static void log(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
