/*
 * A NestedScrollView whose height follows its content up to a 220dp cap, so short content takes
 * only the room it needs and taller content scrolls within the cap.
 */
package com.android.solove.yuncang.view.sku;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.utils.BaseUtil;

public class SkuMaxHeightScrollView extends NestedScrollView {
    private int maxHeight;
    private int minHeight;

    public SkuMaxHeightScrollView(Context context) {
        this(context,null);
    }

    public SkuMaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SkuMaxHeightScrollView, 0, 0);
        try {
            // Reads two integer attributes from the styleable, each defaulting to 250; recycle in
            // finally releases the TypedArray even if reading throws.
            maxHeight = array.getInt(0, 250);
            minHeight = array.getInt(1, 250);
        } finally {
            array.recycle();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int nWidth = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        int childs = getChildCount();
        for (int childIndex = 0; childIndex < childs; childIndex++) {
            View child = getChildAt(childIndex);
            // 首先，测量子view，让布局知道这个子view的宽和高
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int h = child.getMeasuredHeight();
            if (h > height) {
                height = h;
            }
        }

        // 布局高度取子view最大高度与220dp中的较小值
        if (!isInEditMode()) {
            // The tallest child sets the height; for example, a 150dp child gives 150dp and a
            // 400dp child gives 220dp. In the layout editor the height is a fixed 220 pixels.
            setMeasuredDimension(nWidth, Math.min(height, BaseUtil.dp2px(220)));
        } else{
            setMeasuredDimension(nWidth, 220);
        }
    }
}
