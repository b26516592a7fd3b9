package com.android.solove.yuncang.architecture.mvp;

/**
 * Display actions a presenter can ask its view for: a loading indicator and toasts.
 */
public interface MvpView {

    void showLoadingView();

    void hideLoadingView();

    void showToastMsg(String msg);

    void showToastMsgLong(String msg);

    void showToastMsg(int msgId);
}
