/*
 * Binds each view field of StartChoiceActivity by id from a root view and clears them again on
 * unbind. The one-argument constructor uses the activity window's decor view as that root, so the
 * content view must already be set before binding.
 */
package com.syrirex.student.change;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class StartChoiceActivity_ViewBinding implements Unbinder {
  private StartChoiceActivity target;

  public StartChoiceActivity_ViewBinding(StartChoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing id or a view of another class throws at bind time, with the
   * quoted description naming the field in the error message.
   */
  public StartChoiceActivity_ViewBinding(StartChoiceActivity target, View source) {
    this.target = target;

    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.sexButton0 = Utils.findRequiredViewAsType(source, R.id.sex0, "field 'sex0'", TextView.class);
    target.sexButton1 = Utils.findRequiredViewAsType(source, R.id.sex1, "field 'sex1'", TextView.class);
    target.carTitle = Utils.findRequiredViewAsType(source, R.id.a0, "field 'a0'", TextView.class);
    target.carSubtitle = Utils.findRequiredViewAsType(source, R.id.a01, "field 'a01'", TextView.class);
    target.bikeSubtitle = Utils.findRequiredViewAsType(source, R.id.b11, "field 'b11'", TextView.class);
    target.bikeTitle = Utils.findRequiredViewAsType(source, R.id.b1, "field 'b1'", TextView.class);
    target.carLayout = Utils.findRequiredViewAsType(source, R.id.bl0, "field 'bl0'", RelativeLayout.class);
    target.bikeLayout = Utils.findRequiredViewAsType(source, R.id.bl1, "field 'bl1'", RelativeLayout.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
    target.test = Utils.findRequiredViewAsType(source, R.id.test, "field 'test'", TextView.class);
  }

  @Override
  public void unbind() {
    StartChoiceActivity target = this.target;
    // A second unbind finds the target already cleared and throws, so unbind may be called at most
    // once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the references to the view tree, so only the activity itself keeps
    // them alive after this call.
    target.address = null;
    target.sexButton0 = null;
    target.sexButton1 = null;
    target.carTitle = null;
    target.carSubtitle = null;
    target.bikeSubtitle = null;
    target.bikeTitle = null;
    target.carLayout = null;
    target.bikeLayout = null;
    target.llAddress = null;
    target.submit = null;
    target.tip = null;
    target.test = null;
  }
}
