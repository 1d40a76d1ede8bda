/*
 * Looks up the back icon and the reader container of a PdfActivity by id, from the window's decor
 * view unless another root is given, and sets both fields to null on unbind. Each lookup throws at
 * once if the id is absent or the view is of another type.
 */
package com.syrirex.student.divercard;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class PdfActivity_ViewBinding implements Unbinder {
  private PdfActivity target;

  public PdfActivity_ViewBinding(PdfActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PdfActivity_ViewBinding(PdfActivity target, View source) {
    this.target = target;

    target.acHelpIvBack = Utils.findRequiredViewAsType(source, R.id.ac_help_iv_back, "field 'acHelpIvBack'", ImageView.class);
    target.rlTbsView = Utils.findRequiredViewAsType(source, R.id.rl_tbsView, "field 'rlTbsView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PdfActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acHelpIvBack = null;
    target.rlTbsView = null;
  }
}
