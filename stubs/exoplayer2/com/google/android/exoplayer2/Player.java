/*
 * Declares only a handful of the library Player's methods, along with its state and repeat
 * constants.
 */
package com.google.android.exoplayer2;

import android.view.SurfaceView;

/** Stand-in for ExoPlayer 2's Player (not served by Maven Central); ExoPlayer.Builder makes one. */
public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    int REPEAT_MODE_OFF = 0;
    int REPEAT_MODE_ONE = 1;
    int REPEAT_MODE_ALL = 2;

    interface Listener {
        default void onPlaybackStateChanged(int playbackState) {
        }

        default void onPlayerError(PlaybackException error) {
        }
    }

    void addListener(Listener listener);

    void removeListener(Listener listener);

    void setRepeatMode(int repeatMode);

    void setMediaItem(MediaItem mediaItem);

    void prepare();

    void play();

    void pause();

    boolean isPlaying();

    int getPlaybackState();

    void setVideoSurfaceView(SurfaceView surfaceView);

    void release();
}
