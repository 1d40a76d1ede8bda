/*
 * Binds SplashActivity's adPan field to the FrameLayout with that id under a source view, the
 * decor view by default, and nulls the field on unbind. A second unbind throws
 * IllegalStateException.
 */
package com.syrirex.student;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.adPan = Utils.findRequiredViewAsType(source, R.id.adPan, "field 'adPan'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adPan = null;
  }
}
