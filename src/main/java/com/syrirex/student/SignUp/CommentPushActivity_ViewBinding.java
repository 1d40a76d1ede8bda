/*
 * Connects CommentPushActivity's bound view fields to the views in its layout and releases them
 * again. Each field is looked up by its resource id under a root view, and the field name goes
 * into the error message when the view is missing or of another type. The single-argument
 * constructor uses the activity window's decor view as that root. unbind clears the target first
 * and then nulls every field, so a second call throws instead of running twice.
 */
package com.syrirex.student.SignUp;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.Creative.view.KbWithWordsCircleProgressBar;
import com.syrirex.student.R;

public class CommentPushActivity_ViewBinding implements Unbinder {
  private CommentPushActivity target;

  @UiThread
  public CommentPushActivity_ViewBinding(CommentPushActivity target) {
    // Searching from the decor view covers all the content the activity has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentPushActivity_ViewBinding(CommentPushActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvPush = Utils.findRequiredViewAsType(source, R.id.tv_push, "field 'tvPush'", TextView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rcvStar = Utils.findRequiredViewAsType(source, R.id.rcv_star, "field 'rcvStar'", RecyclerView.class);
    target.rcvCommentTag = Utils.findRequiredViewAsType(source, R.id.rcv_comment_tag, "field 'rcvCommentTag'", RecyclerView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.rcvCommentPhotoPush = Utils.findRequiredViewAsType(source, R.id.rcv_comment_photo_push, "field 'rcvCommentPhotoPush'", RecyclerView.class);
    target.circleProgress = Utils.findRequiredViewAsType(source, R.id.circle_progress, "field 'circleProgress'", KbWithWordsCircleProgressBar.class);
    target.tvCircleProgress = Utils.findRequiredViewAsType(source, R.id.tv_circle_progress, "field 'tvCircleProgress'", TextView.class);
    target.flCircleProgress = Utils.findRequiredViewAsType(source, R.id.fl_circle_progress, "field 'flCircleProgress'", FrameLayout.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentPushActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views.
    target.ivBack = null;
    target.tvPush = null;
    target.ivPhoto = null;
    target.tvName = null;
    target.rcvStar = null;
    target.rcvCommentTag = null;
    target.etContent = null;
    target.rcvCommentPhotoPush = null;
    target.circleProgress = null;
    target.tvCircleProgress = null;
    target.flCircleProgress = null;
    target.layout = null;
  }
}
