/*
 * View callbacks for a topic list: show the first page, append later pages, end loading, and show
 * the empty state.
 */
package app.feed.contract;

import com.android.solove.yuncang.architecture.mvp.MvpView;

import com.android.solove.yuncang.entity.community.CommunityTopic;

import java.util.List;

public interface TopicView extends MvpView {
	void showTopicList(List<CommunityTopic> topics);
	void appendTopics(List<CommunityTopic> topics);
	void hideTopicLoading();
	void showTopicEmpty();
}
