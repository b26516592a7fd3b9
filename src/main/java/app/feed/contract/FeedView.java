package app.feed.contract;

import com.android.solove.yuncang.architecture.mvp.MvpView;

import java.util.List;

/**
 * Feed list display callbacks: first page, appended pages, loading end, empty state, deletion.
 */
public interface FeedView extends MvpView {
	void showFeedList(List feeds);
	void showMoreFeeds(List feeds);
	void hideLoading();
	void showEmpty();
	void showFeedDeleted(long dynamicId);
}
