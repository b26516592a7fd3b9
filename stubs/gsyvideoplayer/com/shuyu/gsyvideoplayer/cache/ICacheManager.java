package com.shuyu.gsyvideoplayer.cache;

import android.content.Context;
import android.net.Uri;

/**
 * Stand-in for GSYVideoPlayer's cache kernel (not served by Maven Central): where a url is played
 * from when the player caches while it plays.
 */
public interface ICacheManager {
    Uri playSource(Context context, String url);
}
