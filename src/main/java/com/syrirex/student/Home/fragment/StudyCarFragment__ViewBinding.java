/*
 * Binds the views of the StudyCarFragment_ layout onto that fragment's fields, and later clears
 * them. The constructor resolves twenty-four ids from the inflated source view and assigns them to
 * the target in order; most are cast to a concrete widget type. unbind detaches the target and
 * nulls the same twenty-four fields. Construct a binding after the layout is inflated, and call
 * unbind once, when the fragment's views are no longer in use.
 */
package com.syrirex.student.Home.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syrirex.student.R;
import com.syrirex.student.Utils.UI.AutofitViewPager;
import com.youth.banner.Banner;

public class StudyCarFragment__ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the binding as already released.
   */
  private StudyCarFragment_ target;

  /**
   * Each lookup throws if its id is missing from source or the view has a different type, so
   * source must hold every id listed here. Fields assigned before a failing lookup keep their
   * values.
   */
  public StudyCarFragment__ViewBinding(StudyCarFragment_ target, View source) {
    this.target = target;

    target.srlMain = Utils.findRequiredViewAsType(source, R.id.srl_main, "field 'srlMain'", SmartRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.llDistanceLearning = Utils.findRequiredViewAsType(source, R.id.ll_distance_learning, "field 'llDistanceLearning'", LinearLayout.class);
    target.llSimulatorPayment = Utils.findRequiredViewAsType(source, R.id.ll_simulator_payment, "field 'llSimulatorPayment'", LinearLayout.class);
    // This field is filled from the ll_study_record id, so the field name and the layout id
    // differ; the quoted name in the error text follows the field.
    target.llSimulatorLogin = Utils.findRequiredViewAsType(source, R.id.ll_study_record, "field 'llSimulatorLogin'", LinearLayout.class);
    target.llCarLogin = Utils.findRequiredViewAsType(source, R.id.ll_car_login, "field 'llCarLogin'", LinearLayout.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.tabLayout1 = Utils.findRequiredViewAsType(source, R.id.tabLayout1, "field 'tabLayout1'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.vTab_ = Utils.findRequiredViewAsType(source, R.id.v_tab_, "field 'vTab_'", LinearLayout.class);
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    target.nsvMain = Utils.findRequiredViewAsType(source, R.id.nsv_main, "field 'nsvMain'", androidx.core.widget.NestedScrollView.class);
    target.tabLayout_ = Utils.findRequiredViewAsType(source, R.id.tabLayout_, "field 'tabLayout_'", TabLayout.class);
    target.tabLayout_1 = Utils.findRequiredViewAsType(source, R.id.tabLayout_1, "field 'tabLayout_1'", TabLayout.class);
    target.llTime1c = Utils.findRequiredViewAsType(source, R.id.ll_time1c, "field 'llTime1c'", LinearLayout.class);
    target.llTime1 = Utils.findRequiredViewAsType(source, R.id.ll_time1, "field 'llTime1'", LinearLayout.class);
    target.change = Utils.findRequiredViewAsType(source, R.id.change, "field 'change'", TextView.class);
    // viewPager1 is cast to the app's AutofitViewPager, so the layout must declare that class (or
    // a subclass) at this id, not a plain ViewPager.
    target.viewPager1 = Utils.findRequiredViewAsType(source, R.id.viewPager1, "field 'viewPager1'", AutofitViewPager.class);
    target.view = Utils.findRequiredViewAsType(source, R.id.view, "field 'view'", RelativeLayout.class);
    // Unlike the other lookups, this one does no cast, so arrow receives the view as a plain View
    // of whatever class the layout declares.
    target.arrow = Utils.findRequiredView(source, R.id.arrow, "field 'arrow'");
    target.changeLayout = Utils.findRequiredViewAsType(source, R.id.change_layout, "field 'changeLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StudyCarFragment_ target = this.target;
    // A second unbind throws here because the first one already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the fragment's references to these views, so they can be
    // collected once the view hierarchy goes away.
    target.srlMain = null;
    target.banner = null;
    target.llDistanceLearning = null;
    target.llSimulatorPayment = null;
    target.llSimulatorLogin = null;
    target.llCarLogin = null;
    target.llTime = null;
    target.tabLayout = null;
    target.tabLayout1 = null;
    target.viewPager = null;
    target.address = null;
    target.llAddress = null;
    target.vTab_ = null;
    target.llTab = null;
    target.nsvMain = null;
    target.tabLayout_ = null;
    target.tabLayout_1 = null;
    target.llTime1c = null;
    target.llTime1 = null;
    target.change = null;
    target.viewPager1 = null;
    target.view = null;
    target.arrow = null;
    target.changeLayout = null;
  }
}
