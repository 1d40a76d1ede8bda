/*
 * Connects CommentFragment's five view fields to views in an inflated layout and disconnects them
 * again. The constructor finds each view by id and casts it to the field's type, failing if a view
 * is absent. unbind nulls the fields and clears the stored target, so a second unbind throws
 * IllegalStateException.
 */
package com.syrirex.student.SignUp.Fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class CommentFragment_ViewBinding implements Unbinder {
  private CommentFragment target;

  @UiThread
  public CommentFragment_ViewBinding(CommentFragment target, View source) {
    this.target = target;

    target.rcvCommentTag = Utils.findRequiredViewAsType(source, R.id.rcv_comment_tag, "field 'rcvCommentTag'", RecyclerView.class);
    target.rcvComment = Utils.findRequiredViewAsType(source, R.id.rcv_comment, "field 'rcvComment'", RecyclerView.class);
    target.textBtn = Utils.findRequiredViewAsType(source, R.id.text_btn, "field 'textBtn'", TextView.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    target.llToast = Utils.findRequiredViewAsType(source, R.id.ll_toast, "field 'llToast'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes the check above reject any later call.
    this.target = null;

    target.rcvCommentTag = null;
    target.rcvComment = null;
    target.textBtn = null;
    target.llComment = null;
    target.llToast = null;
  }
}
