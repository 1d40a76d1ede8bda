/*
 * Finds the views of the CreativeActivity layout and stores them in the activity's fields, then
 * clears those fields on request. The one-argument constructor picks the window's decor view as
 * the search root and hands off to the two-argument constructor. That constructor resolves each
 * field by resource ID with a type check. unbind later nulls the same fields, and it can run only
 * once per binding object.
 */
package com.syrirex.student.Creative;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syrirex.student.R;

public class CreativeActivity_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can reach the activity; it is null after unbinding, which is how a
     * second unbind is detected.
     */
    private CreativeActivity target;

    /**
     * Searches the whole window from the decor view, so it must run after the activity's content
     * view is set; otherwise the first required lookup fails.
     */
    public CreativeActivity_ViewBinding(CreativeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lets the caller supply another root view; every ID below must exist somewhere under it.
     */
    public CreativeActivity_ViewBinding(CreativeActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the ID is missing or the view
        // has the wrong class, and the quoted field name goes into that message. Lookups run in
        // order, so a failure leaves the earlier fields set and the later ones untouched.
        target.acCreativeIvBack = Utils.findRequiredViewAsType(source, R.id.ac_creative_iv_back, "field 'acCreativeIvBack'", ImageView.class);
        target.acCreativeTvUsername = Utils.findRequiredViewAsType(source, R.id.ac_creative_tv_username, "field 'acCreativeTvUsername'", TextView.class);
        target.acCreativeLlPublished = Utils.findRequiredViewAsType(source, R.id.ac_creative_ll_published, "field 'acCreativeLlPublished'", LinearLayout.class);
        target.acCreativeTvBrowsing = Utils.findRequiredViewAsType(source, R.id.ac_creative_tv_browsing, "field 'acCreativeTvBrowsing'", TextView.class);
        target.acCreativeTvCollect = Utils.findRequiredViewAsType(source, R.id.ac_creative_tv_collect, "field 'acCreativeTvCollect'", TextView.class);
        target.acCreativeTvComments = Utils.findRequiredViewAsType(source, R.id.ac_creative_tv_comments, "field 'acCreativeTvComments'", TextView.class);
        target.acCreativeTvArticle = Utils.findRequiredViewAsType(source, R.id.ac_creative_tv_article, "field 'acCreativeTvArticle'", TextView.class);
        target.acCreativeTvVideo = Utils.findRequiredViewAsType(source, R.id.ac_creative_tv_video, "field 'acCreativeTvVideo'", TextView.class);
        target.acCreativeRc = Utils.findRequiredViewAsType(source, R.id.ac_creative_rc, "field 'acCreativeRc'", RecyclerView.class);
        target.acCreativeTvLike = Utils.findRequiredViewAsType(source, R.id.ac_creative_tv_like, "field 'acCreativeTvLike'", TextView.class);
        target.acCreativeSrl = Utils.findRequiredViewAsType(source, R.id.ac_creative_srl, "field 'acCreativeSrl'", SmartRefreshLayout.class);
        target.acCreativeLlArticle = Utils.findRequiredViewAsType(source, R.id.ac_creative_ll_article, "field 'acCreativeLlArticle'", LinearLayout.class);
        target.acCreativeLlVideo = Utils.findRequiredViewAsType(source, R.id.ac_creative_ll_video, "field 'acCreativeLlVideo'", LinearLayout.class);
        target.acCreativeLlUserinfo = Utils.findRequiredViewAsType(source, R.id.ac_creative_ll_userinfo, "field 'acCreativeLlUserinfo'", LinearLayout.class);
        target.acCreativeRl = Utils.findRequiredViewAsType(source, R.id.ac_creative_rl, "field 'acCreativeRl'", RelativeLayout.class);
        target.acCreativeLlUndata = Utils.findRequiredViewAsType(source, R.id.ac_creative_ll_undata, "field 'acCreativeLlUndata'", LinearLayout.class);
        target.acCreativeLl = Utils.findRequiredViewAsType(source, R.id.ac_creative_ll, "field 'acCreativeLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copies target to a local before clearing the field, so the nulling below can still reach
        // the activity.
        CreativeActivity target = this.target;
        // A repeated unbind fails loudly here instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references lets the views be freed with the window; activity code that
        // reads these fields afterwards gets null.
        target.acCreativeIvBack = null;
        target.acCreativeTvUsername = null;
        target.acCreativeLlPublished = null;
        target.acCreativeTvBrowsing = null;
        target.acCreativeTvCollect = null;
        target.acCreativeTvComments = null;
        target.acCreativeTvArticle = null;
        target.acCreativeTvVideo = null;
        target.acCreativeRc = null;
        target.acCreativeTvLike = null;
        target.acCreativeSrl = null;
        target.acCreativeLlArticle = null;
        target.acCreativeLlVideo = null;
        target.acCreativeLlUserinfo = null;
        target.acCreativeRl = null;
        target.acCreativeLlUndata = null;
        target.acCreativeLl = null;
    }
}
