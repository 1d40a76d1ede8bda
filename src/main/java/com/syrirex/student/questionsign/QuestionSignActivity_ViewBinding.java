/*
 * Fills the annotated view fields of QuestionSignActivity by looking each one up by id in a root
 * view, and clears them again on unbind.
 */
package com.syrirex.student.questionsign;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class QuestionSignActivity_ViewBinding implements Unbinder {
  private QuestionSignActivity target;

  public QuestionSignActivity_ViewBinding(QuestionSignActivity target) {
    // With no root given, the window's decor view is searched, which covers the whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public QuestionSignActivity_ViewBinding(QuestionSignActivity target, View source) {
    this.target = target;

    // Each lookup fails immediately, naming the field, if the id is missing from the layout or has
    // the wrong view type.
    target.ivBack = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    QuestionSignActivity target = this.target;
    // The target is cleared before the fields, so a second unbind call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity no longer holds its views after unbinding.
    target.ivBack = null;
    target.rvMain = null;
    target.tvTitle = null;
    target.main = null;
  }
}
