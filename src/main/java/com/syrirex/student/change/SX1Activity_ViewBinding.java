/*
 * Connects SX1Activity's fields to the views in its layout by id, and clears them again. The
 * one-argument constructor uses the window's decor view as the search root and passes it to the
 * two-argument constructor. Each lookup throws IllegalStateException naming the field if the id is
 * missing. The typed lookups also throw if the view has a different class. unbind reverses the
 * assignments once.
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

public class SX1Activity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind clears it first, so a second unbind throws.
   */
  private SX1Activity target;

  public SX1Activity_ViewBinding(SX1Activity target) {
    // The decor view contains the activity's content, so the activity's layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SX1Activity_ViewBinding(SX1Activity target, View source) {
    this.target = target;

    // vTitlePadding stays a plain View; SX1Activity uses it only to receive the status-bar top
    // padding.
    target.vTitlePadding = Utils.findRequiredView(source, R.id.v_title_padding, "field 'vTitlePadding'");
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", LinearLayout.class);
    target.avert = Utils.findRequiredViewAsType(source, R.id.avert, "field 'avert'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.action1 = Utils.findRequiredViewAsType(source, R.id.action1, "field 'action1'", LinearLayout.class);
    target.action2 = Utils.findRequiredViewAsType(source, R.id.action2, "field 'action2'", LinearLayout.class);
    target.action3 = Utils.findRequiredViewAsType(source, R.id.action3, "field 'action3'", LinearLayout.class);
    target.action4 = Utils.findRequiredViewAsType(source, R.id.action4, "field 'action4'", LinearLayout.class);
    target.num0 = Utils.findRequiredViewAsType(source, R.id.num0, "field 'num0'", TextView.class);
    target.num1 = Utils.findRequiredViewAsType(source, R.id.num1, "field 'num1'", TextView.class);
    target.num2 = Utils.findRequiredViewAsType(source, R.id.num2, "field 'num2'", TextView.class);
    // btn0 and btn1 use different round widget classes, and each class here must match the layout
    // element or the type check fails.
    target.btn0 = Utils.findRequiredViewAsType(source, R.id.btn0, "field 'btn0'", RoundTextView.class);
    target.btn1 = Utils.findRequiredViewAsType(source, R.id.btn1, "field 'btn1'", RoundLinearLayout.class);
    target.chongci = Utils.findRequiredViewAsType(source, R.id.chongci, "field 'chongci'", RoundTextView.class);
    target.item0 = Utils.findRequiredViewAsType(source, R.id.item0, "field 'item0'", LinearLayout.class);
    target.item1 = Utils.findRequiredViewAsType(source, R.id.item1, "field 'item1'", LinearLayout.class);
    target.item2 = Utils.findRequiredViewAsType(source, R.id.item2, "field 'item2'", LinearLayout.class);
    target.btn500 = Utils.findRequiredViewAsType(source, R.id.btn500, "field 'btn500'", ImageView.class);
    // tonguol, tip and chongci are the views the pass-rate response later rewrites.
    target.tonguol = Utils.findRequiredViewAsType(source, R.id.tonguol, "field 'tonguol'", TextView.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is cleared before the views are nulled, so any later unbind finds null and throws.
    SX1Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity holds no references to its views, and any later use of
    // these fields throws NullPointerException.
    target.vTitlePadding = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.rlMain = null;
    target.avert = null;
    target.name = null;
    target.action1 = null;
    target.action2 = null;
    target.action3 = null;
    target.action4 = null;
    target.num0 = null;
    target.num1 = null;
    target.num2 = null;
    target.btn0 = null;
    target.btn1 = null;
    target.chongci = null;
    target.item0 = null;
    target.item1 = null;
    target.item2 = null;
    target.btn500 = null;
    target.tonguol = null;
    target.tip = null;
  }
}
