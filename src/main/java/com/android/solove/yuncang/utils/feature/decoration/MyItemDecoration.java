/*
 * Reserves a gap of height pixels below every adapter item except the last, and onDraw paints a
 * strip over exactly that gap, so both methods skip the same positions: NO_POSITION views and the
 * final item.
 */
package com.android.solove.yuncang.utils.feature.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.solove.yuncang.R;

/**
 * A thin grey line below each item of a vertical list except the last.
 */
public class MyItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int height;

    public MyItemDecoration(Context context) {
        paint.setColor(ContextCompat.getColor(context, R.color.color_f5f5f5));
        // The line is one dp rounded to whole pixels and never thinner than 1: density 2.75 gives
        // 3 px, while density 0.75 rounds to 1.
        height = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // state.getItemCount() counts adapter items, so with 5 items positions 0 to 3 get the gap
        // and position 4 gets none.
        if (position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1) {
            outRect.set(0, 0, 0, height);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
                continue;
            }
            // The strip starts at the child's bottom edge and spans the list's padded width,
            // filling the gap that getItemOffsets left.
            int top = child.getBottom();
            c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + height, paint);
        }
    }
}
