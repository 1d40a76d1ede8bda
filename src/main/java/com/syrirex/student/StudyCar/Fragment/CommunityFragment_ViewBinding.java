/*
 * Binds the fragment's list and refresh-layout fields to views under a given root, and sets them
 * back to null on unbind. findRequiredViewAsType throws if either view is missing or has the wrong
 * type, so construction fails instead of leaving a null field.
 */
package com.syrirex.student.StudyCar.Fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syrirex.student.R;

public class CommunityFragment_ViewBinding implements Unbinder {
  private CommunityFragment target;

  @UiThread
  public CommunityFragment_ViewBinding(CommunityFragment target, View source) {
    this.target = target;

    target.rcvCommunity = Utils.findRequiredViewAsType(source, R.id.rcv_community, "field 'rcvCommunity'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityFragment target = this.target;
    // Because target is cleared just below, a second unbind throws an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvCommunity = null;
    target.smartRefreshLayout = null;
  }
}
