/*
 * Binds each view field of CoachActivity to its view in the layout and clears the fields again on
 * unbind. Each view is looked up by resource id under a root view and cast to the field's type.
 * The one-argument constructor uses the activity window's decor view as that root. unbind drops
 * the held activity before anything else, so it can run once and a second call throws
 * IllegalStateException.
 */
package com.syrirex.student.SignUp;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.syrirex.student.R;

public class CoachActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it is held until unbind and is null afterwards, which is
   * how unbind detects a repeat call.
   */
  private CoachActivity target;

  public CoachActivity_ViewBinding(CoachActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CoachActivity_ViewBinding(CoachActivity target, View source) {
    this.target = target;

    // Each lookup searches source by id. If the view is missing or not of the given class, it
    // fails with an exception that names the field in the quoted string, so a layout lacking any
    // of these sixteen ids cannot be bound.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivForwarding = Utils.findRequiredViewAsType(source, R.id.iv_forwarding, "field 'ivForwarding'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.ivCoursePhoto = Utils.findRequiredViewAsType(source, R.id.iv_coursePhoto, "field 'ivCoursePhoto'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ratBar = Utils.findRequiredViewAsType(source, R.id.ratBar, "field 'ratBar'", RatingBar.class);
    target.tvStudentSum = Utils.findRequiredViewAsType(source, R.id.tv_studentSum, "field 'tvStudentSum'", TextView.class);
    target.rcTag = Utils.findRequiredViewAsType(source, R.id.rc_tag, "field 'rcTag'", RecyclerView.class);
    target.tvOneMessage = Utils.findRequiredViewAsType(source, R.id.tv_oneMessage, "field 'tvOneMessage'", TextView.class);
    target.rcCourseList = Utils.findRequiredViewAsType(source, R.id.rc_courseList, "field 'rcCourseList'", RecyclerView.class);
    target.tabCoach = Utils.findRequiredViewAsType(source, R.id.tab_coach, "field 'tabCoach'", TabLayout.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", StandardGSYVideoPlayer.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
    target.vpCoach = Utils.findRequiredViewAsType(source, R.id.vp_coach, "field 'vpCoach'", ViewPager.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CoachActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After every field is set to null the activity no longer refers to the views, and code that
    // reads them later sees null.
    target.tvTitle = null;
    target.ivBack = null;
    target.ivForwarding = null;
    target.rlTitle = null;
    target.ivCoursePhoto = null;
    target.tvName = null;
    target.ratBar = null;
    target.tvStudentSum = null;
    target.rcTag = null;
    target.tvOneMessage = null;
    target.rcCourseList = null;
    target.tabCoach = null;
    target.videoPlayer = null;
    target.layout = null;
    target.vpCoach = null;
    target.llComment = null;
  }
}
