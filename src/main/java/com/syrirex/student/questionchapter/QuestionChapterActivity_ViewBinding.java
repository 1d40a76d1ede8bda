/*
 * Binds the chapter screen's back button and list from its view hierarchy to the activity fields,
 * and clears them again on unbind.
 */
package com.syrirex.student.questionchapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class QuestionChapterActivity_ViewBinding implements Unbinder {
  private QuestionChapterActivity target;

  public QuestionChapterActivity_ViewBinding(QuestionChapterActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public QuestionChapterActivity_ViewBinding(QuestionChapterActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    QuestionChapterActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rvMain = null;
  }
}
