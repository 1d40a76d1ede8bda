/*
 * Binds the RecyclerView with id rc_community from a root view into the fragment's rcCommunity
 * field, failing when the view is absent, and unbind clears it again; unbind works only once,
 * because it drops the target first and throws when called again.
 */
package com.syrirex.student.Home.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class CommunityFragment_ViewBinding implements Unbinder {
  private CommunityFragment target;

  @UiThread
  public CommunityFragment_ViewBinding(CommunityFragment target, View source) {
    this.target = target;

    target.rcCommunity = Utils.findRequiredViewAsType(source, R.id.rc_community, "field 'rcCommunity'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcCommunity = null;
  }
}
