/*
 * Connects five DWiewActivity fields (the back icon, the terms text, the pay button and the two
 * price labels) to views found by id in a source view. ButterKnife's Utils fails at bind time if a
 * view is missing or of the wrong type. unbind nulls the same five fields so the activity stops
 * referencing its views, and it can run only once.
 */
package com.syrirex.student.change;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class DWiewActivity_ViewBinding implements Unbinder {
    private DWiewActivity target;

    public DWiewActivity_ViewBinding(DWiewActivity target) {
        // Searches the window's decor view, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public DWiewActivity_ViewBinding(DWiewActivity target, View source) {
        this.target = target;

        target.xy = Utils.findRequiredViewAsType(source, R.id.xy, "field 'xy'", TextView.class);
        target.acHelpIvBack = Utils.findRequiredViewAsType(source, R.id.ac_help_iv_back, "field 'acHelpIvBack'", ImageView.class);
        target.goPay = Utils.findRequiredViewAsType(source, R.id.goPay, "field 'goPay'", LinearLayout.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        target.originalPrice = Utils.findRequiredViewAsType(source, R.id.originalPrice, "field 'originalPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        DWiewActivity target = this.target;
        // Throws when the bindings were already cleared, which makes a double unbind visible
        // instead of silently ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xy = null;
        target.acHelpIvBack = null;
        target.goPay = null;
        target.price = null;
        target.originalPrice = null;
    }
}
