/*
 * Binds the back button, refresh layout and record list of ExamRecordActivity to its fields, and
 * nulls them again on unbind. Each view is found by id under the given source view. unbind throws
 * if it is called a second time.
 */
package com.syrirex.student.examrecord;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syrirex.student.R;

public class ExamRecordActivity_ViewBinding implements Unbinder {
  private ExamRecordActivity target;

  public ExamRecordActivity_ViewBinding(ExamRecordActivity target) {
    // With no source given, views are searched from the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ExamRecordActivity_ViewBinding(ExamRecordActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.srlMain = Utils.findRequiredViewAsType(source, R.id.srl_main, "field 'srlMain'", SmartRefreshLayout.class);
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExamRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.srlMain = null;
    target.rvMain = null;
  }
}
