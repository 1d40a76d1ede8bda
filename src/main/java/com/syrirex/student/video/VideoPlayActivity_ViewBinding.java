/*
 * Wires six views of a VideoPlayActivity into its fields, and clears them again on unbind. Each
 * lookup uses the view's resource id and expected type, and throws an exception naming the field
 * if the view is missing or has a different type.
 */
package com.syrirex.student.video;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.syrirex.student.R;

public class VideoPlayActivity_ViewBinding implements Unbinder {
    private VideoPlayActivity target;

    /**
     * Looks the views up from the activity window's decor view, so the activity's layout must
     * already be set when this runs.
     */
    public VideoPlayActivity_ViewBinding(VideoPlayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VideoPlayActivity_ViewBinding(VideoPlayActivity target, View source) {
        this.target = target;

        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", StandardGSYVideoPlayer.class);
        target.tvTopAd = Utils.findRequiredViewAsType(source, R.id.tv_top_ad, "field 'tvTopAd'", TextView.class);
        target.tvAd = Utils.findRequiredViewAsType(source, R.id.tv_ad, "field 'tvAd'", TextView.class);
        target.tvAdOpen = Utils.findRequiredViewAsType(source, R.id.tv_ad_open, "field 'tvAdOpen'", TextView.class);
        target.tvReWatch = Utils.findRequiredViewAsType(source, R.id.tv_reWatch, "field 'tvReWatch'", TextView.class);
        target.llTryWatchEnd = Utils.findRequiredViewAsType(source, R.id.ll_tryWatchEnd, "field 'llTryWatchEnd'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field is nulled first, so a second unbind finds
        // null and throws instead of clearing twice.
        VideoPlayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.videoPlayer = null;
        target.tvTopAd = null;
        target.tvAd = null;
        target.tvAdOpen = null;
        target.tvReWatch = null;
        target.llTryWatchEnd = null;
    }
}
