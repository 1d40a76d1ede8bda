/*
 * Binds the views of the StudyCarFragment layout onto that fragment's fields, and later clears
 * them. The constructor looks up each view by id in the inflated source view and stores it on the
 * target. A lookup throws at once if its id is absent or the view has another type. unbind later
 * drops the target and nulls every field, and may run only once per binding.
 */
package com.syrirex.student.Home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syrirex.student.R;
import com.youth.banner.Banner;

public class StudyCarFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the fragment; unbind sets it to null, which is how a second call is
   * detected.
   */
  private StudyCarFragment target;

  /**
   * source must contain all eleven ids below. A failing lookup throws, and fields assigned before
   * it keep their values.
   */
  public StudyCarFragment_ViewBinding(StudyCarFragment target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the view cannot be found or cast to
    // the given class.
    target.fmStudyLlShopping = Utils.findRequiredViewAsType(source, R.id.fm_study_ll_shopping, "field 'fmStudyLlShopping'", LinearLayout.class);
    target.fmStudyRcService = Utils.findRequiredViewAsType(source, R.id.fm_study_rc_service, "field 'fmStudyRcService'", RecyclerView.class);
    target.fmStudyTab = Utils.findRequiredViewAsType(source, R.id.fm_study_tab, "field 'fmStudyTab'", TabLayout.class);
    target.fmStudyRcCommunity = Utils.findRequiredViewAsType(source, R.id.fm_study_rc_community, "field 'fmStudyRcCommunity'", RecyclerView.class);
    target.fmStudyCarBanner = Utils.findRequiredViewAsType(source, R.id.fm_study_car_banner, "field 'fmStudyCarBanner'", Banner.class);
    target.fmStudyLlService = Utils.findRequiredViewAsType(source, R.id.fm_study_ll_service, "field 'fmStudyLlService'", LinearLayout.class);
    target.fmStudyCarSrl = Utils.findRequiredViewAsType(source, R.id.fm_study_car_srl, "field 'fmStudyCarSrl'", SmartRefreshLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", ClassicsHeader.class);
    target.fmStudyLl = Utils.findRequiredViewAsType(source, R.id.fm_study_ll, "field 'fmStudyLl'", LinearLayout.class);
    target.fmStudyCarRl = Utils.findRequiredViewAsType(source, R.id.fm_study_car_rl, "field 'fmStudyCarRl'", RelativeLayout.class);
    target.fmStudyIvUserScan = Utils.findRequiredViewAsType(source, R.id.fm_study_iv_user_scan, "field 'fmStudyIvUserScan'", ImageView.class);
  }

  @Override
  public void unbind() {
    StudyCarFragment target = this.target;
    // The first unbind nulls this.target, so a repeat call fails loudly here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the fragment outlive its view hierarchy without keeping those views
    // reachable.
    target.fmStudyLlShopping = null;
    target.fmStudyRcService = null;
    target.fmStudyTab = null;
    target.fmStudyRcCommunity = null;
    target.fmStudyCarBanner = null;
    target.fmStudyLlService = null;
    target.fmStudyCarSrl = null;
    target.header = null;
    target.fmStudyLl = null;
    target.fmStudyCarRl = null;
    target.fmStudyIvUserScan = null;
  }
}
