package com.android.solove.yuncang.view;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The banner's video player: a tap while the video plays goes to the screen's listener (which
 * pauses it and may open the full-screen preview) instead of the player's own pause; other taps
 * do what the player does.
 */
public class MyStandardGSYVideoPlayer extends StandardGSYVideoPlayer {

    public interface OnClickWhenPlayingListener {
        void onClickWhenPlaying();
    }

    private OnClickWhenPlayingListener onClickWhenPlayingListener;

    public MyStandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public MyStandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnClickWhenPlayingListener(OnClickWhenPlayingListener listener) {
        onClickWhenPlayingListener = listener;
    }

    @Override
    public boolean performClick() {
        if (onClickWhenPlayingListener != null && isInPlayingState()) {
            onClickWhenPlayingListener.onClickWhenPlaying();
            return true;
        }
        return super.performClick();
    }
}
