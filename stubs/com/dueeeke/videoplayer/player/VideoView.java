// Stand-in for DKVideoPlayer (com.dueeeke.videoplayer.player): the video view. There is no video
// decoding here: it keeps the address and volume, shows nothing, and its play state never changes,
// so the state listener is never called.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class VideoView extends FrameLayout {
    public static final int STATE_IDLE = 0;
    public static final int STATE_PLAYBACK_COMPLETED = 5;

    public interface OnStateChangeListener {
        void onPlayerStateChanged(int playerState);

        void onPlayStateChanged(int playState);
    }

    private String url;
    private int screenScaleType;
    private float leftVolume = 1f;
    private float rightVolume = 1f;
    private OnStateChangeListener onStateChangeListener;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setScreenScaleType(int screenScaleType) {
        this.screenScaleType = screenScaleType;
    }

    public void setVolume(float leftVolume, float rightVolume) {
        this.leftVolume = leftVolume;
        this.rightVolume = rightVolume;
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.onStateChangeListener = listener;
    }

    public int getCurrentPlayState() {
        return STATE_IDLE;
    }

    public void start() {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void replay(boolean resetPosition) {
    }

    public void release() {
    }
}
