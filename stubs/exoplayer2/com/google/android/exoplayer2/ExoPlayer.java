/*
 * Runs a platform MediaPlayer: setMediaItem must come before prepare, which replaces any earlier
 * MediaPlayer, and MediaPlayer's callbacks set the state that is posted to the listeners.
 */
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for ExoPlayer 2 (com.google.android.exoplayer2, not served by Maven Central): the
 * Builder makes a Player on the platform's MediaPlayer, which reports buffering, ready, ended and
 * errors to its listeners on the main thread, as ExoPlayer does.
 */
public interface ExoPlayer extends Player {

    final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public ExoPlayer build() {
            return new MediaPlayerExoPlayer(context);
        }
    }

    final class MediaPlayerExoPlayer implements ExoPlayer, SurfaceHolder.Callback {
        private final Context context;
        private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
        /**
         * Events always go to the main looper; ExoPlayer by default uses the looper of the thread
         * that built it.
         */
        private final Handler handler = new Handler(Looper.getMainLooper());
        private MediaPlayer mediaPlayer;
        private MediaItem mediaItem;
        private SurfaceView surfaceView;
        private int state = STATE_IDLE;
        private int repeatMode = REPEAT_MODE_OFF;
        private boolean playWhenReady;

        MediaPlayerExoPlayer(Context context) {
            this.context = context;
        }

        private void setState(int state) {
            if (this.state != state) {
                this.state = state;
                handler.post(() -> {
                    for (Listener listener : listeners) {
                        listener.onPlaybackStateChanged(state);
                    }
                });
            }
        }

        private void fail(String message, Throwable cause, int code) {
            setState(STATE_IDLE);
            PlaybackException error = new PlaybackException(message, cause, code);
            handler.post(() -> {
                for (Listener listener : listeners) {
                    listener.onPlayerError(error);
                }
            });
        }

        @Override
        public void addListener(Listener listener) {
            listeners.addIfAbsent(listener);
        }

        @Override
        public void removeListener(Listener listener) {
            listeners.remove(listener);
        }

        @Override
        public void setRepeatMode(int repeatMode) {
            this.repeatMode = repeatMode;
            if (mediaPlayer != null) {
                mediaPlayer.setLooping(repeatMode != REPEAT_MODE_OFF);
            }
        }

        @Override
        public void setMediaItem(MediaItem mediaItem) {
            this.mediaItem = mediaItem;
        }

        @Override
        public void prepare() {
            if (mediaItem == null) {
                return;
            }
            releasePlayer();
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setLooping(repeatMode != REPEAT_MODE_OFF);
            mediaPlayer.setOnPreparedListener(mp -> {
                setState(STATE_READY);
                if (playWhenReady) {
                    mp.start();
                }
            });
            mediaPlayer.setOnCompletionListener(mp -> setState(STATE_ENDED));
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                // The reported code is MediaPlayer's what value, not one of ExoPlayer's
                // PlaybackException ERROR_CODE constants.
                fail("MediaPlayer error " + what + "/" + extra, null, what);
                return true;
            });
            if (surfaceView != null && surfaceView.getHolder().getSurface() != null
                    && surfaceView.getHolder().getSurface().isValid()) {
                mediaPlayer.setDisplay(surfaceView.getHolder());
            }
            try {
                mediaPlayer.setDataSource(context, mediaItem.uri);
                setState(STATE_BUFFERING);
                mediaPlayer.prepareAsync();
            } catch (Exception e) {
                fail(e.getMessage(), e, 0);
            }
        }

        @Override
        public void play() {
            playWhenReady = true;
            if (mediaPlayer != null && (state == STATE_READY || state == STATE_ENDED)) {
                // From STATE_ENDED this restarts from the beginning and returns to ready;
                // ExoPlayer stays ended until a seek.
                mediaPlayer.start();
                setState(STATE_READY);
            }
        }

        @Override
        public void pause() {
            playWhenReady = false;
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }

        @Override
        public boolean isPlaying() {
            return mediaPlayer != null && state == STATE_READY && mediaPlayer.isPlaying();
        }

        @Override
        public int getPlaybackState() {
            return state;
        }

        @Override
        public void setVideoSurfaceView(SurfaceView surfaceView) {
            if (this.surfaceView != null) {
                this.surfaceView.getHolder().removeCallback(this);
            }
            this.surfaceView = surfaceView;
            if (surfaceView != null) {
                surfaceView.getHolder().addCallback(this);
            }
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            if (mediaPlayer != null) {
                mediaPlayer.setDisplay(holder);
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            if (mediaPlayer != null) {
                mediaPlayer.setDisplay(null);
            }
        }

        private void releasePlayer() {
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }

        @Override
        public void release() {
            releasePlayer();
            setVideoSurfaceView(null);
            state = STATE_IDLE;
            listeners.clear();
        }
    }
}
