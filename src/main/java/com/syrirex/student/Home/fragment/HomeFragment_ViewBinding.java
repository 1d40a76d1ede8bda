/*
 * Looks up each of ten views by id in the inflated root, casts it to the type of the matching
 * HomeFragment field and stores it there, then clears all of those fields again in unbind.
 */
package com.syrirex.student.Home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syrirex.student.R;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, when the layout lacks the id or the
    // view has another type.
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
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // unbind works once: the target is dropped first, so a second call throws instead of clearing
    // a released fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterwards every bound field is null, so the fragment no longer holds on to these views.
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
