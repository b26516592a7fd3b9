/*
 * View callback naming the feed entry that was deleted, by its id.
 */
package app.feed.contract;

import com.android.solove.yuncang.architecture.mvp.MvpView;

public interface FeedDeleteView extends MvpView {
	void onFeedDeleted(long dunamicId);
}
