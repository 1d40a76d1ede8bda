/*
 * Assigns SimulatorOpenActivity's six view fields from the shared scan layout and clears them
 * again. The constructor resolves each id under the source view with a class check. unbind nulls
 * the same six fields once and throws if it is called again.
 */
package com.syrirex.student.Simulator;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class SimulatorOpenActivity_ViewBinding implements Unbinder {
  private SimulatorOpenActivity target;

  public SimulatorOpenActivity_ViewBinding(SimulatorOpenActivity target) {
    // Looks views up from the decor view, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SimulatorOpenActivity_ViewBinding(SimulatorOpenActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent or the view has a different
    // class.
    target.acScanIvTop = Utils.findRequiredViewAsType(source, R.id.ac_scan_iv_top, "field 'acScanIvTop'", ImageView.class);
    target.acScanIvBack = Utils.findRequiredViewAsType(source, R.id.ac_scan_iv_back, "field 'acScanIvBack'", ImageView.class);
    target.acScanEd = Utils.findRequiredViewAsType(source, R.id.ac_scan_ed, "field 'acScanEd'", EditText.class);
    target.acScanTvPay1 = Utils.findRequiredViewAsType(source, R.id.ac_scan_tv_pay_1, "field 'acScanTvPay1'", TextView.class);
    target.acScanTvPay2 = Utils.findRequiredViewAsType(source, R.id.ac_scan_tv_pay_2, "field 'acScanTvPay2'", TextView.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SimulatorOpenActivity target = this.target;
    // The target is dropped before its fields are nulled, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acScanIvTop = null;
    target.acScanIvBack = null;
    target.acScanEd = null;
    target.acScanTvPay1 = null;
    target.acScanTvPay2 = null;
    target.rlLayout = null;
  }
}
