/*
 * Presenter contract, extending MvpPresenter, with a single call to hide loading.
 */
package app.views;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

public interface ProgressView extends MvpPresenter {
    void hideLoading();
}
