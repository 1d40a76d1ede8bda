/*
 * Looks up each view the VipVideoActivity screen uses by resource id and stores it in the matching
 * activity field, then sets those same fields back to null on unbind. The one-argument constructor
 * searches the whole window and hands off to the two-argument one, which does every lookup. Unbind
 * may run once per instance, after binding. After it runs, all of the activity's bound view fields
 * are null.
 */
package com.syrirex.student.video;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.syrirex.student.R;
import com.syrirex.student.Utils.UI.NoTouchRecyclerView;

public class VipVideoActivity_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can reach the activity; unbind sets it to null, which marks this binding
     * as spent.
     */
    private VipVideoActivity target;

    public VipVideoActivity_ViewBinding(VipVideoActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public VipVideoActivity_ViewBinding(VipVideoActivity target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call finds the view by id under source and casts it to the
        // given class. If the id is absent it throws, with the quoted field text in the message,
        // so a layout missing any of these ids stops binding at that line.
        target.nsvMain = Utils.findRequiredViewAsType(source, R.id.nsv_main, "field 'nsvMain'", NestedScrollView.class);
        target.acVideoShowPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'acVideoShowPlayer'", StandardGSYVideoPlayer.class);
        target.kmy1 = Utils.findRequiredViewAsType(source, R.id.kmy1, "field 'kmy1'", LinearLayout.class);

        target.tvTopAd = Utils.findRequiredViewAsType(source, R.id.tv_top_ad, "field 'tvTopAd'", TextView.class);
        target.tvAd = Utils.findRequiredViewAsType(source, R.id.tv_ad, "field 'tvAd'", TextView.class);
        target.tvAdOpen = Utils.findRequiredViewAsType(source, R.id.tv_ad_open, "field 'tvAdOpen'", TextView.class);
        target.btnOpen = Utils.findRequiredViewAsType(source, R.id.btn_open, "field 'btnOpen'", Button.class);
        target.tvReWatch = Utils.findRequiredViewAsType(source, R.id.tv_reWatch, "field 'tvReWatch'", TextView.class);
        target.llTryWatchEnd = Utils.findRequiredViewAsType(source, R.id.ll_tryWatchEnd, "field 'llTryWatchEnd'", LinearLayout.class);

        target.llSubject2 = Utils.findRequiredViewAsType(source, R.id.ll_subject2, "field 'llSubject2'", LinearLayout.class);
        target.llSubject3 = Utils.findRequiredViewAsType(source, R.id.ll_subject3, "field 'llSubject3'", LinearLayout.class);

        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvBody = Utils.findRequiredViewAsType(source, R.id.tv_body, "field 'tvBody'", TextView.class);
        target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
        target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);

        target.cvMain = Utils.findRequiredViewAsType(source, R.id.cv_main, "field 'cvMain'", CardView.class);

        // The user list is typed as NoTouchRecyclerView, so the layout must declare that class for
        // this id or the cast check fails.
        target.rvVipUser = Utils.findRequiredViewAsType(source, R.id.rv_vip_user, "field 'rvVipUser'", NoTouchRecyclerView.class);
        target.rvVipVideo = Utils.findRequiredViewAsType(source, R.id.rv_vip_video, "field 'rvVipVideo'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        VipVideoActivity target = this.target;
        // A second unbind call finds the reference already cleared and throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the activity's references to the views, so they can be
        // collected along with the destroyed layout. Activity code that reads these fields after
        // unbind gets null.
        target.nsvMain = null;
        target.acVideoShowPlayer = null;
        target.kmy1 = null;

        target.tvTopAd = null;
        target.tvAd = null;
        target.tvAdOpen = null;
        target.btnOpen = null;
        target.tvReWatch = null;
        target.llTryWatchEnd = null;

        target.llSubject2 = null;
        target.llSubject3 = null;

        target.tvTag = null;
        target.tvTitle = null;
        target.tvBody = null;
        target.tvDes = null;
        target.tvMore = null;

        target.cvMain = null;

        target.rvVipUser = null;
        target.rvVipVideo = null;
    }
}
