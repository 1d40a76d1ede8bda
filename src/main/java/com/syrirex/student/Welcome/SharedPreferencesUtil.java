/*
 * Reads and writes boolean flags in one private preferences file; every call opens the file
 * through preferences(), so callers pass only a Context and a key.
 */
package com.syrirex.student.Welcome;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Flags of the app kept in the "welcome" preferences, such as "first_open".
 */
public class SharedPreferencesUtil {

    private static final String FILE_NAME = "welcome";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return preferences(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply() updates the in-memory value at once and writes to disk in the background, so a
        // read right after a put already sees the new value.
        preferences(context).edit().putBoolean(key, value).apply();
    }
}
