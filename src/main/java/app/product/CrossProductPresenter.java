/*
 * Presenter contract for cross products: load by a long value, filter by type and text, and show a
 * message.
 */
package app.product;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

public interface CrossProductPresenter extends MvpPresenter {
    void loadCrossProduct(long j);
    void onCrossFilter(int type, String str);
    void showCrossMessage(String str);
}
