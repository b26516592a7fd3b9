package com.android.solove.yuncang.ui.home.homeview.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll indicator under the home page's horizontal navigation grid: a grey track with a red
 * thumb whose width is the visible share of the grid and whose place follows its scroll. With
 * nothing to scroll the thumb fills the track.
 */
public class HomeNavigationIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private RecyclerView recyclerView;

    public HomeNavigationIndicator(Context context) {
        this(context, null);
    }

    public HomeNavigationIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Follows the scroll of the given list from now on. */
    public void bindRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                invalidate();
            }
        });
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        float radius = height / 2f;
        paint.setColor(Color.parseColor("#E5E5E5"));
        rect.set(0, 0, width, height);
        canvas.drawRoundRect(rect, radius, radius, paint);

        float thumbWidth = width;
        float left = 0;
        if (recyclerView != null) {
            int range = recyclerView.computeHorizontalScrollRange();
            int extent = recyclerView.computeHorizontalScrollExtent();
            if (range > extent && extent > 0) {
                thumbWidth = width * extent / range;
                left = (width - thumbWidth) * recyclerView.computeHorizontalScrollOffset() / (range - extent);
            }
        }
        paint.setColor(Color.parseColor("#FF3B30"));
        rect.set(left, 0, left + thumbWidth, height);
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
