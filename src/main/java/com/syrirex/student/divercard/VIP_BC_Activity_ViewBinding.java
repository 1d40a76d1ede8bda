/*
 * Assigns the six views of a VIP_BC_Activity by looking each one up by id in the window's decor
 * view or a given root: the back icon, title, status icon, two tag texts and the retry button.
 * unbind sets them to null again. A missing or mistyped view makes the constructor throw, so all
 * six fields are non-null once it returns.
 */
package com.syrirex.student.divercard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.syrirex.student.R;

public class VIP_BC_Activity_ViewBinding implements Unbinder {
  private VIP_BC_Activity target;

  public VIP_BC_Activity_ViewBinding(VIP_BC_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VIP_BC_Activity_ViewBinding(VIP_BC_Activity target, View source) {
    this.target = target;

    target.acHelpIvBack = Utils.findRequiredViewAsType(source, R.id.ac_help_iv_back, "field 'acHelpIvBack'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.tag0 = Utils.findRequiredViewAsType(source, R.id.tag0, "field 'tag0'", TextView.class);
    target.tag1 = Utils.findRequiredViewAsType(source, R.id.tag1, "field 'tag1'", TextView.class);
    target.retry = Utils.findRequiredViewAsType(source, R.id.retry, "field 'retry'", RoundTextView.class);
  }

  @Override
  public void unbind() {
    VIP_BC_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind fails fast.
    this.target = null;

    target.acHelpIvBack = null;
    target.title = null;
    target.icon = null;
    target.tag0 = null;
    target.tag1 = null;
    target.retry = null;
  }
}
