package com.shuyu.gsyvideoplayer.video.base;

/** Stand-in for GSYVideoPlayer's bridge to a player's kernel (not served by Maven Central). */
public interface GSYVideoViewBridge {

    /** Moves playback to the time in milliseconds. */
    void seekTo(long time);
}
