package com.classic.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Stand-in for MultipleStatusView (com.classic.common:multiple-status-view), which Maven Central
 * does not serve. The children from the layout are the content; loading, empty and error are
 * plain centred texts added on first use, and only one of content or a status shows at a time.
 * The retry listener gets the taps on the empty and error texts.
 */
public class MultipleStatusView extends RelativeLayout {
    public static final int STATUS_CONTENT = 0x00;
    public static final int STATUS_LOADING = 0x01;
    public static final int STATUS_EMPTY = 0x02;
    public static final int STATUS_ERROR = 0x03;

    private int viewStatus = STATUS_CONTENT;
    private TextView loadingView;
    private TextView emptyView;
    private TextView errorView;
    private OnClickListener onRetryClickListener;

    public MultipleStatusView(Context context) {
        super(context);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultipleStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getViewStatus() {
        return viewStatus;
    }

    public void setOnRetryClickListener(OnClickListener onRetryClickListener) {
        this.onRetryClickListener = onRetryClickListener;
        if (emptyView != null) {
            emptyView.setOnClickListener(onRetryClickListener);
        }
        if (errorView != null) {
            errorView.setOnClickListener(onRetryClickListener);
        }
    }

    public final void showContent() {
        show(STATUS_CONTENT, null);
    }

    public final void showLoading() {
        if (loadingView == null) {
            loadingView = addStatusView("加载中…", false);
        }
        show(STATUS_LOADING, loadingView);
    }

    public final void showEmpty() {
        if (emptyView == null) {
            emptyView = addStatusView("暂无数据", true);
        }
        show(STATUS_EMPTY, emptyView);
    }

    public final void showError() {
        if (errorView == null) {
            errorView = addStatusView("加载失败，点击重试", true);
        }
        show(STATUS_ERROR, errorView);
    }

    private TextView addStatusView(String text, boolean retry) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        if (retry) {
            view.setOnClickListener(onRetryClickListener);
        }
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return view;
    }

    private boolean isStatusView(View child) {
        return child == loadingView || child == emptyView || child == errorView;
    }

    private void show(int status, View statusView) {
        viewStatus = status;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean visible = statusView == null ? !isStatusView(child) : child == statusView;
            child.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
