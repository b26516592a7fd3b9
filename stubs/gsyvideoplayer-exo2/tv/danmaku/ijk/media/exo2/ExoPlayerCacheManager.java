package tv.danmaku.ijk.media.exo2;

import android.content.Context;
import android.net.Uri;

import com.shuyu.gsyvideoplayer.cache.ICacheManager;

/**
 * Stand-in for GSYVideoPlayer's ExoPlayer cache kernel (gsyvideoplayer-exo2, not served by Maven
 * Central): the platform's player streams straight from the url and keeps no cache.
 */
public class ExoPlayerCacheManager implements ICacheManager {

    @Override
    public Uri playSource(Context context, String url) {
        return Uri.parse(url);
    }
}
