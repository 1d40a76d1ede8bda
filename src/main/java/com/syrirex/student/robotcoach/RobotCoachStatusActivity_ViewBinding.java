/*
 * Connects six view fields of RobotCoachStatusActivity to views in its layout and later releases
 * them. The one-argument constructor searches the activity's window decor view, while the
 * two-argument one searches any root that is passed in. Each lookup is required, so a missing id
 * or a view of the wrong type fails construction instead of leaving a null field. unbind() may run
 * only once; it clears those fields and the stored target.
 */
package com.syrirex.student.robotcoach;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class RobotCoachStatusActivity_ViewBinding implements Unbinder {
  private RobotCoachStatusActivity target;

  public RobotCoachStatusActivity_ViewBinding(RobotCoachStatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RobotCoachStatusActivity_ViewBinding(RobotCoachStatusActivity target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvUserStatus = Utils.findRequiredViewAsType(source, R.id.tv_userStatus, "field 'tvUserStatus'", TextView.class);
    target.tvLicNum = Utils.findRequiredViewAsType(source, R.id.tv_licNum, "field 'tvLicNum'", TextView.class);
    target.btnStartTrain = Utils.findRequiredViewAsType(source, R.id.btn_start_train, "field 'btnStartTrain'", Button.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.ivTraining = Utils.findRequiredViewAsType(source, R.id.iv_training, "field 'ivTraining'", ImageView.class);
  }

  @Override
  public void unbind() {
    RobotCoachStatusActivity target = this.target;
    // A second unbind() finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvUserStatus = null;
    target.tvLicNum = null;
    target.btnStartTrain = null;
    target.tvDes = null;
    target.ivTraining = null;
  }
}
