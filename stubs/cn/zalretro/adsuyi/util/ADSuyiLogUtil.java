// Stand-in for the app's ad SDK (ADSuyi, renamed): the SDK's log, written only when the SDK was
// initialised with debug(true).
package cn.zalretro.adsuyi.util;

import android.util.Log;

import cn.zalretro.adsuyi.ADSuyiSdk;

public final class ADSuyiLogUtil {
    private static final String TAG = "ADSuyi";

    private ADSuyiLogUtil() {
    }

    public static boolean needShowLog() {
        return ADSuyiSdk.getInstance().isDebug();
    }

    public static void d(String message) {
        if (needShowLog()) {
            Log.d(TAG, message);
        }
    }

    public static void ti(String tag, String message) {
        if (needShowLog()) {
            Log.i(tag, message);
        }
    }
}
