/*
 * Fills FansActivity's @BindView fields and clears them again. The constructor finds each view by
 * id under a root view and assigns it to the matching field. It fails with an
 * IllegalStateException naming the field when a view is missing or of another type. unbind sets
 * every bound field to null.
 */
package com.syrirex.student.Fans;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syrirex.student.R;

public class FansActivity_ViewBinding implements Unbinder {
  private FansActivity target;

  /**
   * The one-argument form uses the activity's window decor view as the root, which contains the
   * whole content layout.
   */
  public FansActivity_ViewBinding(FansActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FansActivity_ViewBinding(FansActivity target, View source) {
    this.target = target;

    // Each description string appears only in the error message when that view cannot be found or
    // cast.
    target.acFanRc = Utils.findRequiredViewAsType(source, R.id.ac_fan_rc, "field 'acFanRc'", RecyclerView.class);
    target.acFanTvFollow = Utils.findRequiredViewAsType(source, R.id.ac_fan_tv_follow, "field 'acFanTvFollow'", TextView.class);
    target.acFanTvFollow2 = Utils.findRequiredViewAsType(source, R.id.ac_fan_tv_follow_2, "field 'acFanTvFollow2'", TextView.class);
    target.acFanRlFollow = Utils.findRequiredViewAsType(source, R.id.ac_fan_rl_follow, "field 'acFanRlFollow'", RelativeLayout.class);
    target.acFanTvFans = Utils.findRequiredViewAsType(source, R.id.ac_fan_tv_fans, "field 'acFanTvFans'", TextView.class);
    target.acFanTvFans2 = Utils.findRequiredViewAsType(source, R.id.ac_fan_tv_fans_2, "field 'acFanTvFans2'", TextView.class);
    target.acFanRlFans = Utils.findRequiredViewAsType(source, R.id.ac_fan_rl_fans, "field 'acFanRlFans'", RelativeLayout.class);
    target.acFan = Utils.findRequiredViewAsType(source, R.id.ac_fan, "field 'acFan'", SmartRefreshLayout.class);
    target.acFanIvBack = Utils.findRequiredViewAsType(source, R.id.ac_fan_iv_back, "field 'acFanIvBack'", ImageView.class);
    target.acFanLlUndata = Utils.findRequiredViewAsType(source, R.id.ac_fan_ll_undata, "field 'acFanLlUndata'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FansActivity target = this.target;
    // target is cleared before the fields, so a second unbind call hits this check and throws
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity stop holding its views after unbinding.
    target.acFanRc = null;
    target.acFanTvFollow = null;
    target.acFanTvFollow2 = null;
    target.acFanRlFollow = null;
    target.acFanTvFans = null;
    target.acFanTvFans2 = null;
    target.acFanRlFans = null;
    target.acFan = null;
    target.acFanIvBack = null;
    target.acFanLlUndata = null;
  }
}
