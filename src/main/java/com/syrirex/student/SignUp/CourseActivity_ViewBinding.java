/*
 * Binds CourseActivity's view fields to widgets in an inflated layout and later releases them. One
 * constructor finds each widget by resource id under a root view, casts it to the field's type and
 * stores it on the activity. unbind() sets every one of those fields back to null. The two must
 * run in that order: bind once, then unbind at most once, since a second unbind throws.
 */
package com.syrirex.student.SignUp;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;
import com.youth.banner.Banner;

public class CourseActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(); unbind() then nulls it, and that null is
   * how a repeated unbind is detected.
   */
  private CourseActivity target;

  /**
   * Searches the activity's whole window from its decor view. The content layout must already be
   * set, or the first lookup finds nothing and throws.
   */
  public CourseActivity_ViewBinding(CourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source may be any view whose subtree holds every id below. Lookups run in order with no
   * rollback, so a throw partway leaves the earlier fields assigned and the later ones untouched;
   * for example, if R.id.webView is absent, banner through llToast are set and tvPrice_ onward
   * stay as they were.
   */
  public CourseActivity_ViewBinding(CourseActivity target, View source) {
    this.target = target;

    // Each call throws if the id is missing under source or the widget is not an instance of the
    // given class. The quoted string names the field in that error message.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivForwarding = Utils.findRequiredViewAsType(source, R.id.iv_forwarding, "field 'ivForwarding'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPayNum = Utils.findRequiredViewAsType(source, R.id.tv_payNum, "field 'tvPayNum'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llToast = Utils.findRequiredViewAsType(source, R.id.ll_toast, "field 'llToast'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.tvPrice_ = Utils.findRequiredViewAsType(source, R.id.tv_price_, "field 'tvPrice_'", TextView.class);
    // The class argument, not the field name, decides the cast: tvPhone expects a Button, so the
    // widget with this id must be a Button or a subclass of one.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", Button.class);
    target.tvSignUp = Utils.findRequiredViewAsType(source, R.id.tv_signUp, "field 'tvSignUp'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.btnConsulting = Utils.findRequiredViewAsType(source, R.id.btn_consulting, "field 'btnConsulting'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
    target.rcViewTag = Utils.findRequiredViewAsType(source, R.id.rcView_tag, "field 'rcViewTag'", RecyclerView.class);
    target.rbSys = Utils.findRequiredViewAsType(source, R.id.rb_sys, "field 'rbSys'", RadioButton.class);
    target.rbSelect = Utils.findRequiredViewAsType(source, R.id.rb_select, "field 'rbSelect'", RadioButton.class);
    target.rgSelect = Utils.findRequiredViewAsType(source, R.id.rg_select, "field 'rgSelect'", RadioGroup.class);
    target.rcViewText = Utils.findRequiredViewAsType(source, R.id.rcView_text, "field 'rcViewText'", RecyclerView.class);
    // rcvPassingRate is bound as a TextView, not a RecyclerView, so the layout widget must be a
    // TextView.
    target.rcvPassingRate = Utils.findRequiredViewAsType(source, R.id.rcv_passingRate, "field 'rcvPassingRate'", TextView.class);
    target.rbAddDay = Utils.findRequiredViewAsType(source, R.id.rb_add_day, "field 'rbAddDay'", TextView.class);
    target.rbAddSubject2Distribution = Utils.findRequiredViewAsType(source, R.id.rb_add_subject2Distribution, "field 'rbAddSubject2Distribution'", TextView.class);
    target.rbAddSubject3Distribution = Utils.findRequiredViewAsType(source, R.id.rb_add_subject3Distribution, "field 'rbAddSubject3Distribution'", TextView.class);
    target.rbAddLearningTime = Utils.findRequiredViewAsType(source, R.id.rb_add_learningTime, "field 'rbAddLearningTime'", TextView.class);
    target.rbAddServiceMode = Utils.findRequiredViewAsType(source, R.id.rb_add_serviceMode, "field 'rbAddServiceMode'", TextView.class);
    target.rbAddBrand = Utils.findRequiredViewAsType(source, R.id.rb_add_brand, "field 'rbAddBrand'", TextView.class);
    target.rbAddTheory = Utils.findRequiredViewAsType(source, R.id.rb_add_theory, "field 'rbAddTheory'", TextView.class);
    target.rbAddExamFee = Utils.findRequiredViewAsType(source, R.id.rb_add_examFee, "field 'rbAddExamFee'", TextView.class);
    target.rbAddResit = Utils.findRequiredViewAsType(source, R.id.rb_add_resit, "field 'rbAddResit'", TextView.class);
    target.rbAddAbsence = Utils.findRequiredViewAsType(source, R.id.rb_add_absence, "field 'rbAddAbsence'", TextView.class);
    target.rbAddRegistration = Utils.findRequiredViewAsType(source, R.id.rb_add_registration, "field 'rbAddRegistration'", TextView.class);
    target.rbAddCost = Utils.findRequiredViewAsType(source, R.id.rb_add_cost, "field 'rbAddCost'", TextView.class);
    target.rbAddVipService = Utils.findRequiredViewAsType(source, R.id.rb_add_VipService, "field 'rbAddVipService'", TextView.class);
    target.rbAddSimulatorFee = Utils.findRequiredViewAsType(source, R.id.rb_add_simulatorFee, "field 'rbAddSimulatorFee'", TextView.class);
    target.rbAddBeforeExamFee = Utils.findRequiredViewAsType(source, R.id.rb_add_beforeExamFee, "field 'rbAddBeforeExamFee'", TextView.class);
    target.rbAddNoPassResitFee = Utils.findRequiredViewAsType(source, R.id.rb_add_noPassResitFee, "field 'rbAddNoPassResitFee'", TextView.class);
    target.rbAddA01 = Utils.findRequiredViewAsType(source, R.id.rb_add_a01, "field 'rbAddA01'", TextView.class);
    // rbAddA02 and rbAddB02 are LinearLayout containers, while their A and B neighbours are
    // TextViews. Changing either widget in the layout requires changing the class here and the
    // field type in CourseActivity.
    target.rbAddA02 = Utils.findRequiredViewAsType(source, R.id.rb_add_a02, "field 'rbAddA02'", LinearLayout.class);
    target.rbAddA03 = Utils.findRequiredViewAsType(source, R.id.rb_add_a03, "field 'rbAddA03'", TextView.class);
    target.rbAddB01 = Utils.findRequiredViewAsType(source, R.id.rb_add_b01, "field 'rbAddB01'", TextView.class);
    target.rbAddB02 = Utils.findRequiredViewAsType(source, R.id.rb_add_b02, "field 'rbAddB02'", LinearLayout.class);
    target.rbAddB04 = Utils.findRequiredViewAsType(source, R.id.rb_add_b04, "field 'rbAddB04'", TextView.class);
    target.lldetailImg = Utils.findRequiredViewAsType(source, R.id.lldetailImg, "field 'lldetailImg'", LinearLayout.class);
    target.detailImg = Utils.findRequiredViewAsType(source, R.id.detailImg, "field 'detailImg'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local and nulled before the views are cleared, so the object holds
    // no reference to the activity afterwards.
    CourseActivity target = this.target;
    // A second call sees the null set by the first and fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any activity code that touches these fields sees null and must not
    // dereference them. The references to the view hierarchy are dropped so the widgets are not
    // held through the activity.
    target.banner = null;
    target.ivBack = null;
    target.ivForwarding = null;
    target.tvPrice = null;
    target.tvPayNum = null;
    target.tvName = null;
    target.llToast = null;
    target.webView = null;
    target.tvPrice_ = null;
    target.tvPhone = null;
    target.tvSignUp = null;
    target.llBottom = null;
    target.btnConsulting = null;
    target.layout = null;
    target.rcViewTag = null;
    target.rbSys = null;
    target.rbSelect = null;
    target.rgSelect = null;
    target.rcViewText = null;
    target.rcvPassingRate = null;
    target.rbAddDay = null;
    target.rbAddSubject2Distribution = null;
    target.rbAddSubject3Distribution = null;
    target.rbAddLearningTime = null;
    target.rbAddServiceMode = null;
    target.rbAddBrand = null;
    target.rbAddTheory = null;
    target.rbAddExamFee = null;
    target.rbAddResit = null;
    target.rbAddAbsence = null;
    target.rbAddRegistration = null;
    target.rbAddCost = null;
    target.rbAddVipService = null;
    target.rbAddSimulatorFee = null;
    target.rbAddBeforeExamFee = null;
    target.rbAddNoPassResitFee = null;
    target.rbAddA01 = null;
    target.rbAddA02 = null;
    target.rbAddA03 = null;
    target.rbAddB01 = null;
    target.rbAddB02 = null;
    target.rbAddB04 = null;
    target.lldetailImg = null;
    // Each field bound in the constructor is cleared here. A field added there needs a matching
    // line here, or it keeps its view after unbind.
    target.detailImg = null;
  }
}
