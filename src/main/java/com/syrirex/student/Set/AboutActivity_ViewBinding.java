/*
 * Links AboutActivity's view fields to the views of its layout, and clears them again. The
 * one-argument constructor searches the activity window's decor view, while the two-argument one
 * searches any given root. unbind nulls every field and drops the target, and it may be called
 * only once.
 */
package com.syrirex.student.Set;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class AboutActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private AboutActivity target;

  public AboutActivity_ViewBinding(AboutActivity target) {
    // The decor view is the top of the window's view tree, so every view of the activity layout
    // can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view is not of the given class. A layout change that drops or retypes one of these views
    // therefore fails at binding rather than later.
    target.acAboutIvBack = Utils.findRequiredViewAsType(source, R.id.ac_about_iv_back, "field 'acAboutIvBack'", ImageView.class);
    target.acAbout = Utils.findRequiredViewAsType(source, R.id.ac_about, "field 'acAbout'", LinearLayout.class);
    target.acAboutTvAppName = Utils.findRequiredViewAsType(source, R.id.ac_about_tv_appName, "field 'acAboutTvAppName'", TextView.class);
    target.acAboutTvVersion = Utils.findRequiredViewAsType(source, R.id.ac_about_tv_version, "field 'acAboutTvVersion'", TextView.class);
    target.acAboutTvNumber = Utils.findRequiredViewAsType(source, R.id.ac_about_tv_number, "field 'acAboutTvNumber'", TextView.class);
    target.acAboutTvQq = Utils.findRequiredViewAsType(source, R.id.ac_about_tv_qq, "field 'acAboutTvQq'", TextView.class);
    target.acAboutIvLogin = Utils.findRequiredViewAsType(source, R.id.ac_about_iv_login, "field 'acAboutIvLogin'", ImageView.class);
    target.acAboutRlAppAgreement = Utils.findRequiredViewAsType(source, R.id.ac_about_rl_app_agreement, "field 'acAboutRlAppAgreement'", RelativeLayout.class);
    target.acAboutRlAppPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.ac_about_rl_app_privacy_policy, "field 'acAboutRlAppPrivacyPolicy'", RelativeLayout.class);
    target.acAboutLlQq = Utils.findRequiredViewAsType(source, R.id.ac_about_ll_qq, "field 'acAboutLlQq'", RelativeLayout.class);
    target.acAboutLlNumber = Utils.findRequiredViewAsType(source, R.id.ac_about_ll_number, "field 'acAboutLlNumber'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // A second call to unbind ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the views be garbage-collected even if the activity object
    // lives on.
    target.acAboutIvBack = null;
    target.acAbout = null;
    target.acAboutTvAppName = null;
    target.acAboutTvVersion = null;
    target.acAboutTvNumber = null;
    target.acAboutTvQq = null;
    target.acAboutIvLogin = null;
    target.acAboutRlAppAgreement = null;
    target.acAboutRlAppPrivacyPolicy = null;
    target.acAboutLlQq = null;
    target.acAboutLlNumber = null;
  }
}
