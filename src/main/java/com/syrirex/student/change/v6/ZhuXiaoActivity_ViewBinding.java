/*
 * Fills ZhuXiaoActivity's four view fields from ids under a root view and nulls them again in
 * unbind(). The one-argument constructor roots the search at the activity window's decor view. A
 * missing id or a wrong view class fails construction, and a second unbind() throws because the
 * target reference is cleared on the first call.
 */
package com.syrirex.student.change.v6;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.syrirex.student.R;

public class ZhuXiaoActivity_ViewBinding implements Unbinder {
    private ZhuXiaoActivity target;

    public ZhuXiaoActivity_ViewBinding(ZhuXiaoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ZhuXiaoActivity_ViewBinding(ZhuXiaoActivity target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", RoundTextView.class);
        target.acAbout = Utils.findRequiredViewAsType(source, R.id.ac_about, "field 'acAbout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The local copy keeps the activity reachable for nulling after this.target is cleared.
        ZhuXiaoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.confirm = null;
        target.acAbout = null;
    }
}
