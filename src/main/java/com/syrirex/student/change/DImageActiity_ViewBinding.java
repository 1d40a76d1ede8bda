/*
 * Connects DImageActiity's back icon field to the ImageView with id ac_help_iv_back, failing at
 * bind time if the view is absent or of another type. unbind clears the field and refuses a second
 * call.
 */
package com.syrirex.student.change;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class DImageActiity_ViewBinding implements Unbinder {
    private DImageActiity target;

    public DImageActiity_ViewBinding(DImageActiity target) {
        // Searches from the window's decor view, so setContentView must have run first.
        this(target, target.getWindow().getDecorView());
    }

    public DImageActiity_ViewBinding(DImageActiity target, View source) {
        this.target = target;

        target.acHelpIvBack = Utils.findRequiredViewAsType(source, R.id.ac_help_iv_back, "field 'acHelpIvBack'", ImageView.class);
    }

    @Override
    public void unbind() {
        DImageActiity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.acHelpIvBack = null;
    }
}
