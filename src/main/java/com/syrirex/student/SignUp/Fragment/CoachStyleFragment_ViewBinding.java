/*
 * Assigns CoachStyleFragment's two view fields from the inflated layout by id and clears them
 * again on unbind. A missing or mistyped view throws during binding.
 */
package com.syrirex.student.SignUp.Fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class CoachStyleFragment_ViewBinding implements Unbinder {
    private CoachStyleFragment target;

    @UiThread
    public CoachStyleFragment_ViewBinding(CoachStyleFragment target, View source) {
        this.target = target;

        target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
        target.llToast = Utils.findRequiredViewAsType(source, R.id.ll_toast, "field 'llToast'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CoachStyleFragment target = this.target;
        // Unbinding twice throws, since the first call clears target before nulling the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llLayout = null;
        target.llToast = null;
    }
}
