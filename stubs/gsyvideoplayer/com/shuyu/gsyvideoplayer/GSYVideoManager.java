package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Stand-in for GSYVideoPlayer's GSYVideoManager (not served by Maven Central): the players in use,
 * and the one that started playing last.
 */
public class GSYVideoManager {
    private static final Set<StandardGSYVideoPlayer> PLAYERS =
            Collections.newSetFromMap(new WeakHashMap<>());
    private static WeakReference<StandardGSYVideoPlayer> currentPlayer = new WeakReference<>(null);

    public static void register(StandardGSYVideoPlayer player) {
        PLAYERS.add(player);
    }

    public static void setCurrentPlayer(StandardGSYVideoPlayer player) {
        currentPlayer = new WeakReference<>(player);
    }

    /** The player that started playing last, or null. */
    public static StandardGSYVideoPlayer getCurrentPlayer() {
        return currentPlayer.get();
    }

    /** Pauses every player. */
    public static void pauseAllVideos() {
        for (StandardGSYVideoPlayer player : PLAYERS.toArray(new StandardGSYVideoPlayer[0])) {
            player.onVideoPause();
        }
    }

    /** Stops and releases every player. */
    public static void releaseAllVideos() {
        for (StandardGSYVideoPlayer player : PLAYERS.toArray(new StandardGSYVideoPlayer[0])) {
            player.release();
        }
    }
}
