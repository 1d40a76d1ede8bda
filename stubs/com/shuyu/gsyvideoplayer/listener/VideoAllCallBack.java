// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): player events. objects[0] is the title
// and objects[1] the player, as in the library.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onPrepared(String url, Object... objects);

    void onAutoComplete(String url, Object... objects);

    void onEnterFullscreen(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);
}
