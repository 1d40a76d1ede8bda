/*
 * Connects the activity's 19 @BindView fields to views found by id under a root view, and clears
 * them again later. Each lookup goes through Utils.findRequiredViewAsType, which fails with an
 * exception naming the field if the id is absent or the view has a different type. The fields are
 * assigned directly, which works because they are package-private and this class is in the same
 * package. unbind reverses the assignments once, and the target reference is what detects a second
 * call.
 */
package com.syrirex.student.Wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.Creative.view.KbWithWordsCircleProgressBar;
import com.syrirex.student.R;

public class WalletOpenActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while the views are bound; unbind sets it to null to mark that the bindings are
     * gone.
     */
    private WalletOpenActivity target;

    /**
     * Uses the window's decor view as the root, so any view in the activity's layout can be found.
     */
    public WalletOpenActivity_ViewBinding(WalletOpenActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WalletOpenActivity_ViewBinding(WalletOpenActivity target, View source) {
        this.target = target;

        // Each description string names the target field in the error thrown when a lookup fails,
        // so it should be kept in step with the field name.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etIdNo = Utils.findRequiredViewAsType(source, R.id.et_idNo, "field 'etIdNo'", EditText.class);
        target.ivFrontSide = Utils.findRequiredViewAsType(source, R.id.iv_frontSide, "field 'ivFrontSide'", ImageView.class);
        target.ivBackSide = Utils.findRequiredViewAsType(source, R.id.iv_backSide, "field 'ivBackSide'", ImageView.class);
        target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
        target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tvBtn'", TextView.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.llFrontSide = Utils.findRequiredViewAsType(source, R.id.ll_frontSide, "field 'llFrontSide'", LinearLayout.class);
        target.llBackSide = Utils.findRequiredViewAsType(source, R.id.ll_backSide, "field 'llBackSide'", LinearLayout.class);
        target.circleProgress = Utils.findRequiredViewAsType(source, R.id.circle_progress, "field 'circleProgress'", KbWithWordsCircleProgressBar.class);
        target.flCircleProgress = Utils.findRequiredViewAsType(source, R.id.fl_circle_progress, "field 'flCircleProgress'", FrameLayout.class);
        target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
        target.ivCheck_ = Utils.findRequiredViewAsType(source, R.id.iv_check_, "field 'ivCheck_'", ImageView.class);
        target.tvContext_ = Utils.findRequiredViewAsType(source, R.id.tv_context_, "field 'tvContext_'", TextView.class);
        target.rlOpen = Utils.findRequiredViewAsType(source, R.id.rl_open, "field 'rlOpen'", RelativeLayout.class);
        target.llCheck = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
        target.llCheck_ = Utils.findRequiredViewAsType(source, R.id.ll_check_, "field 'llCheck_'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        WalletOpenActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so that any repeat call hits the check above.
        this.target = null;

        // Nulling every view field drops the activity's references to the view tree. Any later
        // access through these fields throws a NullPointerException.
        target.ivBack = null;
        target.rlTop = null;
        target.etName = null;
        target.etIdNo = null;
        target.ivFrontSide = null;
        target.ivBackSide = null;
        target.ivCheck = null;
        target.tvBtn = null;
        target.llBottom = null;
        target.llFrontSide = null;
        target.llBackSide = null;
        target.circleProgress = null;
        target.flCircleProgress = null;
        target.tvContext = null;
        target.ivCheck_ = null;
        target.tvContext_ = null;
        target.rlOpen = null;
        target.llCheck = null;
        target.llCheck_ = null;
    }
}
