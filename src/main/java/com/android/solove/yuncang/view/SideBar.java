package com.android.solove.yuncang.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The letter index beside a list: "#" then A to Z, one row each. Touching or sliding over a row
 * reports its letter once to the listener, which scrolls the list to it.
 */
public class SideBar extends View {

    /** Called with the letter ("#", "A" ... "Z") under the finger when it changes. */
    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String index);
    }

    static final String[] INDEXES = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnSelectIndexItemListener listener;
    private int selected = -1;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = getHeight() / (float) INDEXES.length;
        for (int i = 0; i < INDEXES.length; i++) {
            canvas.drawText(INDEXES[i], getWidth() / 2f, row * i + row * 0.75f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            selected = -1;
            return true;
        }
        int height = getHeight();
        if (height <= 0) {
            return true;
        }
        int index = (int) (event.getY() / height * INDEXES.length);
        index = Math.max(0, Math.min(INDEXES.length - 1, index));
        if (index != selected) {
            selected = index;
            if (listener != null) {
                listener.onSelectIndexItem(INDEXES[index]);
            }
        }
        return true;
    }
}
