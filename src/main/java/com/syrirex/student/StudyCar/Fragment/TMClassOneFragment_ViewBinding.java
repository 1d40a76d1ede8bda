/*
 * Binds nineteen views of TMClassOneFragment's layout into the fragment's fields and releases them
 * again, using the same ids, field names and view types as the binding for TMClassFour_Fragment.
 * The constructor resolves every id under the given source view in one pass. unbind copies the
 * target to a local, clears the stored reference and then nulls each bound field. Callers must
 * construct the binding once and unbind it once; after that the fragment's view fields are null
 * and must not be used.
 */
package com.syrirex.student.StudyCar.Fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class TMClassOneFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as already released.
     */
    private TMClassOneFragment target;

    public TMClassOneFragment_ViewBinding(TMClassOneFragment target, View source) {
        this.target = target;

        // If an id is missing, or its view is of a different class, findRequiredViewAsType throws
        // during construction; the quoted string names the field in that error.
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
        target.iconStudyCar1 = Utils.findRequiredViewAsType(source, R.id.icon_study_car_1, "field 'iconStudyCar1'", LinearLayout.class);
        target.iconStudyCar2 = Utils.findRequiredViewAsType(source, R.id.icon_study_car_2, "field 'iconStudyCar2'", LinearLayout.class);
        target.iconStudyCar3 = Utils.findRequiredViewAsType(source, R.id.icon_study_car_3, "field 'iconStudyCar3'", LinearLayout.class);
        target.iconStudyCar4 = Utils.findRequiredViewAsType(source, R.id.icon_study_car_4, "field 'iconStudyCar4'", LinearLayout.class);
        target.iconStudyCar5 = Utils.findRequiredViewAsType(source, R.id.icon_study_car_5, "field 'iconStudyCar5'", LinearLayout.class);
        target.iconStudyCar6 = Utils.findRequiredViewAsType(source, R.id.icon_study_car_6, "field 'iconStudyCar6'", LinearLayout.class);
        target.iconStudyCar7 = Utils.findRequiredViewAsType(source, R.id.icon_study_car_7, "field 'iconStudyCar7'", LinearLayout.class);
        target.iconStudyCar8 = Utils.findRequiredViewAsType(source, R.id.icon_study_car_8, "field 'iconStudyCar8'", LinearLayout.class);
        // The view with id rv_main must be an androidx RecyclerView or a subclass of it for this
        // lookup to succeed.
        target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TMClassOneFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Because the reference is cleared before the fields, a repeated call hits the exception
        // above instead of nulling the fields a second time.
        this.target = null;

        // Each field set in the constructor is nulled here; keep the two lists in step when adding
        // a view.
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
    }
}
