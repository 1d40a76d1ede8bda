/*
 * Looks up each view that VipDetailsActivity keeps in a field and stores it there, then clears
 * those fields again on request. The constructor does every lookup at once against one root view,
 * so each id must exist under that root when the binding is made. A missing id, or a view of the
 * wrong class, stops construction with an exception that names the field. unbind() is the matching
 * teardown and can run only once per binding object.
 */
package com.syrirex.student.change.v6;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.syrirex.student.R;
import com.syrirex.student.Utils.UI.InterceptScrollView;
import com.syrirex.student.Utils.UI.MapContainer;

public class VipDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); unbind() uses null here as the sign that the
     * views are already released.
     */
    private VipDetailsActivity target;

    /**
     * Uses the activity window's decor view as the search root, so the activity's content must
     * already be in the window or the lookups fail.
     */
    public VipDetailsActivity_ViewBinding(VipDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Writes straight into the activity's fields, so they must not be private and their declared
     * types must accept the classes named here. Lookups run in the order written, and the first
     * failure aborts the rest, leaving the earlier fields already set.
     */
    public VipDetailsActivity_ViewBinding(VipDetailsActivity target, View source) {
        this.target = target;

        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
        // This is the only lookup without a class check, so any kind of view under ll_top_padding
        // is accepted.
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
        target.jiage = Utils.findRequiredViewAsType(source, R.id.jiage, "field 'jiage'", TextView.class);
        // tv_btn1 is cast to RelativeLayout, so the field and the layout element must both be that
        // class or a subclass.
        target.tv_btn1 = Utils.findRequiredViewAsType(source, R.id.tv_btn1, "field 'tv_btn1'", RelativeLayout.class);
        target.tvBtn2 = Utils.findRequiredViewAsType(source, R.id.tv_btn2, "field 'tvBtn2'", RoundTextView.class);
    }

    @Override
    public void unbind() {
        // Reads the target into a local before clearing the field, so the views can still be
        // nulled after the binding has let go of the activity.
        VipDetailsActivity target = this.target;
        // A second unbind() call lands here, because the field was nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the activity's references to its views; the activity
        // must not use these fields after unbind().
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
        target.jiage = null;
        target.tv_btn1 = null;
        target.tvBtn2 = null;
    }
}
