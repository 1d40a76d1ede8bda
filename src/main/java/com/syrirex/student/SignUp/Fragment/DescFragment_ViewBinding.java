/*
 * Connects DescFragment's three view fields to views in an inflated layout by id, failing if any
 * is absent. unbind nulls them and clears the target, so a second call throws
 * IllegalStateException.
 */
package com.syrirex.student.SignUp.Fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class DescFragment_ViewBinding implements Unbinder {
  private DescFragment target;

  @UiThread
  public DescFragment_ViewBinding(DescFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.llToast = Utils.findRequiredViewAsType(source, R.id.ll_toast, "field 'llToast'", LinearLayout.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DescFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes the check above reject repeat calls.
    this.target = null;

    target.webView = null;
    target.llToast = null;
    target.llLayout = null;
  }
}
