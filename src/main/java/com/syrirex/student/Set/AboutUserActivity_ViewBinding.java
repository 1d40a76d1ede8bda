/*
 * Binds the five views of AboutUserActivity from the window's decor view or a given root, and
 * clears them once on unbind.
 */
package com.syrirex.student.Set;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class AboutUserActivity_ViewBinding implements Unbinder {
  private AboutUserActivity target;

  public AboutUserActivity_ViewBinding(AboutUserActivity target) {
    // Searching from the decor view reaches every view in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public AboutUserActivity_ViewBinding(AboutUserActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type.
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.rlChangePassword = Utils.findRequiredViewAsType(source, R.id.rl_change_password, "field 'rlChangePassword'", RelativeLayout.class);
    target.rlChangeMobile = Utils.findRequiredViewAsType(source, R.id.rl_change_mobile, "field 'rlChangeMobile'", RelativeLayout.class);
    target.rlChangeMobile1 = Utils.findRequiredViewAsType(source, R.id.rl_change_mobile1, "field 'rlChangeMobile1'", RelativeLayout.class);
    target.acAbout = Utils.findRequiredViewAsType(source, R.id.ac_about, "field 'acAbout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AboutUserActivity target = this.target;
    // A second unbind throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the views so they can be collected independently of the activity.
    target.tvMobile = null;
    target.rlChangePassword = null;
    target.rlChangeMobile = null;
    target.rlChangeMobile1 = null;
    target.acAbout = null;
  }
}
