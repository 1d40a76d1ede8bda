/*
 * Fills the srlMain and rvMain fields of a BaseRecycleFragment from the views with ids srl_main
 * and rv_main under source, and sets them back to null on unbind.
 */
package com.syrirex.student.Utils.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syrirex.student.R;

public class BaseRecycleFragment_ViewBinding implements Unbinder {
  private BaseRecycleFragment target;

  public BaseRecycleFragment_ViewBinding(BaseRecycleFragment target, View source) {
    this.target = target;

    target.srlMain = Utils.findRequiredViewAsType(source, R.id.srl_main, "field 'srlMain'", SmartRefreshLayout.class);
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BaseRecycleFragment target = this.target;
    // A second unbind throws, because the first one already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlMain = null;
    target.rvMain = null;
  }
}
