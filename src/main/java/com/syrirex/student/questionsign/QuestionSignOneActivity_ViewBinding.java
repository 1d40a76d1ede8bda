/*
 * Fills the title, pager and both counter fields of QuestionSignOneActivity from a root view by
 * id, and clears them on unbind.
 */
package com.syrirex.student.questionsign;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class QuestionSignOneActivity_ViewBinding implements Unbinder {
  private QuestionSignOneActivity target;

  public QuestionSignOneActivity_ViewBinding(QuestionSignOneActivity target) {
    // When no root is given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public QuestionSignOneActivity_ViewBinding(QuestionSignOneActivity target, View source) {
    this.target = target;

    // Each lookup fails, naming the field, if the id is absent or the view is not of the expected
    // type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", ViewPager.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
  }

  @Override
  public void unbind() {
    QuestionSignOneActivity target = this.target;
    // A second unbind throws, because the first one already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity no longer holds its views.
    target.tvTitle = null;
    target.vpMain = null;
    target.tvNum = null;
    target.tvIndex = null;
  }
}
