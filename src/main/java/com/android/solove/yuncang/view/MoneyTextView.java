/*
 * Text view that replaces its typeface with a font loaded from the app's assets. The one- and
 * two-argument constructors chain into the three-argument one, so every instance runs initDraw
 * exactly once.
 */
package com.android.solove.yuncang.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 显示金额TextView
 */
public class MoneyTextView extends AppCompatTextView {
    public MoneyTextView(Context context) {
        this(context, null);
    }

    public MoneyTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MoneyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDraw();
    }

    private void initDraw() {
        String font = "fonts/font-number.ttf";
        // A new Typeface is created for each instance.
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), font);
        setTypeface(typeface);
    }

}
