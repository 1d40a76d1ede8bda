/*
 * Binds CoachListActivity's back button, coach list, refresh layout and its header to their views
 * by id, casting each to the field's type. Each lookup fails with an exception naming the field if
 * its view is missing. The one-argument constructor looks under the window's decor view. unbind
 * clears the activity reference first and then nulls the four fields, so a second call throws
 * IllegalStateException.
 */
package com.syrirex.student.SignUp;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syrirex.student.R;

public class CoachListActivity_ViewBinding implements Unbinder {
  private CoachListActivity target;

  public CoachListActivity_ViewBinding(CoachListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CoachListActivity_ViewBinding(CoachListActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rvCoachList = Utils.findRequiredViewAsType(source, R.id.rv_coach_list, "field 'rvCoachList'", RecyclerView.class);
    target.srlCoachList = Utils.findRequiredViewAsType(source, R.id.srl_coachList, "field 'srlCoachList'", SmartRefreshLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", ClassicsHeader.class);
  }

  @Override
  public void unbind() {
    CoachListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rvCoachList = null;
    target.srlCoachList = null;
    target.header = null;
  }
}
