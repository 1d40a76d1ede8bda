/*
 * Fills each view field of SetActivity from the layout by id, and the lookup fails when a view is
 * missing or has the wrong type. unbind nulls those same fields and refuses to run twice.
 */
package com.syrirex.student.Set;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class SetActivity_ViewBinding implements Unbinder {
  private SetActivity target;

  /**
   * Searches the activity's decor view, so the content layout must already be set when this runs.
   */
  public SetActivity_ViewBinding(SetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetActivity_ViewBinding(SetActivity target, View source) {
    this.target = target;

    // Each lookup uses the field name in its message, which appears in the error if the id is
    // absent or the view's class does not match.
    target.acSetSwitch = Utils.findRequiredViewAsType(source, R.id.ac_set_switch, "field 'acSetSwitch'", Switch.class);
    target.acSetRlAbout = Utils.findRequiredViewAsType(source, R.id.ac_set_rl_about, "field 'acSetRlAbout'", RelativeLayout.class);
    target.acSetUpdate = Utils.findRequiredViewAsType(source, R.id.ac_set_update, "field 'acSetUpdate'", RelativeLayout.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.acSetReset = Utils.findRequiredViewAsType(source, R.id.ac_set_reset, "field 'acSetReset'", RelativeLayout.class);
    target.acSetRlAccount = Utils.findRequiredViewAsType(source, R.id.ac_set_rl_account, "field 'acSetRlAccount'", RelativeLayout.class);
    target.acSet = Utils.findRequiredViewAsType(source, R.id.ac_set, "field 'acSet'", RelativeLayout.class);
    target.acSetCancellation = Utils.findRequiredViewAsType(source, R.id.ac_set_cancellation, "field 'acSetCancellation'", Button.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivUpdate = Utils.findRequiredViewAsType(source, R.id.iv_update, "field 'ivUpdate'", ImageView.class);
    target.abou = Utils.findRequiredViewAsType(source, R.id.abou, "field 'abou'", TextView.class);
    target.acSetRlPrivacyPolicyl = Utils.findRequiredViewAsType(source, R.id.ac_set_rl_privacy_policy, "field 'acSetRlPrivacyPolicyl'", RelativeLayout.class);
    target.acSetRlSoftwareProtocol = Utils.findRequiredViewAsType(source, R.id.ac_set_rl_software_protocol, "field 'acSetRlSoftwareProtocol'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SetActivity target = this.target;
    // Clearing the target first means a second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The same thirteen fields bound in the constructor are reset, so the activity no longer holds
    // on to its views.
    target.acSetSwitch = null;
    target.acSetRlAbout = null;
    target.acSetUpdate = null;
    target.tvVersion = null;
    target.acSetReset = null;
    target.acSetRlAccount = null;
    target.acSet = null;
    target.acSetCancellation = null;
    target.ivBack = null;
    target.ivUpdate = null;
    target.abou = null;
    target.acSetRlPrivacyPolicyl = null;
    target.acSetRlSoftwareProtocol = null;
  }
}
