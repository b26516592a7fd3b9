package com.android.solove.yuncang.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A status layout whose screens also end a loading state without choosing the next one:
 * hideLoading leaves loading for the content, and changes nothing in any other state.
 * showLoadingPage and showContentPage are the names some screens call for loading and content.
 */
public class LoadingStatusView extends MyMultipleStatusView {

    public LoadingStatusView(Context context) {
        super(context);
    }

    public LoadingStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void showLoadingPage() {
        showLoading();
    }

    public void showContentPage() {
        showContent();
    }

    public void hideLoading() {
        if (getViewStatus() == STATUS_LOADING) {
            showContent();
        }
    }
}
