/*
 * Butter Knife binding that assigns ExaminationActivity's view fields from its layout and clears
 * them again. Construction looks up each view id under a source view, checks its type and stores
 * it in the matching activity field. unbind then nulls those same fields and drops the activity
 * reference, so the binding can be released only once. The two methods must stay in step: every
 * field assigned in the constructor has a matching null assignment in unbind. When adding or
 * removing a bound view, both lists need the same change, and the activity must declare a field of
 * the stated type. Field descriptions passed to the lookup calls are used only in error messages
 * when an id is absent.
 */
package com.syrirex.student.Examination;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class ExaminationActivity_ViewBinding implements Unbinder {
  private ExaminationActivity target;

  /**
   * Uses the window's decor view as the search root, so every id in the activity's content can be
   * found.
   */
  public ExaminationActivity_ViewBinding(ExaminationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is missing, and the typed variant also throws if the
   * view is not of the given class. So a layout change that drops or retypes a view fails here, at
   * bind time.
   */
  public ExaminationActivity_ViewBinding(ExaminationActivity target, View source) {
    this.target = target;

    // Bound as a plain View, so no type check is applied.
    target.rootView = Utils.findRequiredView(source, R.id.layout, "field 'rootView'");
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.llExercise = Utils.findRequiredViewAsType(source, R.id.ll_exercise, "field 'llExercise'", RelativeLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.rlExercise = Utils.findRequiredViewAsType(source, R.id.rl_exercise, "field 'rlExercise'", RelativeLayout.class);
    target.rlAudio = Utils.findRequiredViewAsType(source, R.id.rl_audio, "field 'rlAudio'", RelativeLayout.class);
    target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
    target.vVip = Utils.findRequiredView(source, R.id.v_vip, "field 'vVip'");
    target.vpExamination = Utils.findRequiredViewAsType(source, R.id.vp_examination, "field 'vpExamination'", ViewPager.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", LinearLayout.class);
    target.ivCollection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
    target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    target.llCollection = Utils.findRequiredViewAsType(source, R.id.ll_collection, "field 'llCollection'", LinearLayout.class);
    target.tvCurrent = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'tvCurrent'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvCorrect = Utils.findRequiredViewAsType(source, R.id.tv_correct, "field 'tvCorrect'", TextView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    target.llIndex = Utils.findRequiredViewAsType(source, R.id.ll_index, "field 'llIndex'", LinearLayout.class);
    target.llExam = Utils.findRequiredViewAsType(source, R.id.ll_exam, "field 'llExam'", RelativeLayout.class);
    target.llPlay = Utils.findRequiredViewAsType(source, R.id.ll_play, "field 'llPlay'", LinearLayout.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.btnHandin = Utils.findRequiredViewAsType(source, R.id.btn_handin, "field 'btnHandin'", Button.class);
    // The field is filled from the adlayout id, whose name differs from the field's.
    target.rlExpressAd = Utils.findRequiredViewAsType(source, R.id.adlayout, "field 'rlExpressAd'", RelativeLayout.class);
  }

  /**
   * Calling this a second time throws, because the first call already cleared target.
   */
  @Override
  public void unbind() {
    ExaminationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding no longer points at the activity
    // once unbinding starts.
    this.target = null;

    target.rootView = null;
    target.ivBack = null;
    target.llExercise = null;
    target.rlTitle = null;
    target.rlExercise = null;
    target.rlAudio = null;
    target.rlVideo = null;
    target.vVip = null;
    target.vpExamination = null;
    target.rlBottom = null;
    target.ivCollection = null;
    target.tvCollection = null;
    target.llCollection = null;
    target.tvCurrent = null;
    target.tvTotal = null;
    target.tvCorrect = null;
    target.tvError = null;
    target.llIndex = null;
    target.llExam = null;
    target.llPlay = null;
    target.ivPlay = null;
    target.tvTime = null;
    target.btnHandin = null;
    target.rlExpressAd = null;
  }
}
