/*
 * Binds the main screen's view pager, bottom navigation bar and root layout to the fields of a
 * MainActivity. It releases them on unbind, so the activity no longer holds those views.
 */
package com.syrirex.student.Home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.syrirex.student.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root when no other source view is given.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup throws if no view has the id or if the view cannot be cast to the field's type.
    target.acMainVp = Utils.findRequiredViewAsType(source, R.id.ac_main_vp, "field 'acMainVp'", ViewPager.class);
    target.bottomNavigation = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'bottomNavigation'", BottomNavigationView.class);
    target.acMain = Utils.findRequiredViewAsType(source, R.id.ac_main, "field 'acMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Guards against a second unbind, since the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acMainVp = null;
    target.bottomNavigation = null;
    target.acMain = null;
  }
}
