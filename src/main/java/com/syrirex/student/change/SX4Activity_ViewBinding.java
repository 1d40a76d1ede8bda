/*
 * Connects SX4Activity's view fields to its layout: the constructors look up each view by id under
 * a source view, cast it to the field's type and store it on the activity, and unbind clears them
 * again. The one-argument constructor searches the activity window's decor view, so the content
 * view must already be set. Binding must come before any code touches these fields, and unbind may
 * run only once per binding.
 */
package com.syrirex.student.change;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.syrirex.student.R;

public class SX4Activity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the activity; set to null by unbind, which is how a second call is
   * detected.
   */
  private SX4Activity target;

  public SX4Activity_ViewBinding(SX4Activity target) {
    // Uses the whole window's decor view as the root, so any view in the activity's hierarchy with
    // a matching id is found.
    this(target, target.getWindow().getDecorView());
  }

  public SX4Activity_ViewBinding(SX4Activity target, View source) {
    this.target = target;

    // vTitlePadding needs no cast because the field is a plain View. Each lookup throws when the
    // id is absent or the view has another type, naming the quoted field, so a layout missing any
    // of these ids fails at binding time rather than later.
    target.vTitlePadding = Utils.findRequiredView(source, R.id.v_title_padding, "field 'vTitlePadding'");
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", LinearLayout.class);
    target.avert = Utils.findRequiredViewAsType(source, R.id.avert, "field 'avert'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.chongci = Utils.findRequiredViewAsType(source, R.id.chongci, "field 'chongci'", RoundTextView.class);
    target.num0 = Utils.findRequiredViewAsType(source, R.id.num0, "field 'num0'", TextView.class);
    target.item0 = Utils.findRequiredViewAsType(source, R.id.item0, "field 'item0'", LinearLayout.class);
    target.num1 = Utils.findRequiredViewAsType(source, R.id.num1, "field 'num1'", TextView.class);
    target.item1 = Utils.findRequiredViewAsType(source, R.id.item1, "field 'item1'", LinearLayout.class);
    target.num2 = Utils.findRequiredViewAsType(source, R.id.num2, "field 'num2'", TextView.class);
    target.item2 = Utils.findRequiredViewAsType(source, R.id.item2, "field 'item2'", LinearLayout.class);
    target.btn0 = Utils.findRequiredViewAsType(source, R.id.btn0, "field 'btn0'", RoundTextView.class);
    target.btn1 = Utils.findRequiredViewAsType(source, R.id.btn1, "field 'btn1'", RoundLinearLayout.class);
    target.action2 = Utils.findRequiredViewAsType(source, R.id.action2, "field 'action2'", LinearLayout.class);
    target.action1 = Utils.findRequiredViewAsType(source, R.id.action1, "field 'action1'", LinearLayout.class);
    target.action4 = Utils.findRequiredViewAsType(source, R.id.action4, "field 'action4'", LinearLayout.class);
    target.btn500 = Utils.findRequiredViewAsType(source, R.id.btn500, "field 'btn500'", ImageView.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
    target.tonguol = Utils.findRequiredViewAsType(source, R.id.tonguol, "field 'tonguol'", TextView.class);
  }

  @Override
  public void unbind() {
    SX4Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes a repeated unbind throw instead of running twice;
    // afterwards every bound field is null, so the activity must not use them.
    this.target = null;

    target.vTitlePadding = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.rlMain = null;
    target.avert = null;
    target.name = null;
    target.chongci = null;
    target.num0 = null;
    target.item0 = null;
    target.num1 = null;
    target.item1 = null;
    target.num2 = null;
    target.item2 = null;
    target.btn0 = null;
    target.btn1 = null;
    target.action2 = null;
    target.action1 = null;
    target.action4 = null;
    target.btn500 = null;
    target.tip = null;
    target.tonguol = null;
  }
}
