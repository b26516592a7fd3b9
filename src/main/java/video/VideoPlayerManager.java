package video;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The screens' handle on their video players: the current one (the player that started playing
 * last) and all of them. instance() and getPlayer() give the handle that reports the current
 * player's position.
 */
public class VideoPlayerManager {

    private static final VideoPlayerManager INSTANCE = new VideoPlayerManager();

    private VideoPlayerManager() {
    }

    public static VideoPlayerManager instance() {
        return INSTANCE;
    }

    public static VideoPlayerManager getPlayer() {
        return INSTANCE;
    }

    /** Where the current player stands, in milliseconds; 0 without one. */
    public long getCurrentPosition() {
        StandardGSYVideoPlayer player = GSYVideoManager.getCurrentPlayer();
        return player != null ? player.getCurrentPosition() : 0;
    }

    /** Pauses the current player. */
    public static void pause() {
        StandardGSYVideoPlayer player = GSYVideoManager.getCurrentPlayer();
        if (player != null) {
            player.onVideoPause();
        }
    }

    public static void pauseAll() {
        GSYVideoManager.pauseAllVideos();
    }

    public static void pauseAllVideos() {
        GSYVideoManager.pauseAllVideos();
    }

    /** Stops the current player and lets go of its source. */
    public static void release() {
        StandardGSYVideoPlayer player = GSYVideoManager.getCurrentPlayer();
        if (player != null) {
            player.release();
        }
    }

    public static void releaseCurrent() {
        release();
    }

    public static void releaseAll() {
        GSYVideoManager.releaseAllVideos();
    }

    public static void releaseAllVideos() {
        GSYVideoManager.releaseAllVideos();
    }
}
