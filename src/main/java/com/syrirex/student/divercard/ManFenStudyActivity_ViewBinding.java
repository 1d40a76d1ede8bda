/*
 * Binds ManFenStudyActivity's back icon, root layout and buy button by id, and clears them on
 * unbind.
 */
package com.syrirex.student.divercard;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.syrirex.student.R;

public class ManFenStudyActivity_ViewBinding implements Unbinder {
  private ManFenStudyActivity target;

  public ManFenStudyActivity_ViewBinding(ManFenStudyActivity target) {
    // With no source view given, the window's decor view is used as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public ManFenStudyActivity_ViewBinding(ManFenStudyActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequired* calls throw if the id is missing or the view has the wrong type,
    // and the message names the field.
    target.acHelpIvBack = Utils.findRequiredViewAsType(source, R.id.ac_help_iv_back, "field 'acHelpIvBack'", ImageView.class);
    target.layout = Utils.findRequiredView(source, R.id.layout, "field 'layout'");
    target.goumai = Utils.findRequiredViewAsType(source, R.id.goumai, "field 'goumai'", RoundTextView.class);
  }

  @Override
  public void unbind() {
    ManFenStudyActivity target = this.target;
    // A second unbind throws, because target is nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acHelpIvBack = null;
    target.layout = null;
    target.goumai = null;
  }
}
