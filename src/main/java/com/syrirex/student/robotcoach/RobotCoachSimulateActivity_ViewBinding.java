/*
 * Binds RobotCoachSimulateActivity's month label and title from a root view, by default the
 * window's decor view, and nulls them on unbind. A missing or mistyped view makes binding fail. A
 * second unbind throws IllegalStateException because the target is already cleared.
 */
package com.syrirex.student.robotcoach;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class RobotCoachSimulateActivity_ViewBinding implements Unbinder {
  private RobotCoachSimulateActivity target;

  public RobotCoachSimulateActivity_ViewBinding(RobotCoachSimulateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RobotCoachSimulateActivity_ViewBinding(RobotCoachSimulateActivity target, View source) {
    this.target = target;

    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    RobotCoachSimulateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMonth = null;
    target.tvTitle = null;
  }
}
