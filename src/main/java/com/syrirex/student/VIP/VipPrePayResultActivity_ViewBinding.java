/*
 * Binds the body text and go button of VipPrePayResultActivity by id and releases them on unbind.
 */
package com.syrirex.student.VIP;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class VipPrePayResultActivity_ViewBinding implements Unbinder {
    private VipPrePayResultActivity target;

    public VipPrePayResultActivity_ViewBinding(VipPrePayResultActivity target) {
        // With no source view, the lookups search the activity's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public VipPrePayResultActivity_ViewBinding(VipPrePayResultActivity target, View source) {
        this.target = target;

        // The lookup throws if tv_body is missing or is not a TextView.
        target.tvBody = Utils.findRequiredViewAsType(source, R.id.tv_body, "field 'tvBody'", TextView.class);
        target.btnGo = Utils.findRequiredViewAsType(source, R.id.btn_go, "field 'btnGo'", Button.class);
    }

    @Override
    public void unbind() {
        VipPrePayResultActivity target = this.target;
        // A second unbind throws instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBody = null;
        target.btnGo = null;
    }
}
