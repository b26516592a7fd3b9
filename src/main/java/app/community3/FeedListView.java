/*
 * View contract for the feed list: replace or append items, show the empty or no-more state, and
 * handle a selected feed passed as a long.
 */
package app.community3;

import com.android.solove.yuncang.architecture.mvp.MvpView;

import com.android.solove.yuncang.entity.community.CommunityFeedComplex;

import java.util.List;

public interface FeedListView extends MvpView {
    void showFeedList(List<CommunityFeedComplex> list);
    void appendFeedList(List<CommunityFeedComplex> list);
    void showEmpty();
    void showNoMore();
    void onFeedSelected(long j);
}
