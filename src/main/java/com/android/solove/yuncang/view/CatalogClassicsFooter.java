package com.android.solove.yuncang.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.scwang.smart.refresh.footer.ClassicsFooter;

/**
 * The welfare catalog's classic footer, whose title the page rewrites while it is pulled (the name of
 * the next category).
 */
public class CatalogClassicsFooter extends ClassicsFooter {
    public CatalogClassicsFooter(Context context) {
        super(context);
    }

    public CatalogClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextView getTitleTextView() {
        return mTitleText;
    }
}
