package com.shuyu.gsyvideoplayer.player;

/**
 * Stand-in for GSYVideoPlayer's PlayerFactory (not served by Maven Central): the kernel class
 * that every player uses, the platform's own by default.
 */
public class PlayerFactory {
    private static Class<? extends IPlayerManager> playManager;

    public static void setPlayManager(Class<? extends IPlayerManager> playManager) {
        PlayerFactory.playManager = playManager;
    }

    public static IPlayerManager getPlayManager() {
        if (playManager != null) {
            try {
                return playManager.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return (videoView, uri, looping) -> {
            videoView.setOnPreparedListener(mp -> mp.setLooping(looping));
            videoView.setVideoURI(uri);
        };
    }
}
