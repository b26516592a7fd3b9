/*
 * Presenter contract for the logistics screen: query the detail by its two express codes.
 */
package app.express.ui;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

/**
 * describe：物流视图控制
 */
public interface ExpressPresenterView extends MvpPresenter {

    void queryExpress(String genericGbkCode, String kuaidi100Code);
}
