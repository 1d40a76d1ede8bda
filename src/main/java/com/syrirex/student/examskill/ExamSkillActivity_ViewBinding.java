/*
 * Binds the activity's back button, title text and list to the views with matching ids, and clears
 * those fields again on unbind. The one-argument constructor searches the window's decor view; the
 * two-argument one searches a given root.
 */
package com.syrirex.student.examskill;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class ExamSkillActivity_ViewBinding implements Unbinder {
  private ExamSkillActivity target;

  @UiThread
  public ExamSkillActivity_ViewBinding(ExamSkillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamSkillActivity_ViewBinding(ExamSkillActivity target, View source) {
    this.target = target;

    // A missing view with this id throws, and the message names the field.
    target.ivBack = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamSkillActivity target = this.target;
    // A second unbind call fails here because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rvMain = null;
  }
}
