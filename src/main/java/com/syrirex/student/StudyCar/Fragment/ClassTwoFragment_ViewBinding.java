/*
 * Binds the fragment's two @BindView fields to views found under a given root, and sets them back
 * to null on unbind. findRequiredViewAsType throws if either view is missing or has the wrong
 * type, so construction fails instead of leaving a null field.
 */
package com.syrirex.student.StudyCar.Fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class ClassTwoFragment_ViewBinding implements Unbinder {
  private ClassTwoFragment target;

  @UiThread
  public ClassTwoFragment_ViewBinding(ClassTwoFragment target, View source) {
    this.target = target;

    target.recViewIcon = Utils.findRequiredViewAsType(source, R.id.recView_icon, "field 'recViewIcon'", RecyclerView.class);
    target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassTwoFragment target = this.target;
    // Because target is cleared just below, a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recViewIcon = null;
    target.llMore = null;
  }
}
