/*
 * Fills the five view fields of CarActivity by looking up each id in a source view and checking
 * its type, and sets them back to null in unbind. Each lookup is required, so a missing or
 * mistyped view fails at bind time instead of leaving a null field.
 */
package com.syrirex.student.Car;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class CarActivity_ViewBinding implements Unbinder {
  private CarActivity target;

  public CarActivity_ViewBinding(CarActivity target) {
    // With no source view given, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CarActivity_ViewBinding(CarActivity target, View source) {
    this.target = target;

    target.acCarLlUndata = Utils.findRequiredViewAsType(source, R.id.ac_car_ll_undata, "field 'acCarLlUndata'", LinearLayout.class);
    target.acCarRl = Utils.findRequiredViewAsType(source, R.id.ac_car_rl, "field 'acCarRl'", RelativeLayout.class);
    target.acCarIvBack = Utils.findRequiredViewAsType(source, R.id.ac_car_iv_back, "field 'acCarIvBack'", ImageView.class);
    target.acCarRv = Utils.findRequiredViewAsType(source, R.id.ac_car_rv, "field 'acCarRv'", RecyclerView.class);
    target.acCarBtnAdd = Utils.findRequiredViewAsType(source, R.id.ac_car_btn_add, "field 'acCarBtnAdd'", Button.class);
  }

  @Override
  public void unbind() {
    CarActivity target = this.target;
    // The target is set to null on the first unbind, so calling unbind a second time throws
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acCarLlUndata = null;
    target.acCarRl = null;
    target.acCarIvBack = null;
    target.acCarRv = null;
    target.acCarBtnAdd = null;
  }
}
