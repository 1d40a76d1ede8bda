/*
 * Finds the retry TextView in the activity's view tree and stores it in the activity's field, then
 * clears that field on unbind so the view is not kept once the screen is gone.
 */
package com.syrirex.student;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds tvRetry from the activity's window decor view.
 */
public class AbnormalActivity_ViewBinding implements Unbinder {
  private AbnormalActivity target;

  public AbnormalActivity_ViewBinding(AbnormalActivity target) {
    // With no source view given, the search starts at the window's decor view, which holds the
    // whole inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  public AbnormalActivity_ViewBinding(AbnormalActivity target, View source) {
    this.target = target;

    target.tvRetry = Utils.findRequiredViewAsType(source, R.id.tv_retry, "field 'tvRetry'", TextView.class);
  }

  @Override
  public void unbind() {
    AbnormalActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRetry = null;
  }
}
