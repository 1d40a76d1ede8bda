/*
 * Binds CommentListActivity's back button, tag and comment recycler views, empty-state view and
 * root layout to their views by id, casting each to the field's type. Each lookup fails with an
 * exception naming the field when its view is missing or of another type. The one-argument
 * constructor searches the window's decor view. unbind drops the held activity before nulling the
 * five fields, so it works once and a second call throws IllegalStateException.
 */
package com.syrirex.student.SignUp;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class CommentListActivity_ViewBinding implements Unbinder {
  private CommentListActivity target;

  public CommentListActivity_ViewBinding(CommentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommentListActivity_ViewBinding(CommentListActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rcvCommentTag = Utils.findRequiredViewAsType(source, R.id.rcv_comment_tag, "field 'rcvCommentTag'", RecyclerView.class);
    target.rcvComment = Utils.findRequiredViewAsType(source, R.id.rcv_comment, "field 'rcvComment'", RecyclerView.class);
    target.llToast = Utils.findRequiredViewAsType(source, R.id.ll_toast, "field 'llToast'", LinearLayout.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommentListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rcvCommentTag = null;
    target.rcvComment = null;
    target.llToast = null;
    target.layout = null;
  }
}
