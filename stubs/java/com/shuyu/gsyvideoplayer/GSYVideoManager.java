// Stand-in for GSYVideoPlayer's GSYVideoManager (com.shuyu.gsyvideoplayer, not served): one
// process-wide holder of the playing MediaPlayer with its list position and tag.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;

public class GSYVideoManager {

    /** Id of a full-window player view added to the activity's content frame. */
    public static final int FULLSCREEN_ID = View.generateViewId();

    private static GSYVideoManager instance;

    private MediaPlayer player;
    private int playPosition = -1;
    private String playTag = "";
    private boolean pausedByManager;

    public static synchronized GSYVideoManager instance() {
        if (instance == null) {
            instance = new GSYVideoManager();
        }
        return instance;
    }

    /** Called by a player when it starts: the previous one is released. */
    public void setPlayer(MediaPlayer mediaPlayer, int position, String tag) {
        if (player != null && player != mediaPlayer) {
            player.release();
        }
        player = mediaPlayer;
        playPosition = position;
        playTag = tag == null ? "" : tag;
        pausedByManager = false;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public String getPlayTag() {
        return playTag;
    }

    /** Removes a full-window player from the activity, if one shows; true when it did. */
    public static boolean backFromWindowFull(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) {
            return false;
        }
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        View full = content == null ? null : content.findViewById(FULLSCREEN_ID);
        if (full == null) {
            return false;
        }
        ((ViewGroup) full.getParent()).removeView(full);
        return true;
    }

    public static void onPause() {
        GSYVideoManager m = instance();
        try {
            if (m.player != null && m.player.isPlaying()) {
                m.player.pause();
                m.pausedByManager = true;
            }
        } catch (IllegalStateException ignored) {
            // the player is in its error state: nothing plays
        }
    }

    /** Restarts what onPause paused; seek=true goes back to the start. */
    public static void onResume(boolean seek) {
        GSYVideoManager m = instance();
        if (m.player != null && m.pausedByManager) {
            m.pausedByManager = false;
            if (seek) {
                m.player.seekTo(0);
            }
            m.player.start();
        }
    }

    public static void releaseAllVideos() {
        GSYVideoManager m = instance();
        if (m.player != null) {
            m.player.release();
            m.player = null;
        }
        m.playPosition = -1;
        m.playTag = "";
        m.pausedByManager = false;
    }
}
