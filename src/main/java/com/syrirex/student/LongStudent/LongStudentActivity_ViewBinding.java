/*
 * Binds five views of LongStudentActivity's layout to the activity's fields and clears them again.
 * A binding takes the activity, looks up each view by id under a root view, and stores it in the
 * matching field. unbind() clears every assigned field and may run only once.
 */
package com.syrirex.student.LongStudent;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class LongStudentActivity_ViewBinding implements Unbinder {
  private LongStudentActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public LongStudentActivity_ViewBinding(LongStudentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LongStudentActivity_ViewBinding(LongStudentActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", VideoEnabledWebView.class);
    target.nonVideoLayout = Utils.findRequiredViewAsType(source, R.id.nonVideoLayout, "field 'nonVideoLayout'", RelativeLayout.class);
    target.videoLayout = Utils.findRequiredViewAsType(source, R.id.videoLayout, "field 'videoLayout'", RelativeLayout.class);
    target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'progressBar1'", ProgressBar.class);
    target.acLs = Utils.findRequiredViewAsType(source, R.id.ac_ls, "field 'acLs'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LongStudentActivity target = this.target;
    // A second call finds target null and throws, so each binding can unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.nonVideoLayout = null;
    target.videoLayout = null;
    target.progressBar1 = null;
    target.acLs = null;
  }
}
