/*
 * Banner indicator that draws one circle per page in a single row, every circle the same size,
 * with the current page in white. onMeasure derives the radii and the view size from the shared
 * config. onDraw reuses maxRadius from that pass, so drawing depends on a measure pass having run
 * first. Both methods skip their work when there is at most one page.
 */
package com.android.solove.yuncang.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;

public class MyCircleIndicator extends BaseIndicator {

    private int mNormalRadius;
    private int mSelectedRadius;
    /**
     * Stays 0 until onMeasure runs with more than one page.
     */
    private int maxRadius;

    public MyCircleIndicator(Context context) {
        this(context, null);
    }

    public MyCircleIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyCircleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mNormalRadius = config.getNormalWidth() / 2;
        mSelectedRadius = config.getSelectedWidth() / 2;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        if (count <= 1) return;
        float currentX = 0;
        for (int i = 0; i < count; i++) {
            // -1 is the ARGB int for opaque white.
            mPaint.setColor(config.getCurrentPosition() == i ? -1 : config.getNormalColor());
            int indicatorWidth = config.getSelectedWidth();
            // Centers sit one selected width plus the spacing apart. With selected width 10 and
            // spacing 6, the centers fall at x 5, 21 and 37.
            canvas.drawCircle(mSelectedRadius + currentX, maxRadius, maxRadius, mPaint);
            currentX += indicatorWidth + config.getIndicatorSpace();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = config.getIndicatorSize();
        if (count <= 1) return;
        mNormalRadius = config.getNormalWidth() / 2;
        mSelectedRadius = config.getSelectedWidth() / 2;
        maxRadius = Math.max(mNormalRadius,mSelectedRadius);
        // Equals count times the selected width plus the gaps between dots. For 3 dots of width 10
        // and spacing 6, that is 30 plus 12, giving 42.
        int width = config.getSelectedWidth() + config.getSelectedWidth() * (count - 1) + config.getIndicatorSpace() * (count - 1);
        int height = Math.max(config.getNormalWidth() , config.getSelectedWidth() );
        setMeasuredDimension(width,height);
    }
}
