/*
 * Binds Edit300Activity2's twelve view fields to views found by id, and clears them again on
 * unbind. The one-argument constructor searches the activity's decor view, while the two-argument
 * one searches any given root. Each lookup fails if the id is missing or the view has another
 * type, naming the field in the error message.
 */
package com.syrirex.student.divercard;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.syrirex.student.R;

public class Edit300Activity2_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can null the fields; the first unbind sets it to null.
   */
  private Edit300Activity2 target;

  public Edit300Activity2_ViewBinding(Edit300Activity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public Edit300Activity2_ViewBinding(Edit300Activity2 target, View source) {
    this.target = target;

    target.acHelpIvBack = Utils.findRequiredViewAsType(source, R.id.ac_help_iv_back, "field 'acHelpIvBack'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.item0 = Utils.findRequiredViewAsType(source, R.id.item0, "field 'item0'", EditText.class);
    target.item1 = Utils.findRequiredViewAsType(source, R.id.item1, "field 'item1'", EditText.class);
    target.l = Utils.findRequiredViewAsType(source, R.id.l, "field 'l'", LinearLayout.class);
    target.item2 = Utils.findRequiredViewAsType(source, R.id.item2, "field 'item2'", TextView.class);
    target.l1 = Utils.findRequiredViewAsType(source, R.id.l1, "field 'l1'", LinearLayout.class);
    target.itme3 = Utils.findRequiredViewAsType(source, R.id.itme3, "field 'itme3'", TextView.class);
    target.item4 = Utils.findRequiredViewAsType(source, R.id.item4, "field 'item4'", EditText.class);
    target.item5 = Utils.findRequiredViewAsType(source, R.id.item5, "field 'item5'", RoundLinearLayout.class);
    target.item51 = Utils.findRequiredViewAsType(source, R.id.item51, "field 'item51'", ImageView.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", RoundTextView.class);
  }

  @Override
  public void unbind() {
    Edit300Activity2 target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's view references so they are not held after unbinding.
    target.acHelpIvBack = null;
    target.title = null;
    target.item0 = null;
    target.item1 = null;
    target.l = null;
    target.item2 = null;
    target.l1 = null;
    target.itme3 = null;
    target.item4 = null;
    target.item5 = null;
    target.item51 = null;
    target.confirm = null;
  }
}
