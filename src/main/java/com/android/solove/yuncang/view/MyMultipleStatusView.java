/*
 * Gives the library's MultipleStatusView app-named methods that pass straight through to its
 * empty-with-message, loading and content states.
 */
package com.android.solove.yuncang.view;

import android.content.Context;
import android.util.AttributeSet;

import com.classic.common.MultipleStatusView;

/**
 * The app's status layout: content, loading, empty or error.
 */
public class MyMultipleStatusView extends MultipleStatusView {

    public MyMultipleStatusView(Context context) {
        super(context);
    }

    public MyMultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyMultipleStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void showEmptyMessage(String message) {
        showEmpty(message);
    }

    public void showLoadingMade() {
        showLoading();
    }

    /**
     * Shows the content from any state, so a call made while empty or in error also shows the
     * content; LoadingStatusView narrows this to the loading state only.
     */
    public void hideLoading() {
        showContent();
    }
}
