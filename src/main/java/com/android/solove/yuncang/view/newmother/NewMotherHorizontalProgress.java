/*
 * Draws a rounded track across the whole width and, over it, a rounded fill whose length is
 * shownProgress percent of the width. If a thumb bitmap is set, it is scaled to a square as tall
 * as the view and centred on the end of the fill. setProgress and stopAnimation set shownProgress
 * straight to progress. startAnimation instead moves shownProgress frame by frame, and each frame
 * redraws the bar.
 */
package com.android.solove.yuncang.view.newmother;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A horizontal bar filled to progress percent (0 to 100), with an optional thumb image at the end
 * of the fill; startAnimation fills it from empty up to progress.
 */
public class NewMotherHorizontalProgress extends View {

    private static final long ANIMATION_MILLIS = 1000L;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private final Rect thumbRect = new Rect();
    private int progress;
    /**
     * shownProgress is the value onDraw paints, and it differs from progress only while the
     * animator runs.
     */
    private float shownProgress;
    private Bitmap thumb;
    private ValueAnimator animator;

    public NewMotherHorizontalProgress(Context context) {
        this(context, null);
    }

    public NewMotherHorizontalProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewMotherHorizontalProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setColor(0xFFFFE3D6);
        fillPaint.setColor(0xFFFF5A1F);
    }

    /** Values outside 0..100 are held to that range. */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        shownProgress = this.progress;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setThumbBitmap(Bitmap bitmap) {
        thumb = bitmap;
        postInvalidate();
    }

    public void startAnimation() {
        // Cancelling any earlier animator first means only one update listener writes
        // shownProgress at a time.
        stopAnimation();
        // progress is read once here and becomes the animation's end value, so the animator never
        // goes past 100.
        animator = ValueAnimator.ofFloat(0f, progress);
        animator.setDuration(ANIMATION_MILLIS);
        animator.addUpdateListener(a -> {
            shownProgress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /** Ends a running fill at once; the bar shows the whole progress. */
    public void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        shownProgress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float height = getHeight();
        // The bar is half the view's height and centred vertically, with a radius of half its
        // height for round ends. For a height of 40, the bar runs from 10 to 30 with a radius of
        // 10.
        float barHeight = height / 2f;
        float top = (height - barHeight) / 2f;
        float radius = barHeight / 2f;
        bar.set(0, top, getWidth(), top + barHeight);
        canvas.drawRoundRect(bar, radius, radius, trackPaint);
        // A width of 300 and shownProgress 40 give an end of 120, and an end of 0 draws an empty
        // fill.
        float end = getWidth() * shownProgress / 100f;
        bar.set(0, top, end, top + barHeight);
        canvas.drawRoundRect(bar, radius, radius, fillPaint);
        if (thumb != null) {
            int size = (int) height;
            // The thumb is centred on the end of the fill but held inside the view. With a width
            // of 300 and a height of 40, an end of 120 gives left 100, an end of 0 gives 0, and an
            // end of 300 gives 260.
            int left = (int) Math.max(0, Math.min(getWidth() - size, end - size / 2f));
            thumbRect.set(left, 0, left + size, size);
            // A null source rect draws the whole bitmap scaled into thumbRect.
            canvas.drawBitmap(thumb, null, thumbRect, null);
        }
    }
}
