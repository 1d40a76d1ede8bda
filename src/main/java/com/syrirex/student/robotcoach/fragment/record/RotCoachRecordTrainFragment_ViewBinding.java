/*
 * Connects tv_month to RotCoachRecordTrainFragment's tvMonth field and clears it on unbind. A
 * second unbind throws because target is already null.
 */
package com.syrirex.student.robotcoach.fragment.record;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class RotCoachRecordTrainFragment_ViewBinding implements Unbinder {
  private RotCoachRecordTrainFragment target;

  @UiThread
  public RotCoachRecordTrainFragment_ViewBinding(RotCoachRecordTrainFragment target,
      View source) {
    this.target = target;

    // Throws if tv_month is absent or is not a TextView.
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RotCoachRecordTrainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMonth = null;
  }
}
