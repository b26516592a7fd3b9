package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.cache.CacheFactory;
import com.shuyu.gsyvideoplayer.cache.ICacheManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

/**
 * Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu.gsyvideoplayer, not served by
 * Maven Central): the platform's VideoView under a bar with back button and title, a thumbnail
 * until playback starts, and a fullscreen button that turns the screen unless the caller's
 * OrientationUtils does (its id, fullscreen, is the library's). The source goes through
 * PlayerFactory's kernel and, when caching, CacheFactory's. A tap on a player not yet started plays
 * the address given to setUp; then, with touch on, a tap pauses or resumes.
 */
public class StandardGSYVideoPlayer extends FrameLayout {
    private final VideoView videoView;
    private final FrameLayout thumbImageViewLayout;
    private final TextView titleTextView;
    private final ImageView backButton;
    private final ImageView fullscreenButton;
    private String url;
    private boolean cacheWithPlay;
    private boolean isTouchWiget = true;
    private boolean needOrientationUtils = true;
    private boolean pausedByLifecycle;
    private boolean started;
    private VideoAllCallBack videoAllCallBack;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        thumbImageViewLayout = new FrameLayout(context);
        addView(thumbImageViewLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout topBar = new LinearLayout(context);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        topBar.addView(backButton);
        topBar.addView(titleTextView);
        addView(topBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        fullscreenButton = new ImageView(context);
        fullscreenButton.setId(com.shuyu.gsyvideoplayer.R.id.fullscreen);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        fullscreenButton.setOnClickListener(v -> {
            if (needOrientationUtils && getContext() instanceof Activity) {
                Activity activity = (Activity) getContext();
                activity.setRequestedOrientation(activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        });
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));

        videoView.setOnPreparedListener(mp -> {
            thumbImageViewLayout.setVisibility(View.GONE);
            if (videoAllCallBack != null) {
                videoAllCallBack.onPrepared(url);
            }
        });
        videoView.setOnCompletionListener(mp -> {
            if (videoAllCallBack != null) {
                videoAllCallBack.onAutoComplete(url);
            }
        });
        // A tap here starts, pauses or resumes the video. In the library, a tap shows or hides the
        // controls, and isTouchWiget governs swipe gestures instead.
        setOnClickListener(v -> {
            if (!started) {
                startPlayLogic();
            } else if (isTouchWiget) {
                if (videoView.isPlaying()) {
                    videoView.pause();
                } else {
                    videoView.start();
                }
            }
        });
        GSYVideoManager.register(this);
    }

    /** cacheWithPlay: play through CacheFactory's cache kernel, when one is set. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.cacheWithPlay = cacheWithPlay;
        titleTextView.setText(title);
        return true;
    }

    public void setThumbImageView(View view) {
        thumbImageViewLayout.removeAllViews();
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        thumbImageViewLayout.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        thumbImageViewLayout.setVisibility(View.VISIBLE);
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    /** Whether the video is playing now. */
    public boolean isInPlayingState() {
        // True only while the VideoView is playing; the library's check also counts a paused or
        // preparing player as in a playing state.
        return videoView.isPlaying();
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        this.isTouchWiget = isTouchWiget;
    }

    /** Whether the player turns the screen itself; with an OrientationUtils set up by the caller, false. */
    public void setNeedOrientationUtils(boolean needOrientationUtils) {
        this.needOrientationUtils = needOrientationUtils;
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        this.videoAllCallBack = videoAllCallBack;
    }

    public void startPlayLogic() {
        if (url == null) {
            return;
        }
        ICacheManager cacheManager = cacheWithPlay ? CacheFactory.getCacheManager() : null;
        Uri source = cacheManager != null ? cacheManager.playSource(getContext(), url) : Uri.parse(url);
        // Looping is always passed as false here, while the library's player can loop.
        PlayerFactory.getPlayManager().setUp(videoView, source, false);
        videoView.start();
        started = true;
        GSYVideoManager.setCurrentPlayer(this);
    }

    /** Where playback stands, in milliseconds. */
    public long getCurrentPosition() {
        return videoView.getCurrentPosition();
    }

    public GSYVideoViewBridge getGSYVideoManager() {
        // Each call builds a new bridge that can only seek, clamping times past Integer.MAX_VALUE
        // milliseconds; the library returns its shared manager.
        return time -> videoView.seekTo((int) Math.min(time, Integer.MAX_VALUE));
    }

    public void onVideoPause() {
        if (videoView.isPlaying()) {
            videoView.pause();
            pausedByLifecycle = true;
        }
    }

    public void onVideoResume() {
        if (pausedByLifecycle) {
            pausedByLifecycle = false;
            videoView.start();
        }
    }

    /** Stops playback and lets go of the source. */
    public void release() {
        videoView.stopPlayback();
        started = false;
        thumbImageViewLayout.setVisibility(View.VISIBLE);
    }
}
