/*
 * Binds the views of a driving-list screen's layout to fields of a DrivingListActivity and clears
 * them again. A constructor looks up each view by resource id under a root view and stores it in
 * the matching activity field. unbind later sets those fields back to null. The two calls must
 * come in that order, and only once each: unbind throws if the bindings were already cleared.
 */
package com.syrirex.student.SignUp;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syrirex.student.R;
import com.syrirex.student.Utils.UI.MapContainer;

public class DrivingListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses a null value here to detect a
   * second call.
   */
  private DrivingListActivity target;

  public DrivingListActivity_ViewBinding(DrivingListActivity target) {
    // Uses the window's decor view as the search root, so every id must already be in the
    // activity's inflated content when this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds all thirteen fields from the given root; a lookup failure stops the constructor partway,
   * leaving earlier fields set.
   */
  public DrivingListActivity_ViewBinding(DrivingListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the requested
    // class, with the quoted text naming the field in the message.
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    target.rcvDrivingList = Utils.findRequiredViewAsType(source, R.id.rcv_drivingList, "field 'rcvDrivingList'", RecyclerView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", ImageView.class);
    target.btnConsulting = Utils.findRequiredViewAsType(source, R.id.btn_consulting, "field 'btnConsulting'", Button.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivForwarding = Utils.findRequiredViewAsType(source, R.id.iv_forwarding, "field 'ivForwarding'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.srlDrivingList = Utils.findRequiredViewAsType(source, R.id.srl_driving_list, "field 'srlDrivingList'", SmartRefreshLayout.class);
    target.textMap = Utils.findRequiredViewAsType(source, R.id.text_map, "field 'textMap'", MapContainer.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.layoutBut = Utils.findRequiredViewAsType(source, R.id.layout_but, "field 'layoutBut'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DrivingListActivity target = this.target;
    // A second unbind fails loudly here instead of silently nulling an already cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binder no longer holds the activity once unbind returns.
    this.target = null;

    // Dropping every view reference lets the view tree be released independently of the activity
    // object.
    target.map = null;
    target.rcvDrivingList = null;
    target.location = null;
    target.btnConsulting = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.ivSearch = null;
    target.ivForwarding = null;
    target.rlTitle = null;
    target.srlDrivingList = null;
    target.textMap = null;
    target.scrollView = null;
    target.layoutBut = null;
  }
}
