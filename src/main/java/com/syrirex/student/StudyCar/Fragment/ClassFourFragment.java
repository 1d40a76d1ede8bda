/*
 * Exam page for the fourth subject. It reuses ClassOneFragment and overrides only the subject key,
 * the subject parameter and the layout, and adds two looping icon animations. Both subject values
 * depend on the integer stored under "type" in SharedUtils. A 1 selects 6 and MOTOR_SUBJECT_FOUR;
 * anything else selects 4 and SUBJECT_FOUR. onResume starts the animations and onPause stops them,
 * so they run only while the page is resumed.
 */
package com.syrirex.student.StudyCar.Fragment;

import android.animation.ValueAnimator;
import android.os.Bundle;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.syrirex.student.R;
import com.syrirex.student.StudyCar.MVP.ExaminationContract;
import com.syrirex.student.Utils.P;
import com.syrirex.student.Utils.SharedUtils;
import com.syrirex.student.Utils.UI.DensityUtil;

public class ClassFourFragment extends ClassOneFragment implements ExaminationContract.ExaminationView {
    /**
     * Preferences read on every subject lookup, so a change to "type" takes effect on the next
     * call.
     */
    SharedUtils utils = new SharedUtils(P.pred);
    private YoYo.YoYoString flipAnim;
    private YoYo.YoYoString pulseAnim;

    @Override
    protected int getSubjectId() {//传入考试科目key值
        if (utils.getIntValue("type") == 1) {
           return 6;
        } else {
            return 4;
        }
    }

    @Override
    protected String getSubjectParam() {
        if (utils.getIntValue("type") == 1) {
            return "MOTOR_SUBJECT_FOUR";
        } else {
            return "SUBJECT_FOUR";
        }
    }

    /**
     * 每个Fragment的实体内类返回自己的实体内类
     */
    public static ClassFourFragment newInstance(int typeId) {
        ClassFourFragment fragment = new ClassFourFragment();
        Bundle args = new Bundle();
        // The type id is stored under "param1", the same key ClassFragment uses for its argument.
        args.putInt("param1", typeId);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_class_four;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The pivot sits at the centre of a 45dp square: half its pixel size, rounded down by
        // integer division.
        int half = new DensityUtil().dip2px(mActivity, 45) / 2;
        // Both animations repeat forever and reverse on each cycle. They are started again on
        // every onResume and stopped in onPause.
        flipAnim = YoYo.with(Techniques.FlipInY).duration(1200).repeat(ValueAnimator.INFINITE).repeatMode(ValueAnimator.REVERSE).pivot(half, half).playOn(mActivity.findViewById(R.id.iv_study_car_3));
        pulseAnim = YoYo.with(Techniques.Pulse).duration(1200).repeat(ValueAnimator.INFINITE).repeatMode(ValueAnimator.REVERSE).pivot(half, half).playOn(mActivity.findViewById(R.id.iv_study_car_4));

    }

    @Override
    public void onPause() {
        // The null checks cover an onPause with no earlier start. Nulling each handle makes a
        // repeated pause do nothing, and stop(true) also asks YoYo to reset the view.
        if (flipAnim != null) {
            flipAnim.stop(true);
            flipAnim = null;
        }
        if (pulseAnim != null) {
            pulseAnim.stop(true);
            pulseAnim = null;
        }
        super.onPause();
    }
}
