/*
 * Connects each view field of a ClassOneFragment to the view with the matching ID inside a given
 * root view, and later clears those fields. The constructor looks every field up through
 * ButterKnife's findRequiredViewAsType, so the root must already contain all the listed IDs with
 * compatible view types. unbind is the one-time teardown. It drops the stored fragment and sets
 * every field back to null so the fragment stops referencing the view hierarchy.
 */
package com.syrirex.student.StudyCar.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundFrameLayout;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.syrirex.student.R;

/**
 * Implements ButterKnife's Unbinder so the holder of this object can release the bindings through
 * a single unbind call.
 */
public class ClassOneFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live. unbind sets it to null, and it is then the guard that
   * rejects a second unbind.
   */
  private ClassOneFragment target;

  /**
   * Lookups run in field order. If an ID is missing or its view cannot be cast to the given class,
   * findRequiredViewAsType throws IllegalStateException, and any fields assigned before that point
   * stay set.
   */
  public ClassOneFragment_ViewBinding(ClassOneFragment target, View source) {
    this.target = target;

    // The quoted description appears only in the exception message, naming the field whose view
    // could not be bound.
    target.llExercise = Utils.findRequiredViewAsType(source, R.id.ll_exercise, "field 'llExercise'", LinearLayout.class);
    target.llExam = Utils.findRequiredViewAsType(source, R.id.ll_exam, "field 'llExam'", LinearLayout.class);
    target.tvCurrent = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'tvCurrent'", TextView.class);
    target.rlVip = Utils.findRequiredViewAsType(source, R.id.rl_vip, "field 'rlVip'", RelativeLayout.class);
    target.llTodo = Utils.findRequiredViewAsType(source, R.id.ll_todo, "field 'llTodo'", LinearLayout.class);
    target.tvTodo = Utils.findRequiredViewAsType(source, R.id.tv_todo, "field 'tvTodo'", TextView.class);
    target.llError = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'llError'", LinearLayout.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    target.llCollection = Utils.findRequiredViewAsType(source, R.id.ll_collection, "field 'llCollection'", LinearLayout.class);
    target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    // These eight IDs are bound as LinearLayout containers, while the ivStudyCar IDs below are
    // ImageViews. Changing a view's type in the layout means changing both the class argument here
    // and the field's declared type.
    target.iconStudyCar1 = Utils.findRequiredViewAsType(source, R.id.icon_study_car_1, "field 'iconStudyCar1'", LinearLayout.class);
    target.iconStudyCar2 = Utils.findRequiredViewAsType(source, R.id.icon_study_car_2, "field 'iconStudyCar2'", LinearLayout.class);
    target.iconStudyCar3 = Utils.findRequiredViewAsType(source, R.id.icon_study_car_3, "field 'iconStudyCar3'", LinearLayout.class);
    target.iconStudyCar4 = Utils.findRequiredViewAsType(source, R.id.icon_study_car_4, "field 'iconStudyCar4'", LinearLayout.class);
    target.iconStudyCar5 = Utils.findRequiredViewAsType(source, R.id.icon_study_car_5, "field 'iconStudyCar5'", LinearLayout.class);
    target.iconStudyCar6 = Utils.findRequiredViewAsType(source, R.id.icon_study_car_6, "field 'iconStudyCar6'", LinearLayout.class);
    target.iconStudyCar7 = Utils.findRequiredViewAsType(source, R.id.icon_study_car_7, "field 'iconStudyCar7'", LinearLayout.class);
    target.iconStudyCar8 = Utils.findRequiredViewAsType(source, R.id.icon_study_car_8, "field 'iconStudyCar8'", LinearLayout.class);
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    target.shared0 = Utils.findRequiredViewAsType(source, R.id.shared0, "field 'shared0'", LinearLayout.class);
    target.shared1 = Utils.findRequiredViewAsType(source, R.id.shared1, "field 'shared1'", LinearLayout.class);
    target.shared2 = Utils.findRequiredViewAsType(source, R.id.shared2, "field 'shared2'", LinearLayout.class);
    target.shared3 = Utils.findRequiredViewAsType(source, R.id.shared3, "field 'shared3'", LinearLayout.class);
    target.han0 = Utils.findRequiredViewAsType(source, R.id.han0, "field 'han0'", ImageView.class);
    target.han1 = Utils.findRequiredViewAsType(source, R.id.han1, "field 'han1'", ImageView.class);
    target.han2 = Utils.findRequiredViewAsType(source, R.id.han2, "field 'han2'", ImageView.class);
    target.ivStudyCar1 = Utils.findRequiredViewAsType(source, R.id.iv_study_car_1, "field 'ivStudyCar1'", ImageView.class);
    target.ivStudyCar2 = Utils.findRequiredViewAsType(source, R.id.iv_study_car_2, "field 'ivStudyCar2'", ImageView.class);
    target.han3 = Utils.findRequiredViewAsType(source, R.id.han3, "field 'han3'", ImageView.class);
    // The round view classes come from the FlycoRoundView library. The layout must declare these
    // IDs with those exact widget classes or subclasses, or the cast check fails.
    target.kaoshi = Utils.findRequiredViewAsType(source, R.id.kaoshi, "field 'kaoshi'", RoundFrameLayout.class);
    target.kesan = Utils.findRequiredViewAsType(source, R.id.kesan, "field 'kesan'", TextView.class);
    // Besides rvMain, these IDs also bind RecyclerViews, so the layout must provide three separate
    // lists under rv_main, kaosc and hot_article.
    target.kaosc = Utils.findRequiredViewAsType(source, R.id.kaosc, "field 'kaosc'", RecyclerView.class);
    target.kesan11 = Utils.findRequiredViewAsType(source, R.id.kesan11, "field 'kesan11'", TextView.class);
    target.kesan12 = Utils.findRequiredViewAsType(source, R.id.kesan12, "field 'kesan12'", RoundTextView.class);
    target.kaoshin = Utils.findRequiredViewAsType(source, R.id.kaoshin, "field 'kaoshin'", TextView.class);
    target.mmkc = Utils.findRequiredViewAsType(source, R.id.mmkc, "field 'mmkc'", LinearLayout.class);
    target.ckd = Utils.findRequiredViewAsType(source, R.id.ckd, "field 'ckd'", LinearLayout.class);
    target.qkm = Utils.findRequiredViewAsType(source, R.id.qkm, "field 'qkm'", ImageView.class);
    target.km3 = Utils.findRequiredViewAsType(source, R.id.km3, "field 'km3'", RoundLinearLayout.class);
    target.hot_article = Utils.findRequiredViewAsType(source, R.id.hot_article, "field 'hot_article'", RecyclerView.class);
  }

  /**
   * Copies target into a local and nulls the field before clearing the views, so the teardown runs
   * at most once per binding.
   */
  @Override
  public void unbind() {
    ClassOneFragment target = this.target;
    // A second call finds target already null and throws instead of silently repeating the
    // teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is cleared here. A field bound above but left out
    // here would keep its view reachable from the fragment after teardown.
    target.llExercise = null;
    target.llExam = null;
    target.tvCurrent = null;
    target.rlVip = null;
    target.llTodo = null;
    target.tvTodo = null;
    target.llError = null;
    target.tvError = null;
    target.llCollection = null;
    target.tvCollection = null;
    target.iconStudyCar1 = null;
    target.iconStudyCar2 = null;
    target.iconStudyCar3 = null;
    target.iconStudyCar4 = null;
    target.iconStudyCar5 = null;
    target.iconStudyCar6 = null;
    target.iconStudyCar7 = null;
    target.iconStudyCar8 = null;
    target.rvMain = null;
    target.shared0 = null;
    target.shared1 = null;
    target.shared2 = null;
    target.shared3 = null;
    target.han0 = null;
    target.han1 = null;
    target.han2 = null;
    target.ivStudyCar1 = null;
    target.ivStudyCar2 = null;
    target.han3 = null;
    target.kaoshi = null;
    target.kesan = null;
    target.kaosc = null;
    target.kesan11 = null;
    target.kesan12 = null;
    target.kaoshin = null;
    target.mmkc = null;
    target.ckd = null;
    target.qkm = null;
    target.km3 = null;
    target.hot_article = null;
  }
}
