package com.shuyu.gsyvideoplayer.player;

import android.net.Uri;
import android.widget.VideoView;

/**
 * Stand-in for GSYVideoPlayer's player kernel (com.shuyu.gsyvideoplayer, not served by Maven
 * Central): sets a source on the view that plays it.
 */
public interface IPlayerManager {
    void setUp(VideoView videoView, Uri uri, boolean looping);
}
