/*
 * Looks up the five views of ExamRoomSwitchActivity by resource id, stores them in the activity's
 * fields, and clears them again on unbind. The one-argument constructor searches the activity's
 * window decor view, so it must run after the content view has been set.
 */
package com.syrirex.student.examroom;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class ExamRoomSwitchActivity_ViewBinding implements Unbinder {
    private ExamRoomSwitchActivity target;

    public ExamRoomSwitchActivity_ViewBinding(ExamRoomSwitchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ExamRoomSwitchActivity_ViewBinding(ExamRoomSwitchActivity target, View source) {
        this.target = target;

        // Each lookup fails at once if the id is missing from the layout or the view has another
        // class, and the error message names the field.
        target.rvTab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rvTab'", RecyclerView.class);
        target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRoomSum = Utils.findRequiredViewAsType(source, R.id.tv_room_sum, "field 'tvRoomSum'", TextView.class);
        target.tvLineSum = Utils.findRequiredViewAsType(source, R.id.tv_line_sum, "field 'tvLineSum'", TextView.class);
    }

    @Override
    public void unbind() {
        ExamRoomSwitchActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of silently running again. The
        // view fields are then nulled so the activity no longer holds the views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvTab = null;
        target.rvMain = null;
        target.tvTitle = null;
        target.tvRoomSum = null;
        target.tvLineSum = null;
    }
}
