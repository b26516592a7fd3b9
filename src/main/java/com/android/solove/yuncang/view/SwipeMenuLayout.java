/*
 * Lays the first child at the row's full width and places the others one after another beyond its
 * right edge, summing their widths into menuWidth. The menu is revealed by scrolling the content
 * horizontally between 0 and menuWidth. A gesture is intercepted once it moves horizontally past
 * the touch slop; the content then follows the finger. On release a Scroller animates the row open
 * or closed, and computeScroll drives each frame.
 */
package com.android.solove.yuncang.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * A list row whose first child fills the row and whose other children form a menu to its right,
 * shown by swiping the row to the left. Past half the menu's width a release opens it, otherwise
 * the row closes again. In iOS style a tap on the content of an open row only closes it.
 */
public class SwipeMenuLayout extends ViewGroup {

    private final Scroller scroller;
    private final int touchSlop;
    /**
     * Sum of the measured widths of the visible children after the first, recomputed on every
     * measure; it is also the largest allowed scroll.
     */
    private int menuWidth;
    private float downX;
    private float lastX;
    private boolean dragging;
    private boolean ios;
    /**
     * Set on a down on the visible content of an open row in iOS mode; the rest of that gesture
     * then only closes the row.
     */
    private boolean closingTap;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        menuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // The first child is forced to the row width; menu children keep their own layout
            // width, resolved against the parent spec.
            int childWidthSpec = i == 0
                    ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(widthMeasureSpec, 0, child.getLayoutParams().width);
            child.measure(childWidthSpec, getChildMeasureSpec(heightMeasureSpec, 0, child.getLayoutParams().height));
            height = Math.max(height, child.getMeasuredHeight());
            if (i > 0) menuWidth += child.getMeasuredWidth();
        }
        // The height is that of the tallest child, resolved against the parent's spec.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // Every child gets the row's full height, even if it measured shorter.
            child.layout(left, 0, left + child.getMeasuredWidth(), getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                dragging = false;
                // On an open row, content is visible left of getWidth() minus menuWidth; with
                // width 1080 and a 300 px menu, any x under 780 is a closing tap.
                closingTap = ios && isExpanded() && ev.getX() < getWidth() - menuWidth;
                if (closingTap) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Only horizontal distance counts, so vertical list scrolls pass through; past the
                // slop, the parent may not intercept for the rest of the gesture.
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        // Once this returns true, the rest of the gesture goes to onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (closingTap) {
                    return true;
                }
                // A leftward move raises the scroll and opens the menu; for example, scroll 100
                // and a 40 px move left give 140, clamped to 0 through menuWidth.
                int x = getScrollX() + (int) (lastX - ev.getX());
                scrollTo(Math.max(0, Math.min(menuWidth, x)), 0);
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (closingTap) {
                    closingTap = false;
                    smoothClose();
                } else if (getScrollX() > menuWidth / 2) {
                    smoothExpand();
                } else {
                    smoothClose();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    public void setIos(boolean ios) {
        this.ios = ios;
    }

    public boolean isExpanded() {
        // Only a fully open row counts, so a row mid-drag or mid-animation is treated as closed,
        // and a row with no menu is never expanded.
        return menuWidth > 0 && getScrollX() == menuWidth;
    }

    public void smoothExpand() {
        scrollBy(menuWidth);
    }

    public void smoothClose() {
        scrollBy(0);
    }

    /**
     * Animates from the current scroll to targetX; invalidate triggers the redraw that calls
     * computeScroll.
     */
    private void scrollBy(int targetX) {
        scroller.startScroll(getScrollX(), 0, targetX - getScrollX(), 0);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // Each frame moves to the Scroller's current x and requests another frame until the
        // animation ends.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            invalidate();
        }
    }
}
