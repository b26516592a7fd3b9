package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer 2's PlaybackException (not served by Maven Central). */
public class PlaybackException extends Exception {
    public final int errorCode;

    public PlaybackException(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
