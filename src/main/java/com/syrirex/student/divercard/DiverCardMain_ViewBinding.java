/*
 * Binds DiverCardMain's three @BindView fields when ButterKnife.bind(this) runs in onCreate. It
 * throws, naming the field, if an id is absent or has another view type. unbind clears the fields
 * and throws if called twice.
 */
package com.syrirex.student.divercard;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class DiverCardMain_ViewBinding implements Unbinder {
  private DiverCardMain target;

  public DiverCardMain_ViewBinding(DiverCardMain target) {
    // Searches from the decor view, so ids anywhere in the window are found.
    this(target, target.getWindow().getDecorView());
  }

  public DiverCardMain_ViewBinding(DiverCardMain target, View source) {
    this.target = target;

    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    target.sure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'sure'", Button.class);
    target.acHelpIvBack = Utils.findRequiredViewAsType(source, R.id.ac_help_iv_back, "field 'acHelpIvBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    DiverCardMain target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit = null;
    target.sure = null;
    target.acHelpIvBack = null;
  }
}
