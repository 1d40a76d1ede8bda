/*
 * Connects the seven summary views of RotCoachRecordSimulateFragment to their layout ids and
 * releases them again. The constructor looks up each id under the given root view and stores the
 * result in the fragment's field. unbind sets those fields to null and drops the target, so the
 * pairing can be undone only once.
 */
package com.syrirex.student.robotcoach.fragment.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class RotCoachRecordSimulateFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; a null value means the bindings are already cleared.
   */
  private RotCoachRecordSimulateFragment target;

  @UiThread
  public RotCoachRecordSimulateFragment_ViewBinding(RotCoachRecordSimulateFragment target,
      View source) {
    this.target = target;

    // Throws if the id is missing from source or the view is not an ImageView. The quoted field
    // name appears in that error message.
    target.ivUserImg = Utils.findRequiredViewAsType(source, R.id.iv_user_img, "field 'ivUserImg'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvInsName = Utils.findRequiredViewAsType(source, R.id.tv_ins_name, "field 'tvInsName'", TextView.class);
    target.tvMaxScore = Utils.findRequiredViewAsType(source, R.id.tv_max_score, "field 'tvMaxScore'", TextView.class);
    target.tvPassRate = Utils.findRequiredViewAsType(source, R.id.tv_pass_rate, "field 'tvPassRate'", TextView.class);
    target.tvPassNum = Utils.findRequiredViewAsType(source, R.id.tv_pass_num, "field 'tvPassNum'", TextView.class);
    target.tvSimulateNum = Utils.findRequiredViewAsType(source, R.id.tv_simulate_num, "field 'tvSimulateNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RotCoachRecordSimulateFragment target = this.target;
    // A second unbind finds target null and throws instead of clearing fields on a fragment it no
    // longer tracks.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserImg = null;
    target.tvUserName = null;
    target.tvInsName = null;
    target.tvMaxScore = null;
    target.tvPassRate = null;
    target.tvPassNum = null;
    target.tvSimulateNum = null;
  }
}
