/*
 * Binds VideoLocalActivity's title TextView and RecyclerView by id. It searches the given root or,
 * with the one-argument constructor, the window's decor view, and a missing or mistyped view fails
 * during binding. unbind clears both fields and throws IllegalStateException on a second call.
 */
package com.syrirex.student.video;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class VideoLocalActivity_ViewBinding implements Unbinder {
  private VideoLocalActivity target;

  public VideoLocalActivity_ViewBinding(VideoLocalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoLocalActivity_ViewBinding(VideoLocalActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VideoLocalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvMain = null;
  }
}
