package com.syrirex.student.Utils;

import android.content.Context;

import java.net.NetworkInterface;
import java.util.Collections;

/**
 * The device's Wi-Fi MAC address, as far as the system still reveals it.
 */
public class MacUtils {

    private static final String UNKNOWN = "02:00:00:00:00:00";

    /**
     * The MAC address of wlan0 as "aa:bb:cc:dd:ee:ff"; "02:00:00:00:00:00" (what Android gives
     * apps since 6.0) when it cannot be read.
     */
    public static String getMac(Context context) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!nif.getName().equalsIgnoreCase("wlan0")) {
                    continue;
                }
                byte[] mac = nif.getHardwareAddress();
                if (mac == null || mac.length == 0) {
                    return UNKNOWN;
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) {
                        sb.append(':');
                    }
                    sb.append(String.format("%02x", b));
                }
                return sb.toString();
            }
        } catch (Exception ignored) {
            // no interfaces readable
        }
        return UNKNOWN;
    }
}
