/*
 * Uses the same binding pattern for Edit300Activity: seven fields, from the back icon and title to
 * four text inputs and the confirm button, are filled by id and nulled on unbind.
 */
package com.syrirex.student.divercard;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.syrirex.student.R;

public class Edit300Activity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is also what makes a repeat call throw.
   */
  private Edit300Activity target;

  public Edit300Activity_ViewBinding(Edit300Activity target) {
    // Without an explicit root, lookups run against the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public Edit300Activity_ViewBinding(Edit300Activity target, View source) {
    this.target = target;

    target.acHelpIvBack = Utils.findRequiredViewAsType(source, R.id.ac_help_iv_back, "field 'acHelpIvBack'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.txt0 = Utils.findRequiredViewAsType(source, R.id.txt0, "field 'txt0'", EditText.class);
    target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt1, "field 'txt1'", EditText.class);
    target.txt2 = Utils.findRequiredViewAsType(source, R.id.txt2, "field 'txt2'", EditText.class);
    target.txt03 = Utils.findRequiredViewAsType(source, R.id.txt03, "field 'txt03'", EditText.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", RoundTextView.class);
  }

  @Override
  public void unbind() {
    Edit300Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases each bound view so the activity no longer references it.
    target.acHelpIvBack = null;
    target.title = null;
    target.txt0 = null;
    target.txt1 = null;
    target.txt2 = null;
    target.txt03 = null;
    target.confirm = null;
  }
}
