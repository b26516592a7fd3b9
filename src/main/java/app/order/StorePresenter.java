/*
 * Presenter contract for the order store screen: set the store id and time limit, and relay save
 * results and errors.
 */
package app.order;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

public interface StorePresenter extends MvpPresenter {
    void setStoreId(long storeId);
    void setTimeLimit(long timeLimit);
    void showSaveResult(String url, int mode, String msg, long productId);
    void showError(int code, String msg);
}
