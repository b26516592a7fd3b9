/*
 * Presenter contract for a splash ad: load it, and react when it is shown, skipped, clicked or
 * finished.
 */
package app.splash;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

public interface AdPresenter extends MvpPresenter {
    void onAdShown();
    void loadAd(long j);
    void onAdSkipped();
    void onAdClicked(long j);
    void onAdFinished();
}
