/*
 * Holds one animation segment between a start value and an end value, and maps its frame range
 * onto composition progress from 0 to 1 so a caller can test which keyframe covers a given
 * progress. Progress bounds and the unboxed start and end values are computed on first request and
 * cached in public fields, each starting at a marker value that means not computed yet.
 * Constructors take a single interpolator, separate x and y interpolators, or none. Without a
 * composition the keyframe covers the whole range from 0 to 1.
 */
package app.animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.airbnb.lottie.LottieComposition;

public class Keyframe {
    public final float startFrame;
    /**
     * Boxed and not final; null means the keyframe runs to the end of the composition, so
     * getEndProgress gives 1.
     */
    public Float endFrame;
    public final LottieComposition lottieComposition;
    public final Interpolator interpolator;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;

    /**
     * Float.MIN_VALUE, the smallest positive float, marks the cached progress as not yet computed;
     * getters compare against it exactly.
     */
    public float startProgress = Float.MIN_VALUE;

    public float endProgress = Float.MIN_VALUE;

    public final Object startValue;
    public Object endValue;

    /**
     * Marker meaning the float value has not been unboxed yet; the getters below test for exact
     * equality with it.
     */
    public float startValueFloat = -3987645.8f;
    public float endValueFloat = -3987645.8f;

    /**
     * Marker meaning the int value has not been unboxed yet; the getters below test for exact
     * equality with it.
     */
    public int startValueInt = 784923401;
    public int endValueInt = 784923401;

    public PointF pathStart = null;
    public PointF pathEnd = null;

    public Keyframe(LottieComposition lottieComposition, Object startValue, Object endValue,
                    Interpolator interpolator, float startFrame, Float endFrame) {
        this.lottieComposition = lottieComposition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Leaves the single interpolator null and stores the in and out interpolators as xInterpolator
     * and yInterpolator.
     */
    public Keyframe(LottieComposition lottieComposition, Object startValue, Object endValue,
                    Interpolator interpolatorIn, Interpolator interpolatorOut, float startFrame,
                    Float endFrame) {
        this.lottieComposition = lottieComposition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = interpolatorIn;
        this.yInterpolator = interpolatorOut;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public Keyframe(LottieComposition lottieComposition, Object startValue, Object endValue,
                    Interpolator interpolator, Interpolator xInterpolator, Interpolator yInterpolator,
                    float startFrame, Float endFrame) {
        this.lottieComposition = lottieComposition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Static keyframe: both ends hold the same value, there is no composition so progress spans 0
     * to 1, and with no interpolators isHold returns true.
     */
    public Keyframe(Object value) {
        this.lottieComposition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    public Keyframe(Object startValue, Object endValue) {
        this.lottieComposition = null;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * Start is inclusive and end is exclusive, so at a boundary shared by two neighbours only the
     * later one matches; with start 0.25 and end 0.5, progress 0.5 gives false.
     */
    public boolean containsProgress(float progress) {
        return progress >= getStartProgress() && progress < getEndProgress();
    }

    public float getStartProgress() {
        if (this.lottieComposition == null) {
            return 0f;
        }
        // Example: composition start frame 0, duration 100 frames, startFrame 25 gives 25 / 100 =
        // 0.25.
        if (this.startProgress == Float.MIN_VALUE) {
            this.startProgress =
                    ((this.startFrame - this.lottieComposition.getStartFrame()) / this.lottieComposition.getDurationFrames());
        }
        return this.startProgress;
    }

    public float getEndProgress() {
        if (this.lottieComposition == null) {
            return 1f;
        }
        if (this.endProgress == Float.MIN_VALUE) {
            // A keyframe with no end frame runs to the end of the composition.
            if (this.endFrame == null) {
                this.endProgress = 1f;
            } else {
                float startProgress = getStartProgress();
                // Example: startFrame 25, endFrame 50 and duration 100 give 0.25 + 25 / 100 = 0.5;
                // the division is done in double before narrowing to float.
                float distance = this.endFrame - this.startFrame;
                double frameDuration =
                        ((double) distance / this.lottieComposition.getDurationFrames());
                this.endProgress = (float) (startProgress + frameDuration);
            }
        }
        return this.endProgress;
    }

    public int getStartValueInt() {
        // The cast needs startValue to be an Integer; any other type throws ClassCastException and
        // null throws NullPointerException on unboxing.
        if (this.startValueInt == 784923401) {
            this.startValueInt = (Integer) this.startValue;
        }
        return this.startValueInt;
    }

    public int getEndValueInt() {
        if (this.endValueInt == 784923401) {
            this.endValueInt = (Integer) this.endValue;
        }
        return this.endValueInt;
    }

    public float getStartValueFloat() {
        // The cast needs startValue to be a Float; any other type throws ClassCastException and
        // null throws NullPointerException on unboxing.
        if (this.startValueFloat == -3987645.8f) {
            this.startValueFloat = (Float) this.startValue;
        }
        return this.startValueFloat;
    }

    public float getEndValueFloat() {
        if (this.endValueFloat == -3987645.8f) {
            this.endValueFloat = (Float) this.endValue;
        }
        return this.endValueFloat;
    }


    /**
     * True only when all three interpolators are null.
     */
    public boolean isHold() {
        return interpolator == null && xInterpolator == null && yInterpolator == null;
    }

    @Override
    public String toString() {
        return "Keyframe{" +
                "startValue=" + startValue +
                ", endValue=" + endValue +
                ", startFrame=" + startFrame +
                ", endFrame=" + endFrame +
                ", interpolator=" + interpolator +
                '}';
    }

    /**
     * Ignores this instance's fields and returns a new keyframe with no composition, spanning
     * progress 0 to 1.
     */
    public Keyframe create(Object startValue, Object endValue) {
        return new Keyframe(startValue, endValue);
    }
}
