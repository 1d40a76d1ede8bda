/*
 * Binds RobotCoachActivity's pager and bottom navigation from a root view, by default the window's
 * decor view, and clears them on unbind. findRequiredViewAsType fails if a view id is missing or
 * has another type. A second unbind throws IllegalStateException because the target is already
 * null.
 */
package com.syrirex.student.robotcoach;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.syrirex.student.R;

public class RobotCoachActivity_ViewBinding implements Unbinder {
  private RobotCoachActivity target;

  public RobotCoachActivity_ViewBinding(RobotCoachActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RobotCoachActivity_ViewBinding(RobotCoachActivity target, View source) {
    this.target = target;

    target.acMainVp = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'acMainVp'", ViewPager.class);
    target.bottomNavigation = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'bottomNavigation'", BottomNavigationView.class);
  }

  @Override
  public void unbind() {
    RobotCoachActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acMainVp = null;
    target.bottomNavigation = null;
  }
}
