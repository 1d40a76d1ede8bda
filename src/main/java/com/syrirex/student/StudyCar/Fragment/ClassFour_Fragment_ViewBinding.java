/*
 * Wires the views of ClassFour_Fragment's layout into that fragment's fields and clears them
 * again. The constructor looks up each view by id under the given root and casts it to the field's
 * type. unbind nulls the same fields so the fragment no longer holds the view tree. A binding is
 * one-shot: unbind may run once, after which the instance keeps no target. Fields on the target
 * are assigned directly, so they must be visible to this class rather than private.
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

import com.syrirex.student.R;

public class ClassFour_Fragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields this binding fills. It becomes null once unbind has run.
   */
  private ClassFour_Fragment target;

  /**
   * source is the root view to search, and it must contain every id bound below.
   */
  public ClassFour_Fragment_ViewBinding(ClassFour_Fragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is absent from
    // source or the view is not of the given class. A layout edit that drops or retypes one of
    // these views therefore fails at bind time, not at first use.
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
    // Eight icon containers, all bound as LinearLayout. Changing one of them to another view class
    // in the layout requires changing both the class here and the field's type.
    target.iconStudyCar1 = Utils.findRequiredViewAsType(source, R.id.icon_study_car_1, "field 'iconStudyCar1'", LinearLayout.class);
    target.iconStudyCar2 = Utils.findRequiredViewAsType(source, R.id.icon_study_car_2, "field 'iconStudyCar2'", LinearLayout.class);
    target.iconStudyCar3 = Utils.findRequiredViewAsType(source, R.id.icon_study_car_3, "field 'iconStudyCar3'", LinearLayout.class);
    target.iconStudyCar4 = Utils.findRequiredViewAsType(source, R.id.icon_study_car_4, "field 'iconStudyCar4'", LinearLayout.class);
    target.iconStudyCar5 = Utils.findRequiredViewAsType(source, R.id.icon_study_car_5, "field 'iconStudyCar5'", LinearLayout.class);
    target.iconStudyCar6 = Utils.findRequiredViewAsType(source, R.id.icon_study_car_6, "field 'iconStudyCar6'", LinearLayout.class);
    target.iconStudyCar7 = Utils.findRequiredViewAsType(source, R.id.icon_study_car_7, "field 'iconStudyCar7'", LinearLayout.class);
    target.iconStudyCar8 = Utils.findRequiredViewAsType(source, R.id.icon_study_car_8, "field 'iconStudyCar8'", LinearLayout.class);
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    // The four shared views are bound in order 0 to 3, as are the four han image views after them.
    // Ids and fields match one for one.
    target.shared0 = Utils.findRequiredViewAsType(source, R.id.shared0, "field 'shared0'", LinearLayout.class);
    target.shared1 = Utils.findRequiredViewAsType(source, R.id.shared1, "field 'shared1'", LinearLayout.class);
    target.shared2 = Utils.findRequiredViewAsType(source, R.id.shared2, "field 'shared2'", LinearLayout.class);
    target.shared3 = Utils.findRequiredViewAsType(source, R.id.shared3, "field 'shared3'", LinearLayout.class);
    target.han0 = Utils.findRequiredViewAsType(source, R.id.han0, "field 'han0'", ImageView.class);
    target.han1 = Utils.findRequiredViewAsType(source, R.id.han1, "field 'han1'", ImageView.class);
    target.han2 = Utils.findRequiredViewAsType(source, R.id.han2, "field 'han2'", ImageView.class);
    target.han3 = Utils.findRequiredViewAsType(source, R.id.han3, "field 'han3'", ImageView.class);
    // The last two bindings use different types: mmkc is a LinearLayout and qkm an ImageView.
    target.mmkc = Utils.findRequiredViewAsType(source, R.id.mmkc, "field 'mmkc'", LinearLayout.class);
    target.qkm = Utils.findRequiredViewAsType(source, R.id.qkm, "field 'qkm'", ImageView.class);
  }

  @Override
  public void unbind() {
    ClassFour_Fragment target = this.target;
    // A second unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so the binding no longer references the
    // fragment once this method returns.
    this.target = null;

    // Every field set by the constructor is cleared here. A field added there must be added here
    // too, or the fragment keeps that view after unbinding.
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
    target.han3 = null;
    target.mmkc = null;
    target.qkm = null;
  }
}
