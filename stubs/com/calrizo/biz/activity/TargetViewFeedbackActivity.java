// Stand-in for the app's second ad SDK (Calrizo, renamed): the "report this ad" page. That page is served
// by the ad server, which the stand-in never contacts, so opening it only logs the request.
package com.calrizo.biz.activity;

import android.content.Context;
import android.util.Log;

public class TargetViewFeedbackActivity {
    private static final String TAG = "Calrizo";

    private TargetViewFeedbackActivity() {
    }

    public static void startActivity(Context context, String feedback) {
        Log.d(TAG, "ad feedback page not available: " + feedback);
    }
}
