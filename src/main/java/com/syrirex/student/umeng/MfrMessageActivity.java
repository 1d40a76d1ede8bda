/*
 * Receives notification-click intents through UmengNotifyClickActivity. After the superclass
 * handles the message, it logs the extras bundle when present and the body string extra.
 */
package com.syrirex.student.umeng;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.umeng.message.UmengNotifyClickActivity;

public class MfrMessageActivity extends UmengNotifyClickActivity {
    private static final String TAG = MfrMessageActivity.class.getSimpleName();

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            Log.d(TAG, "bundle: " + bundle);
        }
        String body = intent.getStringExtra("body");
        Log.d(TAG, "body: " + body);
    }
}
