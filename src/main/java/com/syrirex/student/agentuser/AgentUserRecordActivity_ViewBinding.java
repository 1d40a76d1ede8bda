/*
 * ButterKnife binder for AgentUserRecordActivity. The constructor looks up each bound view by id
 * in a root view and stores it in the activity's field. unbind gives those fields back as null.
 * The lookups throw if an id is missing or its view has the wrong type, so the layout must contain
 * all ten ids.
 */
package com.syrirex.student.agentuser;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.syrirex.student.R;

public class AgentUserRecordActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value marks the bindings as already cleared.
   */
  private AgentUserRecordActivity target;

  public AgentUserRecordActivity_ViewBinding(AgentUserRecordActivity target) {
    // Searches from the window's decor view, so it finds any view in the activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  public AgentUserRecordActivity_ViewBinding(AgentUserRecordActivity target, View source) {
    this.target = target;

    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", ViewPager.class);
    target.tlMain = Utils.findRequiredViewAsType(source, R.id.tl_main, "field 'tlMain'", TabLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.text0 = Utils.findRequiredViewAsType(source, R.id.text0, "field 'text0'", TextView.class);
    // lay0 and lay1 are bound as plain View with no type cast, so any view kind under these ids is
    // accepted.
    target.lay0 = Utils.findRequiredView(source, R.id.lay0, "field 'lay0'");
    target.layout0 = Utils.findRequiredViewAsType(source, R.id.layout0, "field 'layout0'", LinearLayout.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.lay1 = Utils.findRequiredView(source, R.id.lay1, "field 'lay1'");
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", LinearLayout.class);
    target.layr = Utils.findRequiredViewAsType(source, R.id.layr, "field 'layr'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AgentUserRecordActivity target = this.target;
    // A second unbind call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the reference first, so any later unbind sees null and fails.
    this.target = null;

    target.vpMain = null;
    target.tlMain = null;
    target.ivBack = null;
    target.text0 = null;
    target.lay0 = null;
    target.layout0 = null;
    target.text1 = null;
    target.lay1 = null;
    target.layout1 = null;
    target.layr = null;
  }
}
