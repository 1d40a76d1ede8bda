package com.syrirex.student.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.syrirex.student.MyApplication;

/**
 * Values kept in one SharedPreferences file of the app (P.pred = "driver_data": sex, vehicle type,
 * chosen tab ...).
 */
public class SharedUtils {

    private final String fileName;

    public SharedUtils(String fileName) {
        this.fileName = fileName;
    }

    private SharedPreferences prefs() {
        return MyApplication.getInstance().getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    /**
     * The stored int, 0 when none is stored.
     */
    public int getIntValue(String key) {
        return prefs().getInt(key, 0);
    }

    public void setIntValue(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    /**
     * The stored text, "" when none is stored.
     */
    public String getStringValue(String key) {
        return prefs().getString(key, "");
    }

    public void setStringValue(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}
