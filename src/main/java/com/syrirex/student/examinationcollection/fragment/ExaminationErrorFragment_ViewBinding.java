/*
 * Binds five views from the fragment's inflated layout into fields of ExaminationErrorFragment,
 * and nulls those fields again on unbind. The constructor looks up each id under the given source
 * view. It fails at once if a view is missing or has the wrong type.
 */
package com.syrirex.student.examinationcollection.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class ExaminationErrorFragment_ViewBinding implements Unbinder {
  private ExaminationErrorFragment target;

  /**
   * The source must be the root view that contains all five ids, so it has to be passed after the
   * fragment's layout is inflated.
   */
  public ExaminationErrorFragment_ViewBinding(ExaminationErrorFragment target, View source) {
    this.target = target;

    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
    target.btnToday = Utils.findRequiredViewAsType(source, R.id.btn_today, "field 'btnToday'", Button.class);
    target.btnSum = Utils.findRequiredViewAsType(source, R.id.btn_sum, "field 'btnSum'", Button.class);
    target.acSwitch = Utils.findRequiredViewAsType(source, R.id.ac_switch, "field 'acSwitch'", Switch.class);
    target.btnClear = Utils.findRequiredViewAsType(source, R.id.btn_clear, "field 'btnClear'", Button.class);
  }

  @Override
  public void unbind() {
    ExaminationErrorFragment target = this.target;
    // A second unbind call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSum = null;
    target.btnToday = null;
    target.btnSum = null;
    target.acSwitch = null;
    target.btnClear = null;
  }
}
