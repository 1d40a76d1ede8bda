/*
 * Fills the view fields of WebActivity from its inflated layout and clears them again on unbind.
 * Each lookup requires a matching id and type, so a layout mismatch fails at bind time.
 */
package com.syrirex.student.Web;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

/**
 * Binds the WebActivity view fields by id. Each lookup is required, so a missing view or a view of
 * the wrong type in the layout throws at bind time.
 */
public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  public WebActivity_ViewBinding(WebActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public WebActivity_ViewBinding(WebActivity target, View source) {
    this.target = target;

    // The quoted field name appears in the exception message when the lookup fails.
    target.webView = Utils.findRequiredViewAsType(source, R.id.ac_web, "field 'webView'", WebView.class);
    target.acWebLl = Utils.findRequiredViewAsType(source, R.id.ac_web_ll, "field 'acWebLl'", LinearLayout.class);
    target.acWebIvBack = Utils.findRequiredViewAsType(source, R.id.ac_web_iv_back, "field 'acWebIvBack'", ImageView.class);
    target.acWebTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_web_tv_title, "field 'acWebTvTitle'", TextView.class);
    target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'progressBar1'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    WebActivity target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first so that any later unbind call hits the check above.
    this.target = null;

    target.webView = null;
    target.acWebLl = null;
    target.acWebIvBack = null;
    target.acWebTvTitle = null;
    target.progressBar1 = null;
  }
}
