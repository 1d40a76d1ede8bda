/*
 * Sets CardListActivity's back button and RecyclerView fields by id from a root view, and nulls
 * them on unbind. Each instance can unbind once.
 */
package com.syrirex.student.divercard;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class CardListActivity_ViewBinding implements Unbinder {

    private CardListActivity target;


    public CardListActivity_ViewBinding(CardListActivity target) {
        // The default root for the lookups is the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public CardListActivity_ViewBinding(CardListActivity target, View source) {
        this.target = target;

        target.acHelpIvBack = Utils.findRequiredViewAsType(source, R.id.ac_help_iv_back, "field 'acHelpIvBack'", ImageView.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
 
    }

    @Override
    public void unbind() {
        CardListActivity target = this.target;
        // A second unbind throws because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.acHelpIvBack = null;
        target.list = null;

    }


}
