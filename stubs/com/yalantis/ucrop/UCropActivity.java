// Stand-in for uCrop (com.yalantis.ucrop): the crop screen. No crop UI here: it closes at once with
// RESULT_CANCELED, so the caller keeps the uncropped image.
package com.yalantis.ucrop;

import android.app.Activity;
import android.os.Bundle;

public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
