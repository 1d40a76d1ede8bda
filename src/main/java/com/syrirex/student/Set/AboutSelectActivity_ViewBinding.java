/*
 * Binds the two clickable rows of AboutSelectActivity and clears them on unbind, searching the
 * window's decor view unless a root view is passed.
 */
package com.syrirex.student.Set;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class AboutSelectActivity_ViewBinding implements Unbinder {
  private AboutSelectActivity target;

  public AboutSelectActivity_ViewBinding(AboutSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutSelectActivity_ViewBinding(AboutSelectActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or its view is not a LinearLayout.
    target.llAbout = Utils.findRequiredViewAsType(source, R.id.ll_about, "field 'llAbout'", LinearLayout.class);
    target.llAgent = Utils.findRequiredViewAsType(source, R.id.ll_agent, "field 'llAgent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AboutSelectActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAbout = null;
    target.llAgent = null;
  }
}
