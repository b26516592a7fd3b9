/*
 * Adapts ExoPlayer to the picture selector's VideoPlayerEngine for a StyledPlayerView.
 * onCreateVideoPlayer makes a view without controls. onPlayerAttachedToWindow builds an ExoPlayer
 * for it and registers mPlayerListener, and onStarPlayer then loads and plays a LocalMedia.
 * onResume and onPause drive that player, and detach or destroy releases it. mPlayerListener
 * forwards ExoPlayer state changes to every OnPlayerListener in the shared list. Calls made before
 * attach or after detach find no player on the view and do nothing.
 */
package com.android.solove.yuncang.utils;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.engine.VideoPlayerEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnPlayerListener;

import java.io.File;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * @explain：基于ExoPlayer的媒体播放器实现，用于播放网络或本地的音频或视频。
 */
public class ExoPlayerEngine implements VideoPlayerEngine<StyledPlayerView> {

    /**
     * A copy-on-write list makes each add or remove build a new array, so the dispatch loops below
     * never see a half-updated list.
     */
    private final CopyOnWriteArrayList<OnPlayerListener> listeners = new CopyOnWriteArrayList<>();
    private final Player.Listener mPlayerListener = new Player.Listener() {

        @Override
        public void onPlaybackStateChanged(int state) {
            // These are ExoPlayer's STATE_READY (3), STATE_BUFFERING (2) and STATE_ENDED (4);
            // STATE_IDLE (1) produces no callback.
            if (state == 3 /* 就绪状态 */) {
                for (int i = 0; i < listeners.size(); i++) {
                    OnPlayerListener listener = listeners.get(i);
                    listener.onPlayerReady();
                }
            } else if (state == 2 /* 加载状态 */) {
                for (int i = 0; i < listeners.size(); i++) {
                    OnPlayerListener listener = listeners.get(i);
                    listener.onPlayerLoading();
                }
            } else if (state == 4 /* 结束状态 */) {
                for (int i = 0; i < listeners.size(); i++) {
                    OnPlayerListener listener = listeners.get(i);
                    listener.onPlayerEnd();
                }
            }
        }

        @Override
        public void onPlayerError(PlaybackException error) {
            for (int i = 0; i < listeners.size(); i++) {
                OnPlayerListener listener = listeners.get(i);
                listener.onPlayerError();
            }
        }
    };

    @Override
    public void addPlayListener(OnPlayerListener listener) {
        // The contains check keeps duplicates out, so each listener gets one callback per event.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void removePlayListener(OnPlayerListener listener) {
        // Passing null removes every listener at once.
        if (listener != null) {
            listeners.remove(listener);
        } else {
            listeners.clear();
        }
    }

    @Override
    public View onCreateVideoPlayer(Context context) {
        StyledPlayerView playerView = new StyledPlayerView(context);
        // 禁用预览控件
        playerView.setUseController(false);
        return playerView;
    }

    @Override
    public void onPlayerAttachedToWindow(StyledPlayerView player) {
        // A new ExoPlayer is built on each attach, and the detach method releases it, so attach
        // and detach must come in pairs.
        Player videoPlayer = new ExoPlayer.Builder(player.getContext())
                .build();
        player.setPlayer(videoPlayer);
        videoPlayer.addListener(mPlayerListener);
    }

    @Override
    public void onStarPlayer(StyledPlayerView player, LocalMedia media) {
        Player videoPlayer = player.getPlayer();
        if (videoPlayer != null) {
            String path = media.getAvailablePath();
            MediaItem mediaItem;
            if (PictureMimeType.isContent(path)) {
                mediaItem = MediaItem.fromUri(Uri.parse(path));
            } else if (PictureMimeType.isHasHttp(path)) {
                mediaItem = MediaItem.fromUri(path);
            } else {
                mediaItem = MediaItem.fromUri(Uri.fromFile(new File(path)));
            }
            // The selector's isLoopAutoPlay setting makes the video repeat endlessly; otherwise it
            // plays once and fires onPlayerEnd.
            int repeatMode = (SelectorProviders.getInstance().getSelectorConfig().isLoopAutoPlay) ? Player.REPEAT_MODE_ALL : Player.REPEAT_MODE_OFF;
            videoPlayer.setRepeatMode(repeatMode);
            videoPlayer.setMediaItem(mediaItem);
            // The repeat mode and media item are set before prepare(), and play() is called last
            // to start playback once the player is ready.
            videoPlayer.prepare();
            videoPlayer.play();
        }
    }

    @Override
    public void onResume(StyledPlayerView player) {
        // Resume and pause act only on a player that is still bound to the view.
        Player videoPlayer = player.getPlayer();
        if (videoPlayer != null) {
            videoPlayer.play();
        }
    }

    @Override
    public void onPause(StyledPlayerView player) {
        Player videoPlayer = player.getPlayer();
        if (videoPlayer != null) {
            videoPlayer.pause();
        }
    }

    @Override
    public void onPlayerDetachedFromWindow(StyledPlayerView player) {
        Player videoPlayer = player.getPlayer();
        if (videoPlayer != null) {
            // The listener is removed before release so no further callbacks reach the
            // OnPlayerListeners.
            videoPlayer.removeListener(mPlayerListener);
            videoPlayer.release();
            player.setPlayer(null);
        }
    }

    @Override
    public void destroy(StyledPlayerView player) {
        // Releases the player and drops the listener, but unlike detach it does not unbind the
        // player from the view.
        Player videoPlayer = player.getPlayer();
        if (videoPlayer != null) {
            videoPlayer.removeListener(mPlayerListener);
            videoPlayer.release();
        }
    }

    @Override
    public boolean isPlaying(StyledPlayerView player) {
        Player videoPlayer = player.getPlayer();
        // Reports false when no player is bound.
        return videoPlayer != null && videoPlayer.isPlaying();
    }
}
