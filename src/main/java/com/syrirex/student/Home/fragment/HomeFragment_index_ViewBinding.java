/*
 * Connects HomeFragment_index's view fields to views in an inflated layout, and later disconnects
 * them. The constructor looks up each field's view by id, and unbind sets every field back to
 * null.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syrirex.student.R;
import com.youth.banner.Banner;

public class HomeFragment_index_ViewBinding implements Unbinder {
  private HomeFragment_index target;

  /**
   * Each lookup fails when the id is missing from source or its view is not of the expected type,
   * so every one of these fields must exist in the layout.
   */
  public HomeFragment_index_ViewBinding(HomeFragment_index target, View source) {
    this.target = target;

    target.fmMainTab = Utils.findRequiredViewAsType(source, R.id.fm_main_tab, "field 'fmMainTab'", TabLayout.class);
    target.fmMainLl = Utils.findRequiredViewAsType(source, R.id.fm_main_ll, "field 'fmMainLl'", SmartRefreshLayout.class);
    target.fmMainRcCommunity = Utils.findRequiredViewAsType(source, R.id.fm_main_rc_community, "field 'fmMainRcCommunity'", RecyclerView.class);
    target.fmMainRcService = Utils.findRequiredViewAsType(source, R.id.fm_main_rc_service, "field 'fmMainRcService'", RecyclerView.class);
    target.fmMainBanner = Utils.findRequiredViewAsType(source, R.id.fm_main_banner, "field 'fmMainBanner'", Banner.class);
    target.fmMainLlSearch = Utils.findRequiredViewAsType(source, R.id.fm_main_ll_search, "field 'fmMainLlSearch'", LinearLayout.class);
    target.fmMainIvScan = Utils.findRequiredViewAsType(source, R.id.fm_main_iv_scan, "field 'fmMainIvScan'", ImageView.class);
    target.fmMainLlPost = Utils.findRequiredViewAsType(source, R.id.fm_main_ll_post, "field 'fmMainLlPost'", LinearLayout.class);
    target.fmMainLlService = Utils.findRequiredViewAsType(source, R.id.fm_main_ll_service, "field 'fmMainLlService'", LinearLayout.class);
    target.fmMeRl = Utils.findRequiredViewAsType(source, R.id.fm_me_rl, "field 'fmMeRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HomeFragment_index target = this.target;
    // A second call to unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are nulled, so a failure partway still counts as
    // already unbound.
    this.target = null;

    target.fmMainTab = null;
    target.fmMainLl = null;
    target.fmMainRcCommunity = null;
    target.fmMainRcService = null;
    target.fmMainBanner = null;
    target.fmMainLlSearch = null;
    target.fmMainIvScan = null;
    target.fmMainLlPost = null;
    target.fmMainLlService = null;
    target.fmMeRl = null;
  }
}
