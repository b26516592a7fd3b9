package com.android.solove.yuncang.view;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The welfare catalog's refresh layout: the page reads whether the footer is in its no-more-data
 * state before a pull switches to the next category.
 */
public class CatalogRefreshLayout extends SmartRefreshLayout {
    public CatalogRefreshLayout(Context context) {
        super(context);
    }

    public CatalogRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean getIsFooterNoMoreData() {
        return mFooterNoMoreData;
    }
}
