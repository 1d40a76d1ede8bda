/*
 * Connects CreateCardActivity's @BindView fields to their views. ButterKnife.bind(this) in
 * onCreate finds this class by name and calls the two-argument constructor with the window's decor
 * view. Each lookup throws if the id is missing or has another view type, and the message names
 * the field. unbind clears every field and may run only once.
 */
package com.syrirex.student.divercard;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class CreateCardActivity_ViewBinding implements Unbinder {
  private CreateCardActivity target;

  public CreateCardActivity_ViewBinding(CreateCardActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public CreateCardActivity_ViewBinding(CreateCardActivity target, View source) {
    this.target = target;

    target.acHelpIvBack = Utils.findRequiredViewAsType(source, R.id.ac_help_iv_back, "field 'acHelpIvBack'", ImageView.class);
    target.item0 = Utils.findRequiredViewAsType(source, R.id.item0, "field 'item0'", EditText.class);
    target.item1 = Utils.findRequiredViewAsType(source, R.id.item1, "field 'item1'", EditText.class);
    target.item2 = Utils.findRequiredViewAsType(source, R.id.item2, "field 'item2'", EditText.class);
    target.item3 = Utils.findRequiredViewAsType(source, R.id.item3, "field 'item3'", EditText.class);
    target.item4 = Utils.findRequiredViewAsType(source, R.id.item4, "field 'item4'", TextView.class);
    target.item5 = Utils.findRequiredViewAsType(source, R.id.item5, "field 'item5'", TextView.class);
    target.sure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'sure'", Button.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CreateCardActivity target = this.target;
    // A second unbind throws instead of clearing again, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acHelpIvBack = null;
    target.item0 = null;
    target.item1 = null;
    target.item2 = null;
    target.item3 = null;
    target.item4 = null;
    target.item5 = null;
    target.sure = null;
    target.layout = null;
  }
}
