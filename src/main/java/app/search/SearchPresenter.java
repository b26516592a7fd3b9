/*
 * Presenter contract for search history actions and for loading hot keywords.
 */
package app.search;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

public interface SearchPresenter extends MvpPresenter {
    void addHistory(String str);

    void clearHistory();

    void loadHistory();

    void loadHots();
}
