package com.android.solove.yuncang.view;

import android.content.Context;

import com.youth.banner.indicator.RectangleIndicator;

/**
 * Banner indicator that shows the pages as a row of rectangles, the current one highlighted; the
 * banners of the home, mine and community screens hand it to setIndicator.
 */
public class MyRectangleIndicator extends RectangleIndicator {

    public MyRectangleIndicator(Context context) {
        super(context);
    }
}
