package tv.danmaku.ijk.media.exo2;

import android.net.Uri;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.player.IPlayerManager;

/**
 * Stand-in for GSYVideoPlayer's ExoPlayer kernel (gsyvideoplayer-exo2, not served by Maven
 * Central, nor is ExoPlayer 2 that it runs on): plays on the platform's player in the VideoView.
 */
public class Exo2PlayerManager implements IPlayerManager {

    @Override
    public void setUp(VideoView videoView, Uri uri, boolean looping) {
        videoView.setOnPreparedListener(mp -> mp.setLooping(looping));
        videoView.setVideoURI(uri);
    }
}
