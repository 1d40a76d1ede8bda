/*
 * Looks up five views of a ManFenSuccesActivity by resource id, stores them in its fields, and
 * clears them again on unbind. The one-argument constructor searches the window's decor view, and
 * the two-argument one searches any root view it is given. Each lookup is required, so a missing
 * id or a view of the wrong type fails at bind time rather than leaving a null field.
 */
package com.syrirex.student.divercard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundRelativeLayout;
import com.syrirex.student.R;

public class ManFenSuccesActivity_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind. It is set to null there so that a second unbind call can be detected.
   */
  private ManFenSuccesActivity target;

  public ManFenSuccesActivity_ViewBinding(ManFenSuccesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ManFenSuccesActivity_ViewBinding(ManFenSuccesActivity target, View source) {
    this.target = target;

    target.acHelpIvBack = Utils.findRequiredViewAsType(source, R.id.ac_help_iv_back, "field 'acHelpIvBack'", ImageView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.paper1 = Utils.findRequiredViewAsType(source, R.id.paper1, "field 'paper1'", RoundRelativeLayout.class);
    target.paper2 = Utils.findRequiredViewAsType(source, R.id.paper2, "field 'paper2'", RoundRelativeLayout.class);
    target.paper3 = Utils.findRequiredViewAsType(source, R.id.paper3, "field 'paper3'", RoundRelativeLayout.class);
  }

  @Override
  public void unbind() {
    ManFenSuccesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acHelpIvBack = null;
    target.layout = null;
    target.paper1 = null;
    target.paper2 = null;
    target.paper3 = null;
  }
}
