/*
 * Binds ClassFragment's recViewIcon to the recView_icon view and clears it on unbind. The lookup
 * throws IllegalStateException if the id is missing or the view is not a RecyclerView. A second
 * unbind also throws.
 */
package com.syrirex.student.StudyCar.Fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class ClassFragment_ViewBinding implements Unbinder {
  private ClassFragment target;

  public ClassFragment_ViewBinding(ClassFragment target, View source) {
    this.target = target;

    target.recViewIcon = Utils.findRequiredViewAsType(source, R.id.recView_icon, "field 'recViewIcon'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClassFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the only bound field releases the fragment's hold on the view.
    target.recViewIcon = null;
  }
}
