/*
 * Connects the views in MNKS_Activity's layout to its fields by id, and later disconnects them.
 * The one-argument constructor uses the window's decor view as the search root and passes it to
 * the two-argument constructor. That constructor finds every view under the root and writes it
 * into the target. unbind then sets those same fields back to null.
 */
package com.syrirex.student.change;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.github.mikephil.charting.charts.LineChart;
import com.syrirex.student.R;

public class MNKS_Activity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind clears it first, so a second unbind finds null and throws.
   */
  private MNKS_Activity target;

  public MNKS_Activity_ViewBinding(MNKS_Activity target) {
    // The decor view is the window's top view and contains the activity's content, so the layout
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MNKS_Activity_ViewBinding(MNKS_Activity target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException naming the quoted field when the id is absent
    // under source, so a layout missing any of these views fails here rather than later with a
    // null field. The typed lookups also check the view's class and fail the same way on a
    // mismatch.
    target.vTitlePadding = Utils.findRequiredView(source, R.id.v_title_padding, "field 'vTitlePadding'");
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", LinearLayout.class);
    target.avert = Utils.findRequiredViewAsType(source, R.id.avert, "field 'avert'", ImageView.class);
    target.vArrow = Utils.findRequiredView(source, R.id.v_arrow, "field 'vArrow'");
    // The names differ here: chart is filled from R.id.charts, so renaming either side means
    // keeping the other in step.
    target.chart = Utils.findRequiredViewAsType(source, R.id.charts, "field 'chart'", LineChart.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.jiaxiao = Utils.findRequiredViewAsType(source, R.id.jiaxiao, "field 'jiaxiao'", TextView.class);
    target.maxScore = Utils.findRequiredViewAsType(source, R.id.maxScore, "field 'maxScore'", TextView.class);
    target.bili = Utils.findRequiredViewAsType(source, R.id.bili, "field 'bili'", TextView.class);
    target.passSum = Utils.findRequiredViewAsType(source, R.id.passSum, "field 'passSum'", TextView.class);
    target.examSum = Utils.findRequiredViewAsType(source, R.id.examSum, "field 'examSum'", TextView.class);
    target.weizuoti = Utils.findRequiredViewAsType(source, R.id.weizuoti, "field 'weizuoti'", TextView.class);
    // rvCommon is found under R.id.list, not an id matching its name.
    target.rvCommon = Utils.findRequiredViewAsType(source, R.id.list, "field 'rvCommon'", RecyclerView.class);
    target.emptli = Utils.findRequiredViewAsType(source, R.id.emptli, "field 'emptli'", LinearLayout.class);
    target.lislayou = Utils.findRequiredViewAsType(source, R.id.lislayou, "field 'lislayou'", LinearLayout.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
    target.tisheng = Utils.findRequiredViewAsType(source, R.id.tisheng, "field 'tisheng'", RoundTextView.class);
    target.adds = Utils.findRequiredViewAsType(source, R.id.adds, "field 'adds'", ImageView.class);
    target.goAdds = Utils.findRequiredViewAsType(source, R.id.goAdds, "field 'goAdds'", FrameLayout.class);
    target.tis = Utils.findRequiredViewAsType(source, R.id.tis, "field 'tis'", TextView.class);
    target.qukaos = Utils.findRequiredViewAsType(source, R.id.qukaos, "field 'qukaos'", TextView.class);
    target.tip1 = Utils.findRequiredViewAsType(source, R.id.tip1, "field 'tip1'", TextView.class);
    target.tip2 = Utils.findRequiredViewAsType(source, R.id.tip2, "field 'tip2'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is cleared before the views are nulled, so the guard above trips on any later
    // call.
    MNKS_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, the activity holds no references to its views, and any later use of
    // these fields throws NullPointerException.
    target.vTitlePadding = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.rlMain = null;
    target.avert = null;
    target.vArrow = null;
    target.chart = null;
    target.name = null;
    target.jiaxiao = null;
    target.maxScore = null;
    target.bili = null;
    target.passSum = null;
    target.examSum = null;
    target.weizuoti = null;
    target.rvCommon = null;
    target.emptli = null;
    target.lislayou = null;
    target.tip = null;
    target.tisheng = null;
    target.adds = null;
    target.goAdds = null;
    target.tis = null;
    target.qukaos = null;
    target.tip1 = null;
    target.tip2 = null;
  }
}
