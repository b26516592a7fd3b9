/*
 * View contract for search: show the history, the hot keywords and a single newly added tag.
 */
package app.search;

import com.android.solove.yuncang.architecture.mvp.MvpView;

import java.util.List;

public interface SearchView extends MvpView {
    void showAddedTag(String str);

    void showHistory(List list);

    void showHots(List list);
}
