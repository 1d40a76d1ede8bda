/*
 * Finds the broadcast activity's grid and back button by id and assigns them to its fields. unbind
 * nulls both fields and rejects a second call.
 */
package com.syrirex.student.questionbroadcast;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class BroadcastActivity_ViewBinding implements Unbinder {
  private BroadcastActivity target;

  public BroadcastActivity_ViewBinding(BroadcastActivity target) {
    // With no explicit source, the lookup searches the window's decor view, which spans the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public BroadcastActivity_ViewBinding(BroadcastActivity target, View source) {
    this.target = target;

    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    BroadcastActivity target = this.target;
    // Clearing target right after this check makes any repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMain = null;
    target.ivBack = null;
  }
}
