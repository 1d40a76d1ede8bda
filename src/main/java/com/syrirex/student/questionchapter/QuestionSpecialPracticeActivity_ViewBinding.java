/*
 * Binds the special-practice screen's back button, chapter header, count text and grid to the
 * activity fields, and clears them again on unbind.
 */
package com.syrirex.student.questionchapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class QuestionSpecialPracticeActivity_ViewBinding implements Unbinder {
  private QuestionSpecialPracticeActivity target;

  public QuestionSpecialPracticeActivity_ViewBinding(QuestionSpecialPracticeActivity target) {
    // Uses the window's decor view as the lookup root, which requires the content view to be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public QuestionSpecialPracticeActivity_ViewBinding(QuestionSpecialPracticeActivity target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the ID is missing or the view has
    // the wrong type, so a layout change that drops one of these views breaks binding at once.
    target.ivBack = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.rlChapter = Utils.findRequiredViewAsType(source, R.id.rl_chapter, "field 'rlChapter'", RelativeLayout.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    QuestionSpecialPracticeActivity target = this.target;
    // Guards against a double unbind, which would otherwise clear the fields silently a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the activity reference before nulling its views, so this binding no longer holds the
    // activity.
    this.target = null;

    target.ivBack = null;
    target.rlChapter = null;
    target.tvSum = null;
    target.rvMain = null;
  }
}
