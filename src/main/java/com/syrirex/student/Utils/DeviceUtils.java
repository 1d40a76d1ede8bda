package com.syrirex.student.Utils;

import android.os.Build;

/**
 * Facts about the device.
 */
public class DeviceUtils {

    /**
     * Maker and model, e.g. "Xiaomi MI 9".
     */
    public static String getPhoneModel() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
