/*
 * Draws a page counter such as "2/5" in a rounded box for a banner carousel, reading the page
 * count and current position from the inherited indicator config. onMeasure and onDraw both skip
 * their custom work when there is at most one page, so a single-page banner keeps the base size
 * and draws no counter.
 */
package com.android.solove.yuncang.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;
import com.youth.banner.util.BannerUtils;

public class BannerRoundCornerIndicator extends BaseIndicator {

    private RectF rectF;
    private int width;
    private int height;
    private int radius;

    public BannerRoundCornerIndicator(Context context) {
        this(context, null);
    }

    public BannerRoundCornerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerRoundCornerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Centered alignment makes the x passed to drawText the middle of the text rather than its
        // left edge.
        mPaint.setTextSize(BannerUtils.dp2px(12));
        mPaint.setTextAlign(Paint.Align.CENTER);

        // Fixed box size in pixels; at 20dp tall with a 10dp corner radius the short ends become
        // full semicircles.
        width = BannerUtils.dp2px(36);
        height = BannerUtils.dp2px(20);
        radius = BannerUtils.dp2px(10);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = config.getIndicatorSize();
        if (size <= 1)
            return;

        RectF rectF = new RectF(0,0,width,height);
        mPaint.setColor(Color.parseColor("#33000000"));
        canvas.drawRoundRect(rectF,radius,radius,mPaint);

        int current = config.getCurrentPosition();
        String text = (current + 1) + "/" + size;
        mPaint.setColor(Color.WHITE);
        // A baseline at 70% of the height, e.g. 14dp of 20dp, roughly centers the 12dp text
        // vertically; position 1 of 5 pages is shown as "2/5".
        canvas.drawText(text,width / 2, (float) (height * 0.7), mPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int size = config.getIndicatorSize();
        if (size <= 1)
            return;

        setMeasuredDimension(width, height);
    }
}
