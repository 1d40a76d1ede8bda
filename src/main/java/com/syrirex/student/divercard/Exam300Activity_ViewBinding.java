/*
 * Binds the twelve @BindView fields of Exam300Activity to the views found by their ids, and clears
 * them again on unbind.
 */
package com.syrirex.student.divercard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.syrirex.student.R;

public class Exam300Activity_ViewBinding implements Unbinder {
  private Exam300Activity target;

  /**
   * Uses the activity window's decor view as the search root, so the content layout must already
   * be in place when this runs.
   */
  public Exam300Activity_ViewBinding(Exam300Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Exam300Activity_ViewBinding(Exam300Activity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given type, and
    // the quoted field name appears in that error.
    target.acHelpIvBack = Utils.findRequiredViewAsType(source, R.id.ac_help_iv_back, "field 'acHelpIvBack'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TextView.class);
    target.tag0 = Utils.findRequiredViewAsType(source, R.id.tag0, "field 'tag0'", ImageView.class);
    target.tag1 = Utils.findRequiredViewAsType(source, R.id.tag1, "field 'tag1'", ImageView.class);
    target.tag2 = Utils.findRequiredViewAsType(source, R.id.tag2, "field 'tag2'", ImageView.class);
    target.tag3 = Utils.findRequiredViewAsType(source, R.id.tag3, "field 'tag3'", ImageView.class);
    target.tvDocLeft = Utils.findRequiredViewAsType(source, R.id.tv_doc_left, "field 'tvDocLeft'", TextView.class);
    target.tvDocument = Utils.findRequiredViewAsType(source, R.id.tv_document, "field 'tvDocument'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", RoundTextView.class);
  }

  @Override
  public void unbind() {
    Exam300Activity target = this.target;
    // A second unbind throws instead of passing silently, because target is cleared before the
    // fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so the activity no longer refers to these views.
    target.acHelpIvBack = null;
    target.title = null;
    target.img = null;
    target.tag = null;
    target.tag0 = null;
    target.tag1 = null;
    target.tag2 = null;
    target.tag3 = null;
    target.tvDocLeft = null;
    target.tvDocument = null;
    target.price = null;
    target.confirm = null;
  }
}
