/*
 * Binds the four view fields of RobotCoachRecordFragment from its inflated layout and clears them
 * again on unbind. Each lookup throws if its id is missing, and the message names the field.
 * vpMain is also checked to be a ViewPager.
 */
package com.syrirex.student.robotcoach.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class RobotCoachRecordFragment_ViewBinding implements Unbinder {
  private RobotCoachRecordFragment target;

  public RobotCoachRecordFragment_ViewBinding(RobotCoachRecordFragment target, View source) {
    this.target = target;

    target.vTitlePadding = Utils.findRequiredView(source, R.id.v_title_padding, "field 'vTitlePadding'");
    target.tvTitleTrain = Utils.findRequiredView(source, R.id.tv_title_train, "field 'tvTitleTrain'");
    target.tvTitleSimulate = Utils.findRequiredView(source, R.id.tv_title_simulate, "field 'tvTitleSimulate'");
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", ViewPager.class);
  }

  @Override
  public void unbind() {
    RobotCoachRecordFragment target = this.target;
    // Unbinding works only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTitlePadding = null;
    target.tvTitleTrain = null;
    target.tvTitleSimulate = null;
    target.vpMain = null;
  }
}
