/*
 * Connects VipDetailsActivity's view fields to the views in its layout and clears them again
 * later. The constructor looks up each id under the source view and stores the result in the
 * matching field. ButterKnife's findRequiredView and findRequiredViewAsType throw when a view is
 * missing or has the wrong type, naming the field in the message. unbind nulls every field and the
 * target, and throws IllegalStateException if it has already run.
 */
package com.syrirex.student.VIP;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirex.student.R;
import com.syrirex.student.Utils.UI.InterceptScrollView;
import com.syrirex.student.Utils.UI.MapContainer;

public class VipDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind sets it to null, which marks the binding as cleared.
     */
    private VipDetailsActivity target;

    public VipDetailsActivity_ViewBinding(VipDetailsActivity target) {
        // Without an explicit root, views are searched in the activity window's decor view, so the
        // layout must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public VipDetailsActivity_ViewBinding(VipDetailsActivity target, View source) {
        this.target = target;

        // Every field listed must exist in the layout. A missing id makes construction fail
        // instead of leaving the field null, and the description string names the field in the
        // error.
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
        // llTopPadding is declared as a plain View, so no type check is needed.
        target.llTopPadding = Utils.findRequiredView(source, R.id.ll_top_padding, "field 'llTopPadding'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlUserDetail = Utils.findRequiredViewAsType(source, R.id.rl_user_detail, "field 'rlUserDetail'", RelativeLayout.class);
        target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tvUserName'", TextView.class);
        target.tvOpenState = Utils.findRequiredViewAsType(source, R.id.tv_openState, "field 'tvOpenState'", TextView.class);
        target.tvVipType = Utils.findRequiredViewAsType(source, R.id.tv_vip_type, "field 'tvVipType'", TextView.class);
        target.ivVipAd = Utils.findRequiredViewAsType(source, R.id.iv_vip_ad, "field 'ivVipAd'", ImageView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", MapContainer.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", InterceptScrollView.class);
        target.rcvVipOpen = Utils.findRequiredViewAsType(source, R.id.rcv_vip_open, "field 'rcvVipOpen'", RecyclerView.class);
        target.tvOpenText = Utils.findRequiredViewAsType(source, R.id.tv_open_text, "field 'tvOpenText'", TextView.class);
        target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tvBtn'", TextView.class);
        target.tvDocument = Utils.findRequiredViewAsType(source, R.id.tv_document, "field 'tvDocument'", TextView.class);
        target.rcvQuestion = Utils.findRequiredViewAsType(source, R.id.rcv_question, "field 'rcvQuestion'", RecyclerView.class);
        target.tvSubject0 = Utils.findRequiredViewAsType(source, R.id.tv_subject_0, "field 'tvSubject0'", TextView.class);
        target.tvSubject1 = Utils.findRequiredViewAsType(source, R.id.tv_subject_1, "field 'tvSubject1'", TextView.class);
        target.tvSubject2 = Utils.findRequiredViewAsType(source, R.id.tv_subject_2, "field 'tvSubject2'", TextView.class);
        target.tvSubject3 = Utils.findRequiredViewAsType(source, R.id.tv_subject_3, "field 'tvSubject3'", TextView.class);
        target.tvSubject4 = Utils.findRequiredViewAsType(source, R.id.tv_subject_4, "field 'tvSubject4'", TextView.class);
    }

    @Override
    public void unbind() {
        VipDetailsActivity target = this.target;
        // Guards against unbinding twice, since the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that any later call hits the guard above.
        this.target = null;

        // Nulls the same 21 fields the constructor set, so the activity no longer refers to its
        // views.
        target.rlTitle = null;
        target.llTopPadding = null;
        target.tvTitle = null;
        target.rlUserDetail = null;
        target.ivPhoto = null;
        target.tvUserName = null;
        target.tvOpenState = null;
        target.tvVipType = null;
        target.ivVipAd = null;
        target.container = null;
        target.scrollView = null;
        target.rcvVipOpen = null;
        target.tvOpenText = null;
        target.tvBtn = null;
        target.tvDocument = null;
        target.rcvQuestion = null;
        target.tvSubject0 = null;
        target.tvSubject1 = null;
        target.tvSubject2 = null;
        target.tvSubject3 = null;
        target.tvSubject4 = null;
    }
}
