package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.MediaController;

import com.google.android.exoplayer2.Player;

/**
 * Stand-in for ExoPlayer 2's StyledPlayerView (not served by Maven Central): shows its Player's
 * video on a SurfaceView, with the platform's MediaController on tap unless the controller is off.
 */
public class StyledPlayerView extends FrameLayout {
    private final SurfaceView surfaceView;
    private Player player;
    private boolean useController = true;
    private MediaController controller;

    public StyledPlayerView(Context context) {
        this(context, null);
    }

    public StyledPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // A tap only shows the platform controller, while the library's view toggles its own
        // controls.
        setOnClickListener(v -> {
            if (useController && player != null) {
                showController();
            }
        });
    }

    private void showController() {
        if (controller == null) {
            controller = new MediaController(getContext());
            controller.setAnchorView(this);
        }
        // Duration and position always read as zero and seeks are ignored, so, unlike the
        // library's controls, this one offers only play and pause.
        controller.setMediaPlayer(new MediaController.MediaPlayerControl() {
            public void start() { player.play(); }
            public void pause() { player.pause(); }
            public int getDuration() { return 0; }
            public int getCurrentPosition() { return 0; }
            public void seekTo(int pos) { }
            public boolean isPlaying() { return player.isPlaying(); }
            public int getBufferPercentage() { return 0; }
            public boolean canPause() { return true; }
            public boolean canSeekBackward() { return false; }
            public boolean canSeekForward() { return false; }
            public int getAudioSessionId() { return 0; }
        });
        controller.show();
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
        if (!useController && controller != null) {
            controller.hide();
        }
    }

    public void setPlayer(Player player) {
        if (this.player == player) {
            return;
        }
        if (this.player != null) {
            this.player.setVideoSurfaceView(null);
        }
        this.player = player;
        if (player != null) {
            player.setVideoSurfaceView(surfaceView);
        }
    }

    public Player getPlayer() {
        return player;
    }
}
