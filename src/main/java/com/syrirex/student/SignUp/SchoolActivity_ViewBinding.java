/*
 * Looks up the views of a SchoolActivity layout by resource id and stores each one in the matching
 * field of the activity, then sets those fields back to null on unbind. A binding instance holds
 * the activity from construction until unbind. The constructors must run after the activity's
 * content view is set, because every lookup is required and the one-argument form searches the
 * window's decor view. unbind may be called only once per instance: a second call finds the held
 * target already null and throws.
 */
package com.syrirex.student.SignUp;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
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

public class SchoolActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; it becomes null in unbind, which is how a repeated unbind
   * is detected.
   */
  private SchoolActivity target;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's window can be
   * found; getWindow() must already have a decor view at this point.
   */
  public SchoolActivity_ViewBinding(SchoolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source can be any view that contains the listed ids, for example an inflated root. Each
   * findRequiredViewAsType call throws if the id is absent or the view is not of the given class,
   * and the quoted field name goes into the error message. One missing id stops the binding and
   * leaves the fields assigned before it in place.
   */
  public SchoolActivity_ViewBinding(SchoolActivity target, View source) {
    this.target = target;

    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", ImageView.class);
    target.textMap = Utils.findRequiredViewAsType(source, R.id.text_map, "field 'textMap'", MapContainer.class);
    target.rlMap = Utils.findRequiredViewAsType(source, R.id.rl_map, "field 'rlMap'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMe = Utils.findRequiredViewAsType(source, R.id.tv_me, "field 'tvMe'", TextView.class);
    target.tvYx = Utils.findRequiredViewAsType(source, R.id.tv_yx, "field 'tvYx'", TextView.class);
    target.table = Utils.findRequiredViewAsType(source, R.id.table, "field 'table'", TableLayout.class);
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tvStar'", TextView.class);
    target.tvRankingString = Utils.findRequiredViewAsType(source, R.id.tv_rankingString, "field 'tvRankingString'", TextView.class);
    target.tvDfContext = Utils.findRequiredViewAsType(source, R.id.tv_df_context, "field 'tvDfContext'", TextView.class);
    target.llDaohang = Utils.findRequiredViewAsType(source, R.id.ll_daohang, "field 'llDaohang'", LinearLayout.class);
    target.rcvSchoolTag = Utils.findRequiredViewAsType(source, R.id.rcv_school_tag, "field 'rcvSchoolTag'", RecyclerView.class);
    target.tabTop = Utils.findRequiredViewAsType(source, R.id.tab_top, "field 'tabTop'", TabLayout.class);
    // pager is the custom AutofitViewPager type, so the view with this id in the layout must be
    // that class or a subclass for the type check to pass.
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", AutofitViewPager.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivForwarding = Utils.findRequiredViewAsType(source, R.id.iv_forwarding, "field 'ivForwarding'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
    target.tvXftg = Utils.findRequiredViewAsType(source, R.id.tv_xftg, "field 'tvXftg'", TextView.class);
    target.llBusiness = Utils.findRequiredViewAsType(source, R.id.ll_business, "field 'llBusiness'", LinearLayout.class);
    target.llTransportManagement = Utils.findRequiredViewAsType(source, R.id.ll_transportManagement, "field 'llTransportManagement'", LinearLayout.class);
    target.tvRegistrationTime = Utils.findRequiredViewAsType(source, R.id.tv_registrationTime, "field 'tvRegistrationTime'", TextView.class);
    target.rcvSchoolDynamicTags = Utils.findRequiredViewAsType(source, R.id.rcv_school_dynamicTags, "field 'rcvSchoolDynamicTags'", RecyclerView.class);
    target.rcvSchoolPassingRate = Utils.findRequiredViewAsType(source, R.id.rcv_school_passingRate, "field 'rcvSchoolPassingRate'", TextView.class);
  }

  /**
   * Reads this.target and sets it to null before anything else, so a repeated call throws
   * IllegalStateException. It then sets each of the 28 view fields it bound back to null, so the
   * activity no longer references those views.
   */
  @Override
  public void unbind() {
    SchoolActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.location = null;
    target.textMap = null;
    target.rlMap = null;
    target.tvName = null;
    target.tvMe = null;
    target.tvYx = null;
    target.table = null;
    target.tvStar = null;
    target.tvRankingString = null;
    target.tvDfContext = null;
    target.llDaohang = null;
    target.rcvSchoolTag = null;
    target.tabTop = null;
    target.pager = null;
    target.llBottom = null;
    target.scrollView = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivForwarding = null;
    target.rlTitle = null;
    target.layout = null;
    target.tvXftg = null;
    target.llBusiness = null;
    target.llTransportManagement = null;
    target.tvRegistrationTime = null;
    target.rcvSchoolDynamicTags = null;
    target.rcvSchoolPassingRate = null;
  }
}
