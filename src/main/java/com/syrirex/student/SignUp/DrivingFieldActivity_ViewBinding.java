/*
 * Connects DrivingFieldActivity's view fields to the views in its layout, then releases them. Each
 * constructor looks up twenty-two views by resource id and assigns them to the activity's fields.
 * unbind sets the same fields back to null. One binding object serves one bind and unbind cycle,
 * and its target reference is cleared on the first unbind.
 */
package com.syrirex.student.SignUp;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.google.android.material.tabs.TabLayout;
import com.syrirex.student.R;
import com.syrirex.student.Utils.UI.AutofitViewPager;
import com.syrirex.student.Utils.UI.MapContainer;

/**
 * Implements ButterKnife's Unbinder, so the owner can release every view reference with one unbind
 * call.
 */
public class DrivingFieldActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields were filled. It becomes null after unbind, and that is how a second
   * unbind is detected.
   */
  private DrivingFieldActivity target;

  /**
   * Uses the window's decor view as the search root, so any view in the whole window can be found.
   * The activity's layout must already be set, or the lookups fail.
   */
  public DrivingFieldActivity_ViewBinding(DrivingFieldActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup passes the id, a field description for the error message and the expected class.
   * ButterKnife throws if the id is missing under source or the view has another type, so the
   * layout must contain all twenty-two ids.
   */
  public DrivingFieldActivity_ViewBinding(DrivingFieldActivity target, View source) {
    this.target = target;

    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", ImageView.class);
    target.textMap = Utils.findRequiredViewAsType(source, R.id.text_map, "field 'textMap'", MapContainer.class);
    target.rlMap = Utils.findRequiredViewAsType(source, R.id.rl_map, "field 'rlMap'", RelativeLayout.class);
    target.tvDfName = Utils.findRequiredViewAsType(source, R.id.tv_df_name, "field 'tvDfName'", TextView.class);
    target.llDrivingField = Utils.findRequiredViewAsType(source, R.id.ll_drivingField, "field 'llDrivingField'", LinearLayout.class);
    target.tvDfContext = Utils.findRequiredViewAsType(source, R.id.tv_df_context, "field 'tvDfContext'", TextView.class);
    target.llDaohang = Utils.findRequiredViewAsType(source, R.id.ll_daohang, "field 'llDaohang'", LinearLayout.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    target.tabTop = Utils.findRequiredViewAsType(source, R.id.tab_top, "field 'tabTop'", TabLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivForwarding = Utils.findRequiredViewAsType(source, R.id.iv_forwarding, "field 'ivForwarding'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", AutofitViewPager.class);
    target.ivInsPhoto = Utils.findRequiredViewAsType(source, R.id.iv_insPhoto, "field 'ivInsPhoto'", ImageView.class);
    target.tvInsName = Utils.findRequiredViewAsType(source, R.id.tv_insName, "field 'tvInsName'", TextView.class);
    target.tvInsAddress = Utils.findRequiredViewAsType(source, R.id.tv_insAddress, "field 'tvInsAddress'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.rcvDrivingTags = Utils.findRequiredViewAsType(source, R.id.rcv_driving_tags, "field 'rcvDrivingTags'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DrivingFieldActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views, and the Context they hold, be freed even if this binding
    // object outlives the activity.
    target.mapView = null;
    target.location = null;
    target.textMap = null;
    target.rlMap = null;
    target.tvDfName = null;
    target.llDrivingField = null;
    target.tvDfContext = null;
    target.llDaohang = null;
    target.tvSchool = null;
    target.tabTop = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivForwarding = null;
    target.rlTitle = null;
    target.layout = null;
    target.llBottom = null;
    target.pager = null;
    target.ivInsPhoto = null;
    target.tvInsName = null;
    target.tvInsAddress = null;
    target.scrollView = null;
    target.rcvDrivingTags = null;
  }
}
