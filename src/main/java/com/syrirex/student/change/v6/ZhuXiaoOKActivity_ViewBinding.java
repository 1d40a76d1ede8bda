/*
 * Fills ZhuXiaoOKActivity's three view fields from ids under a root view and nulls them in
 * unbind(). If an id is missing or the view is not the stated class, construction fails with an
 * exception naming the field. The one-argument constructor uses the activity window's decor view
 * as the root.
 */
package com.syrirex.student.change.v6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.syrirex.student.R;

public class ZhuXiaoOKActivity_ViewBinding implements Unbinder {
    private ZhuXiaoOKActivity target;

    public ZhuXiaoOKActivity_ViewBinding(ZhuXiaoOKActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ZhuXiaoOKActivity_ViewBinding(ZhuXiaoOKActivity target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.btnOK = Utils.findRequiredViewAsType(source, R.id.btnOK, "field 'btnOK'", RoundTextView.class);
    }

    @Override
    public void unbind() {
        // Clearing this.target first is what makes a repeated unbind() throw.
        ZhuXiaoOKActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.btnOK = null;
    }
}
