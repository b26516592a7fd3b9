package com.android.solove.yuncang.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * The "send code" button of the login, register and pay-password screens: shows the normal text
 * until startCountDown, then prefix + time left + suffix on every tick of the interval unit, and
 * the normal text again when the time is up. The setters return this so that the screens chain them.
 */
public class CountDownTextView extends AppCompatTextView {

    public interface OnCountDownStartListener {
        void onStart();
    }

    public interface OnCountDownTickListener {
        /** @param untilFinished time left, in the interval unit */
        void onTick(long untilFinished);
    }

    public interface OnCountDownFinishListener {
        void onFinish();
    }

    private String normalText = "";
    private String countDownPrefix = "";
    private String countDownSuffix = "";
    private boolean closeKeepCountDown;
    private boolean countDownClickable;
    private boolean showFormatTime;
    private TimeUnit intervalUnit = TimeUnit.SECONDS;
    private OnCountDownStartListener startListener;
    private OnCountDownTickListener tickListener;
    private OnCountDownFinishListener finishListener;
    private CountDownTimer timer;

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CountDownTextView setNormalText(String normalText) {
        this.normalText = normalText;
        if (timer == null) {
            setText(normalText);
        }
        return this;
    }

    public CountDownTextView setCountDownText(String prefix, String suffix) {
        countDownPrefix = prefix;
        countDownSuffix = suffix;
        return this;
    }

    /** Whether the count goes on after the view leaves its window (false: it stops there). */
    public CountDownTextView setCloseKeepCountDown(boolean closeKeepCountDown) {
        this.closeKeepCountDown = closeKeepCountDown;
        return this;
    }

    /** Whether the button takes taps while it counts. */
    public CountDownTextView setCountDownClickable(boolean countDownClickable) {
        this.countDownClickable = countDownClickable;
        return this;
    }

    /** true: the time left reads as mm:ss (hh:mm:ss from an hour on) instead of a plain number. */
    public CountDownTextView setShowFormatTime(boolean showFormatTime) {
        this.showFormatTime = showFormatTime;
        return this;
    }

    public CountDownTextView setIntervalUnit(TimeUnit intervalUnit) {
        this.intervalUnit = intervalUnit;
        return this;
    }

    public CountDownTextView setOnCountDownStartListener(OnCountDownStartListener listener) {
        startListener = listener;
        return this;
    }

    public CountDownTextView setOnCountDownTickListener(OnCountDownTickListener listener) {
        tickListener = listener;
        return this;
    }

    public CountDownTextView setOnCountDownFinishListener(OnCountDownFinishListener listener) {
        finishListener = listener;
        return this;
    }

    /** Counts down from time (in the interval unit); a count already running starts over. */
    public void startCountDown(long time) {
        cancelTimer();
        final long unitMillis = intervalUnit.toMillis(1);
        setClickable(countDownClickable);
        if (startListener != null) {
            startListener.onStart();
        }
        timer = new CountDownTimer(intervalUnit.toMillis(time), unitMillis) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounded up, so a count of 60 shows 60 first and 1 last.
                long left = (millisUntilFinished + unitMillis - 1) / unitMillis;
                setText(countDownPrefix + formatLeft(left) + countDownSuffix);
                if (tickListener != null) {
                    tickListener.onTick(left);
                }
            }

            @Override
            public void onFinish() {
                timer = null;
                setClickable(true);
                setText(normalText);
                if (finishListener != null) {
                    finishListener.onFinish();
                }
            }
        }.start();
    }

    private String formatLeft(long left) {
        if (!showFormatTime) {
            return String.valueOf(left);
        }
        long seconds = intervalUnit.toSeconds(left);
        long hours = seconds / 3600;
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, seconds % 3600 / 60, seconds % 60);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (!closeKeepCountDown && timer != null) {
            cancelTimer();
            setClickable(true);
            setText(normalText);
        }
    }
}
