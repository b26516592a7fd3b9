package com.classic.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Stand-in for MultipleStatusView (com.classic.common:multiple-status-view, not served by Maven
 * Central): a layout that shows either its own content children or one of the loading, empty and
 * error views, which it builds when first needed. Only the members the app calls.
 */
public class MultipleStatusView extends RelativeLayout {

    public static final int STATUS_CONTENT = 0x00;
    public static final int STATUS_LOADING = 0x01;
    public static final int STATUS_EMPTY = 0x02;
    public static final int STATUS_ERROR = 0x03;

    private View loadingView;
    private View emptyView;
    private View errorView;
    private OnClickListener onRetryClickListener;
    private int viewStatus = STATUS_CONTENT;

    public MultipleStatusView(Context context) {
        this(context, null);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultipleStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getViewStatus() {
        return viewStatus;
    }

    /** Taps on the error view call listener. */
    public void setOnRetryClickListener(OnClickListener listener) {
        onRetryClickListener = listener;
        if (errorView != null) {
            errorView.setOnClickListener(listener);
        }
    }

    public void showContent() {
        show(STATUS_CONTENT, null);
    }

    public void showLoading() {
        if (loadingView == null) {
            loadingView = addStateView(new ProgressBar(getContext()));
        }
        show(STATUS_LOADING, loadingView);
    }

    public void showEmpty() {
        if (emptyView == null) {
            emptyView = addStateView(message("暂无数据"));
        }
        show(STATUS_EMPTY, emptyView);
    }

    /** Shows the empty view with message in place of its own text. */
    public void showEmpty(String message) {
        showEmpty();
        ((TextView) emptyView).setText(message);
    }

    public void showError() {
        if (errorView == null) {
            errorView = addStateView(message("加载失败，点击重试"));
            errorView.setOnClickListener(onRetryClickListener);
        }
        show(STATUS_ERROR, errorView);
    }

    private TextView message(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private View addStateView(View view) {
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(view, params);
        return view;
    }

    /** Shows stateView alone, or with null every content child and no state view. */
    private void show(int status, View stateView) {
        viewStatus = status;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isStateView = child == loadingView || child == emptyView || child == errorView;
            boolean shown = stateView == null ? !isStateView : child == stateView;
            child.setVisibility(shown ? VISIBLE : GONE);
        }
    }
}
