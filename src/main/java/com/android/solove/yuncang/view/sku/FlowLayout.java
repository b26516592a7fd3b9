/*
 * Lays out the visible children in rows. onMeasure adds up each child's width and the spacing into
 * a row, breaks the row when the next child would pass the width inside the padding, and sums the
 * row heights plus rowSpacing between rows. onLayout walks the children again with their measured
 * sizes and places each one, using the same break test in terms of x. GONE children are skipped in
 * both passes and take no spacing.
 */
package com.android.solove.yuncang.view.sku;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right and wraps to a new row when the next child does not fit,
 * with childSpacing between the children of a row and rowSpacing between rows.
 */
public class FlowLayout extends ViewGroup {

    private int childSpacing;
    private int rowSpacing;

    public FlowLayout(Context context) {
        super(context);
    }

    public void setChildSpacing(int childSpacing) {
        this.childSpacing = childSpacing;
        requestLayout();
    }

    public void setRowSpacing(int rowSpacing) {
        this.rowSpacing = rowSpacing;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // An UNSPECIFIED width sets no limit, so every child stays on one row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();
        int rowWidth = 0;
        int rowHeight = 0;
        int usedWidth = 0;
        int height = 0;
        boolean firstRow = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // The rowWidth > 0 test gives a child wider than maxWidth a row of its own rather than
            // an empty row before it. With maxWidth 300, childSpacing 10 and a row at 200, a
            // 120-wide child gives 330 > 300 and starts a new row.
            if (rowWidth > 0 && rowWidth + childSpacing + w > maxWidth) {
                // rowSpacing goes only between rows, never above the first one.
                height += (firstRow ? 0 : rowSpacing) + rowHeight;
                firstRow = false;
                usedWidth = Math.max(usedWidth, rowWidth);
                rowWidth = 0;
                rowHeight = 0;
            }
            // Spacing is added only between children of a row, not before the first.
            rowWidth += (rowWidth > 0 ? childSpacing : 0) + w;
            rowHeight = Math.max(rowHeight, h);
        }
        // This closes the last row. With no visible children, the height is the padding alone.
        if (rowWidth > 0) {
            height += (firstRow ? 0 : rowSpacing) + rowHeight;
            usedWidth = Math.max(usedWidth, rowWidth);
        }
        // Unless the width is EXACTLY, the view is as wide as its widest row plus padding.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize : usedWidth + getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // l and r are in the parent's coordinates, so maxRight is taken relative to this view's
        // own left edge.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // x already includes childSpacing after the previous child, so this matches
            // onMeasure's rowWidth + childSpacing + w test.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                // The next row starts below the tallest child of the row just placed, plus
                // rowSpacing.
                y += rowHeight + rowSpacing;
                rowHeight = 0;
            }
            // Children are top-aligned within their row.
            child.layout(x, y, x + w, y + h);
            x += w + childSpacing;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
