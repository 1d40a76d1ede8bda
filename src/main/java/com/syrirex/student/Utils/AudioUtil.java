/*
 * Plays one online audio stream at a time with MediaPlayer and reports its progress through an
 * overridable Listener. playOnlineSound first calls stopAudio, then prepares the new player
 * asynchronously and records its listener in the shared static list. The prepared callback starts
 * playback, and completion releases the player and drops it from the list. stopAudio notifies the
 * listener through onError before releasing the player.
 */
package com.syrirex.student.Utils;

import android.media.MediaPlayer;

import com.syrirex.student.SignUp.view.LogUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/***
 * 音频工具类
 */
public class AudioUtil {
    /**
     * Holds the players that are preparing or playing, each reached through the Listener that
     * holds it; entries leave on completion or through stopAudio.
     */
    static List<Listener> list = new ArrayList<>();

    public static class Listener {
        MediaPlayer mp = null;

        protected void onPrepared(MediaPlayer mp) {
        }

        protected void onCompletion(MediaPlayer mp) {
        }

        protected void onError(MediaPlayer mp, int what, int extra) {
        }

        public void setMediaPlayer(MediaPlayer mp) {
            this.mp = mp;
        }
    }

    /***
     * url 在线音频播放
     */
    public static void playOnlineSound(String url) {
        playOnlineSound(url, null);
    }

    /***
     * 停止音频操作
     */
    public static void stopAudio() {
        ListIterator<Listener> iterator = list.listIterator();
        // Handles only the first entry. Because playOnlineSound stops before it adds, that is the
        // only one when playback is started here.
        if (iterator.hasNext()) {
            Listener listener = iterator.next();
            // Passing 0 for what and extra marks this as a stop rather than a player-reported
            // error.
            listener.onError(listener.mp, 0, 0);
            listener.mp.release();
            iterator.remove();
        }
    }

    /***
     * 在线音频播放，带回调
     */
    synchronized public static void playOnlineSound(String url, Listener listener) {
        stopAudio();
        MediaPlayer player = new MediaPlayer();//新建音频播放器
        try {
            player.setDataSource(url);//设置音频文件路径
            player.prepareAsync();
            if (null == listener) {
                listener = new Listener();
            }
            listener.setMediaPlayer(player);
            list.add(listener);
            Listener finalListener = listener;
            player.setOnPreparedListener(mp -> {
                mp.start();
                finalListener.onPrepared(mp);
            });
            player.setOnCompletionListener(mp -> {
                if (null != mp) {
                    mp.release();
                    list.remove(finalListener);
                }
                finalListener.onCompletion(mp);
            });
            player.setOnErrorListener((mp, what, extra) -> {
                finalListener.onError(mp, what, extra);
                // Returning false makes MediaPlayer also call the completion listener, which
                // releases the player and removes it from the list.
                return false;
            });
        } catch (IOException e) {
            LogUtils.i(AudioUtil.class.getName(), e.getLocalizedMessage());
            if (null != listener) {
                listener.onError(player, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
            }
            player.release();
        }
    }
}
