/*
 * Looks up the back icon, the countdown text and the sign button of a WaitActivity by id, from the
 * window's decor view or a given root, and sets them to null on unbind. A missing or mistyped view
 * throws in the constructor.
 */
package com.syrirex.student.divercard;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class WaitActivity_ViewBinding implements Unbinder {
  private WaitActivity target;

  public WaitActivity_ViewBinding(WaitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WaitActivity_ViewBinding(WaitActivity target, View source) {
    this.target = target;

    target.acHelpIvBack = Utils.findRequiredViewAsType(source, R.id.ac_help_iv_back, "field 'acHelpIvBack'", ImageView.class);
    target.load = Utils.findRequiredViewAsType(source, R.id.load, "field 'load'", TextView.class);
    target.sure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'sure'", Button.class);
  }

  @Override
  public void unbind() {
    WaitActivity target = this.target;
    // target also serves as the bound flag, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acHelpIvBack = null;
    target.load = null;
    target.sure = null;
  }
}
