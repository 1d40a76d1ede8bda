/*
 * Binds the eight views of ExaminationSimulatorAfterActivity's layout into its @BindView fields
 * and clears them again. The one-argument constructor searches the window's decor view, so the
 * layout must already be set on the activity or the lookups throw. unbind() nulls each field and
 * the held activity, and a second call throws.
 */
package com.syrirex.student.Examination;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.Creative.view.KbCircleProgressBar;
import com.syrirex.student.R;

public class ExaminationSimulatorAfterActivity_ViewBinding implements Unbinder {
  private ExaminationSimulatorAfterActivity target;

  public ExaminationSimulatorAfterActivity_ViewBinding(ExaminationSimulatorAfterActivity target) {
    // Delegates with the decor view as the search root, which covers the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public ExaminationSimulatorAfterActivity_ViewBinding(ExaminationSimulatorAfterActivity target,
                                                       View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the named class.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.kpbScore = Utils.findRequiredViewAsType(source, R.id.kpb_score, "field 'kpbScore'", KbCircleProgressBar.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    target.tvRetry = Utils.findRequiredViewAsType(source, R.id.tv_retry, "field 'tvRetry'", TextView.class);
  }

  @Override
  public void unbind() {
    ExaminationSimulatorAfterActivity target = this.target;
    // A null target means unbind already ran, so repeated calls fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMain = null;
    target.rvMain = null;
    target.tvScore = null;
    target.tvResult = null;
    target.kpbScore = null;
    target.tvVip = null;
    target.tvError = null;
    target.tvRetry = null;
  }
}
