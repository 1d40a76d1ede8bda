/*
 * Connects the activity's eleven view fields to views found by ID, and later releases them. One
 * constructor searches the window's decor view, and the other takes any root view. Each lookup
 * uses Utils.findRequiredViewAsType, which takes the quoted field name for its error message if
 * the ID is absent or of the wrong type. unbind nulls the target and every field.
 */
package com.syrirex.student.Examination;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class ExaminationSimulatorPreActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, where clearing it also marks the binding as released.
   */
  private ExaminationSimulatorPreActivity target;

  public ExaminationSimulatorPreActivity_ViewBinding(ExaminationSimulatorPreActivity target) {
    // Searches the whole window, so every ID under the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ExaminationSimulatorPreActivity_ViewBinding(ExaminationSimulatorPreActivity target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.btnStart = Utils.findRequiredViewAsType(source, R.id.btn_start, "field 'btnStart'", Button.class);
    target.rlKqmq = Utils.findRequiredViewAsType(source, R.id.rl_kqmq, "field 'rlKqmq'", RelativeLayout.class);
    target.rlKqms = Utils.findRequiredViewAsType(source, R.id.rl_kqms, "field 'rlKqms'", RelativeLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.chengjidan = Utils.findRequiredViewAsType(source, R.id.chengjidan, "field 'chengjidan'", TextView.class);
  }

  @Override
  public void unbind() {
    ExaminationSimulatorPreActivity target = this.target;
    // A second unbind call throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above trips on any later call.
    this.target = null;

    target.tvTitle = null;
    target.ivImg = null;
    target.tvName = null;
    target.tvVip = null;
    target.tvSubject = null;
    target.tvTime = null;
    target.btnStart = null;
    target.rlKqmq = null;
    target.rlKqms = null;
    target.main = null;
    target.chengjidan = null;
  }
}
