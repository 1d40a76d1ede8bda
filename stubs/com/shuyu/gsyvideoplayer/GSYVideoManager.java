// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): the shared player manager. No video is
// ever played or cached here, and no player is ever in window fullscreen.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /** Leaves window fullscreen; true if a player was in it. */
    public static boolean backFromWindowFull(Context context) {
        return false;
    }

    public static void releaseAllVideos() {
    }

    public void clearAllDefaultCache(Context context) {
    }
}
