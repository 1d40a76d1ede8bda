/*
 * Binds VipPayResultActivity's layout root, go button and four subject labels by id, and clears
 * them again on unbind.
 */
package com.syrirex.student.VIP;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class VipPayResultActivity_ViewBinding implements Unbinder {
    private VipPayResultActivity target;

    public VipPayResultActivity_ViewBinding(VipPayResultActivity target) {
        // Uses the window's decor view as the root to search when no source view is passed in.
        this(target, target.getWindow().getDecorView());
    }

    public VipPayResultActivity_ViewBinding(VipPayResultActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing from the layout or has another view
        // class.
        target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
        target.btnGo = Utils.findRequiredViewAsType(source, R.id.btn_go, "field 'btnGo'", Button.class);
        target.tvSubject1 = Utils.findRequiredViewAsType(source, R.id.tv_subject_1, "field 'tvSubject1'", TextView.class);
        target.tvSubject2 = Utils.findRequiredViewAsType(source, R.id.tv_subject_2, "field 'tvSubject2'", TextView.class);
        target.tvSubject3 = Utils.findRequiredViewAsType(source, R.id.tv_subject_3, "field 'tvSubject3'", TextView.class);
        target.tvSubject4 = Utils.findRequiredViewAsType(source, R.id.tv_subject_4, "field 'tvSubject4'", TextView.class);
    }

    @Override
    public void unbind() {
        VipPayResultActivity target = this.target;
        // Guards against a second unbind after the target has already been released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's bound fields are null and must not be used.
        target.llMain = null;
        target.btnGo = null;
        target.tvSubject1 = null;
        target.tvSubject2 = null;
        target.tvSubject3 = null;
        target.tvSubject4 = null;
    }
}
