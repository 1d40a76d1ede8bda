/*
 * Binds ClassThreeFragment's four view fields by ID from an inflated root view and clears them on
 * unbind. A missing ID or a wrong view type makes the constructor throw IllegalStateException.
 */
package com.syrirex.student.StudyCar.Fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class ClassThreeFragment_ViewBinding implements Unbinder {
  private ClassThreeFragment target;

  public ClassThreeFragment_ViewBinding(ClassThreeFragment target, View source) {
    this.target = target;

    // The class arguments must match both the layout widgets and the @BindView field types
    // declared on the fragment.
    target.recViewIcon = Utils.findRequiredViewAsType(source, R.id.recView_icon, "field 'recViewIcon'", RecyclerView.class);
    target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    target.llExamRoom = Utils.findRequiredViewAsType(source, R.id.ll_exam_room, "field 'llExamRoom'", LinearLayout.class);
    target.tvExamRoomTitle = Utils.findRequiredViewAsType(source, R.id.tv_exam_room_title, "field 'tvExamRoomTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassThreeFragment target = this.target;
    // Nulling target first makes a second unbind throw rather than repeat the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recViewIcon = null;
    target.llMore = null;
    target.llExamRoom = null;
    target.tvExamRoomTitle = null;
  }
}
