// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): the standard player view. There is no
// video decoding here: it shows the cover view, the title, a back and a fullscreen button, keeps
// the address it is given, and plays it on the clock only: started, it reports prepared, then its
// position each second, and completion after DURATION (every video lasts that long here).
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

public class StandardGSYVideoPlayer extends FrameLayout {
    private final FrameLayout thumbContainer;
    private final TextView titleTextView;
    private final ImageView backButton;
    private final ImageView fullscreenButton;
    private String url;
    private long seekOnStart;
    private VideoAllCallBack videoAllCallBack;
    private LockClickListener lockClickListener;
    private GSYVideoProgressListener progressListener;
    public static final int DURATION = 60 * 1000;
    private final Handler clock = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private int position;
    private boolean started;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        thumbContainer = new FrameLayout(context);
        addView(thumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        addView(backButton, new LayoutParams(size, size, Gravity.TOP | Gravity.START));
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, size, Gravity.TOP | Gravity.START);
        titleParams.leftMargin = size;
        titleTextView.setGravity(Gravity.CENTER_VERTICAL);
        addView(titleTextView, titleParams);
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        addView(fullscreenButton, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.END));
        // A tap on the player is a tap on its start button.
        setOnClickListener(v -> startPlayLogic());
    }

    /** Keeps the address and shows the title; cacheWithPlay has no meaning here. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        titleTextView.setText(title);
        return true;
    }

    public String getUrl() {
        return url;
    }

    public void setThumbImageView(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        thumbContainer.removeAllViews();
        thumbContainer.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    /** The player playing now (this one; there is no separate fullscreen player here). */
    public StandardGSYVideoPlayer getCurrentPlayer() {
        return this;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        this.videoAllCallBack = callBack;
    }

    public void setLockClickListener(LockClickListener listener) {
        this.lockClickListener = listener;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        this.progressListener = listener;
    }

    public void setSeekOnStart(long seekOnStart) {
        this.seekOnStart = seekOnStart;
    }

    /** Starts playing the address from the seek-on-start position. */
    public void startPlayLogic() {
        if (url == null || url.isEmpty()) {
            return;
        }
        position = (int) seekOnStart;
        started = true;
        clock.removeCallbacks(tick);
        if (videoAllCallBack != null) {
            videoAllCallBack.onPrepared(url, titleTextView.getText(), this);
        }
        clock.postDelayed(tick, 1000);
    }

    private void tick() {
        position = Math.min(DURATION, position + 1000);
        if (progressListener != null) {
            progressListener.onProgress(position * 100 / DURATION, 0, position, DURATION);
        }
        if (position < DURATION) {
            clock.postDelayed(tick, 1000);
        } else if (videoAllCallBack != null) {
            videoAllCallBack.onAutoComplete(url, titleTextView.getText(), this);
        }
    }

    public void onVideoPause() {
        clock.removeCallbacks(tick);
    }

    public void onVideoResume() {
        onVideoResume(true);
    }

    /** Goes on playing a started, unfinished video. */
    public void onVideoResume(boolean seek) {
        if (started && position < DURATION && !clock.hasCallbacks(tick)) {
            clock.postDelayed(tick, 1000);
        }
    }

    public void release() {
        clock.removeCallbacks(tick);
        started = false;
    }

    /** Window fullscreen is not available here; the player stays where it is. */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        return this;
    }

    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
    }
}
