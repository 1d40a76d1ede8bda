/*
 * Connects CoachFragment's view fields to the views in its inflated layout and later disconnects
 * them. The constructor looks up each id in source and assigns the view to its field. unbind nulls
 * the same four fields, so the fragment no longer holds the views.
 */
package com.syrirex.student.SignUp.Fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syrirex.student.R;

public class CoachFragment_ViewBinding implements Unbinder {
    private CoachFragment target;

    @UiThread
    public CoachFragment_ViewBinding(CoachFragment target, View source) {
        this.target = target;

        // A missing id or a view of another type makes this lookup throw, naming the field in the
        // message.
        target.llToast = Utils.findRequiredViewAsType(source, R.id.ll_toast, "field 'llToast'", LinearLayout.class);
        target.sml = Utils.findRequiredViewAsType(source, R.id.sml, "field 'sml'", SmartRefreshLayout.class);
        target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
        target.rcCoachF = Utils.findRequiredViewAsType(source, R.id.rc_coach_f, "field 'rcCoachF'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CoachFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llToast = null;
        target.sml = null;
        target.llLayout = null;
        target.rcCoachF = null;
    }
}
