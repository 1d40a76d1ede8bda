/*
 * Connects ChoiceItemActivity's four card fields to views looked up by id in a source view.
 * ButterKnife's Utils fails if an id is missing or the view is not a CardView. unbind later nulls
 * the same fields so the activity no longer holds its views.
 */
package com.syrirex.student.change;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class ChoiceItemActivity_ViewBinding implements Unbinder {
    private ChoiceItemActivity target;

    public ChoiceItemActivity_ViewBinding(ChoiceItemActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be set before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public ChoiceItemActivity_ViewBinding(ChoiceItemActivity target, View source) {
        this.target = target;

        target.item1 = Utils.findRequiredViewAsType(source, R.id.item1, "field 'item1'", CardView.class);
        target.item2 = Utils.findRequiredViewAsType(source, R.id.item2, "field 'item2'", CardView.class);
        target.item3 = Utils.findRequiredViewAsType(source, R.id.item3, "field 'item3'", CardView.class);
        target.item4 = Utils.findRequiredViewAsType(source, R.id.item4, "field 'item4'", CardView.class);
    }

    @Override
    public void unbind() {
        ChoiceItemActivity target = this.target;
        // A second unbind call finds target already cleared and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.item1 = null;
        target.item2 = null;
        target.item3 = null;
        target.item4 = null;
    }
}
