/*
 * Binds and releases the view fields of SwitchAddressActivity for ButterKnife. Binding looks up
 * each of the seven view ids under a root view and stores it, cast, in the matching activity
 * field. unbind clears them again and may run once.
 */
package com.syrirex.student.SwitchAddress;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;
import com.syrirex.student.SwitchAddress.widget.LetterSortView;

public class SwitchAddressActivity_ViewBinding implements Unbinder {
  private SwitchAddressActivity target;

  @UiThread
  public SwitchAddressActivity_ViewBinding(SwitchAddressActivity target) {
    // With no explicit root, the window's decor view is searched, so every id in the activity's
    // content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SwitchAddressActivity_ViewBinding(SwitchAddressActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType fails, naming the quoted field, when the id is missing
    // or the view has another type.
    target.acSwitchAddIvBack = Utils.findRequiredViewAsType(source, R.id.ac_switch_add_iv_back, "field 'acSwitchAddIvBack'", ImageView.class);
    target.acSwitchTvAddress = Utils.findRequiredViewAsType(source, R.id.ac_switch_tv_address, "field 'acSwitchTvAddress'", TextView.class);
    target.acSwitchAddRcHotCity = Utils.findRequiredViewAsType(source, R.id.ac_switch_add_rc_hot_city, "field 'acSwitchAddRcHotCity'", RecyclerView.class);
    target.cityMiddleLetter = Utils.findRequiredViewAsType(source, R.id.city_middle_letter, "field 'cityMiddleLetter'", TextView.class);
    target.acSwitchRightLetter = Utils.findRequiredViewAsType(source, R.id.ac_switch_right_letter, "field 'acSwitchRightLetter'", LetterSortView.class);
    target.acSwitchRl = Utils.findRequiredViewAsType(source, R.id.ac_switch_rl, "field 'acSwitchRl'", RelativeLayout.class);
    target.acSwitchAddLvCity = Utils.findRequiredViewAsType(source, R.id.ac_switch_add_lv_city, "field 'acSwitchAddLvCity'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwitchAddressActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.acSwitchAddIvBack = null;
    target.acSwitchTvAddress = null;
    target.acSwitchAddRcHotCity = null;
    target.cityMiddleLetter = null;
    target.acSwitchRightLetter = null;
    target.acSwitchRl = null;
    target.acSwitchAddLvCity = null;
  }
}
