/*
 * Draws a fixed-size pill-shaped page counter for the banner library. The page count and current
 * position are read from the inherited config on every measure and draw, so nothing is cached
 * between page changes. The pill's size and text size are dp values scaled once by screen density
 * in the constructor.
 */
package com.android.solove.yuncang.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;

/**
 * Banner indicator that shows the page as text, "current/total", in white on a dark rounded pill.
 */
public class NumIndicator extends BaseIndicator {

    private final int width;
    private final int height;
    private final int radius;
    private final RectF rect = new RectF();

    public NumIndicator(Context context) {
        this(context, null);
    }

    public NumIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        mPaint.setTextSize(12 * density);
        mPaint.setTextAlign(Paint.Align.CENTER);
        width = (int) (40 * density);
        height = (int) (20 * density);
        // Half the height gives fully round ends; for example, at density 2 the pill is 80 by 40
        // px with radius 20.
        radius = height / 2;
    }

    /** The colour of the pill behind the text. */
    protected int backgroundColor() {
        return 0x66000000;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // No pages, nothing to show.
        if (config.getIndicatorSize() <= 0) {
            setMeasuredDimension(0, 0);
            return;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        if (count <= 0) {
            return;
        }
        // One paint serves both the pill and the text, so its colour is set before each of the two
        // draws.
        mPaint.setColor(backgroundColor());
        rect.set(0, 0, width, height);
        canvas.drawRoundRect(rect, radius, radius, mPaint);
        mPaint.setColor(Color.WHITE);
        // The position is zero-based, so the first of five pages reads "1/5".
        String text = (config.getCurrentPosition() + 1) + "/" + count;
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // Ascent is negative, so subtracting half of ascent plus descent moves the baseline down
        // until the glyphs sit centred vertically in the pill.
        canvas.drawText(text, width / 2f, height / 2f - (fm.ascent + fm.descent) / 2, mPaint);
    }
}
