/*
 * Assigns ExamRoomDetailActivity's view fields by looking up each id in a root view, and sets them
 * back to null on unbind. The one-argument constructor uses the activity window's decor view as
 * that root. Every lookup is required and typed, so a layout that lacks an id, or holds a view of
 * another class under it, fails during binding instead of later.
 */
package com.syrirex.student.examroom;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.syrirex.student.R;

public class ExamRoomDetailActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind, and its null state marks the bindings as already cleared.
   */
  private ExamRoomDetailActivity target;

  public ExamRoomDetailActivity_ViewBinding(ExamRoomDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExamRoomDetailActivity_ViewBinding(ExamRoomDetailActivity target, View source) {
    this.target = target;

    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    target.rvQuestion = Utils.findRequiredViewAsType(source, R.id.rv_question, "field 'rvQuestion'", RecyclerView.class);
    target.tvRoomTitle = Utils.findRequiredViewAsType(source, R.id.tv_room_title, "field 'tvRoomTitle'", TextView.class);
    target.tvRoomSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_room_sub_title, "field 'tvRoomSubTitle'", TextView.class);
    target.llCoach = Utils.findRequiredViewAsType(source, R.id.ll_coach, "field 'llCoach'", LinearLayout.class);
    target.tvCoach = Utils.findRequiredViewAsType(source, R.id.tv_coach, "field 'tvCoach'", TextView.class);
    target.tvBody = Utils.findRequiredViewAsType(source, R.id.tv_body, "field 'tvBody'", TextView.class);
    target.tvLineSum = Utils.findRequiredViewAsType(source, R.id.tv_line_sum, "field 'tvLineSum'", TextView.class);
    target.llBodySwitch = Utils.findRequiredViewAsType(source, R.id.ll_body_switch, "field 'llBodySwitch'", LinearLayout.class);
    target.tvBodySwitch = Utils.findRequiredViewAsType(source, R.id.tv_body_switch, "field 'tvBodySwitch'", TextView.class);
    target.ivBodySwitch = Utils.findRequiredViewAsType(source, R.id.iv_body_switch, "field 'ivBodySwitch'", ImageView.class);
    target.acVideoShowPlayer = Utils.findRequiredViewAsType(source, R.id.sg_video_player, "field 'acVideoShowPlayer'", StandardGSYVideoPlayer.class);
  }

  @Override
  public void unbind() {
    ExamRoomDetailActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so any later unbind fails at the check above.
    this.target = null;

    target.rvMain = null;
    target.rvQuestion = null;
    target.tvRoomTitle = null;
    target.tvRoomSubTitle = null;
    target.llCoach = null;
    target.tvCoach = null;
    target.tvBody = null;
    target.tvLineSum = null;
    target.llBodySwitch = null;
    target.tvBodySwitch = null;
    target.ivBodySwitch = null;
    target.acVideoShowPlayer = null;
  }
}
