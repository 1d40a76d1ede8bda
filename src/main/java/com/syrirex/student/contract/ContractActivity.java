/*
 * Screen that shows the activity_contract layout and adds no logic beyond the base Activity.
 */
package com.syrirex.student.contract;

import android.app.Activity;
import android.os.Bundle;

import com.syrirex.student.R;

public class ContractActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract);
    }
}
