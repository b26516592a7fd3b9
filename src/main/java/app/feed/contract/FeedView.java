package app.feed.contract;

import com.android.solove.yuncang.architecture.mvp.MvpView;

import com.android.solove.yuncang.entity.community.CommunityFeedComplex;

import java.util.List;

/**
 * Feed list display callbacks: first page, appended pages, loading end, empty state, like.
 */
public interface FeedView extends MvpView {
	void showFeedList(List<CommunityFeedComplex> feeds);
	void showMoreFeeds(List<CommunityFeedComplex> feeds);
	void hideLoading();
	void showEmpty();
	void showFeedLiked(long dynamicId);
}
