/*
 * Binds the help screen's root layout, back button and list to the matching fields of a
 * HelpActivity, and sets them back to null on unbind.
 */
package com.syrirex.student.Help;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class HelpActivity_ViewBinding implements Unbinder {
  private HelpActivity target;

  public HelpActivity_ViewBinding(HelpActivity target) {
    // With no explicit source, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public HelpActivity_ViewBinding(HelpActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the field's type.
    target.acHelp = Utils.findRequiredViewAsType(source, R.id.ac_help, "field 'acHelp'", LinearLayout.class);
    target.acHelpIvBack = Utils.findRequiredViewAsType(source, R.id.ac_help_iv_back, "field 'acHelpIvBack'", ImageView.class);
    target.acHelpRc = Utils.findRequiredViewAsType(source, R.id.ac_help_rc, "field 'acHelpRc'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HelpActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acHelp = null;
    target.acHelpIvBack = null;
    target.acHelpRc = null;
  }
}
