/*
 * Binds CouponjdActivity's five views by id and clears them, through ButterKnife's Unbinder
 * interface. The single-argument constructor uses the window's decor view as the root, and unbind
 * nulls every field the constructor set.
 */
package com.syrirex.student.Coupon;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class CouponjdActivity_ViewBinding implements Unbinder {
    private CouponjdActivity target;

    @UiThread
    public CouponjdActivity_ViewBinding(CouponjdActivity target) {
        // Without an explicit source view, lookups start from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CouponjdActivity_ViewBinding(CouponjdActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails, naming the field, when the id is absent or the view is of
        // another type.
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.llToast = Utils.findRequiredViewAsType(source, R.id.ll_toast, "field 'llToast'", LinearLayout.class);
        target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
        target.etCoupon = Utils.findRequiredViewAsType(source, R.id.et_coupon, "field 'etCoupon'", EditText.class);
    }

    @Override
    public void unbind() {
        CouponjdActivity target = this.target;
        // Unbinding twice throws rather than being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlTop = null;
        target.recyclerView = null;
        target.llToast = null;
        target.tvCoupon = null;
        target.etCoupon = null;
    }
}
