/*
 * Presenter contract that loads one feed list page with type, page size, times and keyword.
 */
package app.community3;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

public interface FeedListPresenter extends MvpPresenter {
    void requestFeedList(int type, int pageSize, long validTime, long promotionValidTime, String keyword);
}
