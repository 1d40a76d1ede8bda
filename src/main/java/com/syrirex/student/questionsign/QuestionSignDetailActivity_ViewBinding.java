/*
 * Fills the back button, grid and title fields of QuestionSignDetailActivity from a root view by
 * id, and nulls them on unbind.
 */
package com.syrirex.student.questionsign;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class QuestionSignDetailActivity_ViewBinding implements Unbinder {
  private QuestionSignDetailActivity target;

  public QuestionSignDetailActivity_ViewBinding(QuestionSignDetailActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public QuestionSignDetailActivity_ViewBinding(QuestionSignDetailActivity target, View source) {
    this.target = target;

    // A missing or mistyped view makes the lookup fail, naming the field.
    target.ivBack = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    QuestionSignDetailActivity target = this.target;
    // Unbinding twice throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rvMain = null;
    target.tvTitle = null;
  }
}
