package com.syrirex.student.Utils.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.syrirex.student.MyApplication;

/**
 * App-wide settings kept across restarts in the SharedPreferences file "app_config"
 * (e.g. "SystemDao", the last system-init answer as JSON).
 */
public class AppConfig {

    private static final String FILE = "app_config";
    private static AppConfig instance;

    public static synchronized AppConfig getInstance() {
        if (instance == null) {
            instance = new AppConfig();
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return MyApplication.getInstance().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public void set(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    /**
     * The stored value, "" when there is none.
     */
    public String get(String key) {
        return prefs().getString(key, "");
    }
}
