/*
 * Fills the fragment's four annotated view fields from views found by id under the given source
 * view, and nulls them on unbind. The lookup throws if an id is missing or the view has another
 * type, with the field name in the message.
 */
package com.syrirex.student.examinationcollection.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class ExaminationCollectionFragment_ViewBinding implements Unbinder {
  private ExaminationCollectionFragment target;

  public ExaminationCollectionFragment_ViewBinding(ExaminationCollectionFragment target,
      View source) {
    this.target = target;

    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
    target.btnToday = Utils.findRequiredViewAsType(source, R.id.btn_today, "field 'btnToday'", Button.class);
    target.btnSum = Utils.findRequiredViewAsType(source, R.id.btn_sum, "field 'btnSum'", Button.class);
    target.btnClear = Utils.findRequiredViewAsType(source, R.id.btn_clear, "field 'btnClear'", Button.class);
  }

  @Override
  public void unbind() {
    ExaminationCollectionFragment target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSum = null;
    target.btnToday = null;
    target.btnSum = null;
    target.btnClear = null;
  }
}
