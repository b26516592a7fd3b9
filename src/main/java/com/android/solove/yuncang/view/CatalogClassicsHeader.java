package com.android.solove.yuncang.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.scwang.smart.refresh.header.ClassicsHeader;

/**
 * The welfare catalog's classic header, whose title the page rewrites while it is pulled (the name of
 * the previous category).
 */
public class CatalogClassicsHeader extends ClassicsHeader {
    public CatalogClassicsHeader(Context context) {
        super(context);
    }

    public CatalogClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextView getTitleTextView() {
        return mTitleText;
    }
}
