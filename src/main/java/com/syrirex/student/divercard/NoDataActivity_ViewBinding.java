/*
 * Fills and clears the back-icon field of a NoDataActivity. The constructors find the view by id
 * in the given root or in the window's decor view, and they throw if it is missing or is not an
 * ImageView. unbind sets the field back to null.
 */
package com.syrirex.student.divercard;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class NoDataActivity_ViewBinding implements Unbinder {
  private NoDataActivity target;

  public NoDataActivity_ViewBinding(NoDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoDataActivity_ViewBinding(NoDataActivity target, View source) {
    this.target = target;

    target.acHelpIvBack = Utils.findRequiredViewAsType(source, R.id.ac_help_iv_back, "field 'acHelpIvBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    NoDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acHelpIvBack = null;
  }
}
