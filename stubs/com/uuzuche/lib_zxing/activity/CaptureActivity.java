// Stand-in for lib_zxing (com.uuzuche.lib_zxing): the scanning camera screen. There is no camera
// here: it closes at once with RESULT_CANCELED and no scan result.
package com.uuzuche.lib_zxing.activity;

import android.app.Activity;
import android.os.Bundle;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
