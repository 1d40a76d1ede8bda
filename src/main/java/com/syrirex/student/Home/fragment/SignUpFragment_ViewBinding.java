/*
 * Binds the fragment's view fields to views in an inflated layout and releases them again. The
 * constructor looks up each required view by id in the given root view, casts it to the field's
 * type and stores it on the target fragment. unbind later clears each of those fields and drops
 * the fragment reference. The two calls are paired: a binding object serves one view hierarchy,
 * and unbind may run once, since a second call throws.
 */
package com.syrirex.student.Home.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syrirex.student.R;
import com.youth.banner.Banner;

/**
 * Implements ButterKnife's Unbinder so the owner can keep the binding and release all bound views
 * through one interface call when its view goes away.
 */
public class SignUpFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields were filled in; it stays set from construction until unbind, and a
     * null here is what marks the binding as already released.
     */
    private SignUpFragment target;

    /**
     * Each lookup uses ButterKnife's required-view helper, which throws an exception naming the
     * quoted field if the id is absent from source or the view has another type. A layout missing
     * any of these ids therefore fails at bind time rather than later, on first use of the field.
     */
    public SignUpFragment_ViewBinding(SignUpFragment target, View source) {
        this.target = target;

        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", ClassicsHeader.class);
        target.fmSignUpSrl = Utils.findRequiredViewAsType(source, R.id.fm_signUp_srl, "field 'fmSignUpSrl'", SmartRefreshLayout.class);
        target.rlService = Utils.findRequiredViewAsType(source, R.id.rl_service, "field 'rlService'", RelativeLayout.class);
        target.rcService = Utils.findRequiredViewAsType(source, R.id.rc_service, "field 'rcService'", RecyclerView.class);
        target.llDots = Utils.findRequiredViewAsType(source, R.id.ll_dots, "field 'llDots'", LinearLayout.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        target.tvCourseRed = Utils.findRequiredViewAsType(source, R.id.tv_course_red, "field 'tvCourseRed'", TextView.class);
        target.tvCourseNumRed = Utils.findRequiredViewAsType(source, R.id.tv_courseNum_red, "field 'tvCourseNumRed'", TextView.class);
        target.tvCourseFeeRed = Utils.findRequiredViewAsType(source, R.id.tv_courseFee_red, "field 'tvCourseFeeRed'", TextView.class);
        target.tvCourseBtnRed = Utils.findRequiredViewAsType(source, R.id.tv_courseBtn_red, "field 'tvCourseBtnRed'", TextView.class);
        target.tvCourseBlue = Utils.findRequiredViewAsType(source, R.id.tv_course_blue, "field 'tvCourseBlue'", TextView.class);
        target.tvCourseNumBlue = Utils.findRequiredViewAsType(source, R.id.tv_courseNum_blue, "field 'tvCourseNumBlue'", TextView.class);
        target.tvCourseFeeBlue = Utils.findRequiredViewAsType(source, R.id.tv_courseFee_blue, "field 'tvCourseFeeBlue'", TextView.class);
        target.tvCourseBtnBlue = Utils.findRequiredViewAsType(source, R.id.tv_courseBtn_blue, "field 'tvCourseBtnBlue'", TextView.class);
        target.llCourse = Utils.findRequiredViewAsType(source, R.id.ll_course, "field 'llCourse'", LinearLayout.class);
        target.btnConsulting = Utils.findRequiredViewAsType(source, R.id.btn_consulting, "field 'btnConsulting'", Button.class);
        target.llCoachMore = Utils.findRequiredViewAsType(source, R.id.ll_coach_more, "field 'llCoachMore'", LinearLayout.class);
        // The field rcCoach is read from the id rcv_coach, so renaming either the id or the field
        // means changing this line as well.
        target.rcCoach = Utils.findRequiredViewAsType(source, R.id.rcv_coach, "field 'rcCoach'", RecyclerView.class);
        target.llCoach = Utils.findRequiredViewAsType(source, R.id.ll_coach, "field 'llCoach'", LinearLayout.class);
        target.rlRed = Utils.findRequiredViewAsType(source, R.id.rl_red, "field 'rlRed'", RelativeLayout.class);
        target.rlBlue = Utils.findRequiredViewAsType(source, R.id.rl_blue, "field 'rlBlue'", RelativeLayout.class);
        target.tvCoach = Utils.findRequiredViewAsType(source, R.id.tv_coach, "field 'tvCoach'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.vTab_ = Utils.findRequiredViewAsType(source, R.id.v_tab_, "field 'vTab_'", LinearLayout.class);
        target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
        target.nsvMain = Utils.findRequiredViewAsType(source, R.id.nsv_main, "field 'nsvMain'", NestedScrollView.class);
        target.couponjd = Utils.findRequiredViewAsType(source, R.id.couponjd, "field 'couponjd'", ImageView.class);
        target.vpSign = Utils.findRequiredViewAsType(source, R.id.vp_sign, "field 'vpSign'", ViewPager.class);
    }

    @Override
    public void unbind() {
        // The reference is copied and this.target is nulled before the fields are cleared, so a
        // repeated call finds null and throws instead of silently running again.
        SignUpFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field set in the constructor is reset to null here, so the fragment keeps no
        // reference to views of a released hierarchy; a field added to the constructor needs a
        // matching line in this list.
        target.header = null;
        target.fmSignUpSrl = null;
        target.rlService = null;
        target.rcService = null;
        target.llDots = null;
        target.address = null;
        target.llAddress = null;
        target.llSearch = null;
        target.llTitle = null;
        target.tvCourseRed = null;
        target.tvCourseNumRed = null;
        target.tvCourseFeeRed = null;
        target.tvCourseBtnRed = null;
        target.tvCourseBlue = null;
        target.tvCourseNumBlue = null;
        target.tvCourseFeeBlue = null;
        target.tvCourseBtnBlue = null;
        target.llCourse = null;
        target.btnConsulting = null;
        target.llCoachMore = null;
        target.rcCoach = null;
        target.llCoach = null;
        target.rlRed = null;
        target.rlBlue = null;
        target.tvCoach = null;
        target.tabLayout = null;
        target.banner = null;
        target.vTab_ = null;
        target.llTab = null;
        target.nsvMain = null;
        target.couponjd = null;
        target.vpSign = null;
    }
}
