/*
 * View contract for a list of CommunitySociety items: show a fresh list or append to it, and show
 * or hide an empty state.
 */
package app.contracts;

import com.android.solove.yuncang.architecture.mvp.MvpView;

import com.android.solove.yuncang.entity.community.CommunitySociety;

import java.util.List;

public interface RefreshView extends MvpView {
    void appendList(List<CommunitySociety> list);

    void hideEmpty();

    void showEmpty();

    void showList(List<CommunitySociety> list);
}
