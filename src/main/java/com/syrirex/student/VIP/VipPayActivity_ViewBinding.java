/*
 * Binds VipPayActivity's view fields by id and clears them on unbind, following the ButterKnife
 * Unbinder contract. Each lookup must succeed before the activity can use the fields.
 */
package com.syrirex.student.VIP;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;

public class VipPayActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind, which sets it to null to mark the binding as spent.
     */
    private VipPayActivity target;

    public VipPayActivity_ViewBinding(VipPayActivity target) {
        // With no source given, the lookups search the activity's whole window via its decor view.
        this(target, target.getWindow().getDecorView());
    }

    public VipPayActivity_ViewBinding(VipPayActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is not in the layout or the view is not of the
        // given class; the quoted field name goes into that error.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
        target.ivCheckWeChat = Utils.findRequiredViewAsType(source, R.id.iv_check_weChat, "field 'ivCheckWeChat'", ImageView.class);
        target.llCheckWeChat = Utils.findRequiredViewAsType(source, R.id.ll_check_weChat, "field 'llCheckWeChat'", LinearLayout.class);
        target.llWeChat = Utils.findRequiredViewAsType(source, R.id.ll_weChat, "field 'llWeChat'", LinearLayout.class);
        target.ivCheckZhifubao = Utils.findRequiredViewAsType(source, R.id.iv_check_zhifubao, "field 'ivCheckZhifubao'", ImageView.class);
        target.llCheckZhifubao = Utils.findRequiredViewAsType(source, R.id.ll_check_zhifubao, "field 'llCheckZhifubao'", LinearLayout.class);
        target.llZfb = Utils.findRequiredViewAsType(source, R.id.ll_zfb, "field 'llZfb'", LinearLayout.class);
        target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        VipPayActivity target = this.target;
        // A second unbind fails here instead of nulling fields on a target already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be collected; the activity must not touch them after
        // unbind.
        target.ivBack = null;
        target.tvFee = null;
        target.ivCheckWeChat = null;
        target.llCheckWeChat = null;
        target.llWeChat = null;
        target.ivCheckZhifubao = null;
        target.llCheckZhifubao = null;
        target.llZfb = null;
        target.rlLayout = null;
    }
}
