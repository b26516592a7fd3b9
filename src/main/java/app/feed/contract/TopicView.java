package app.feed.contract;

import com.android.solove.yuncang.architecture.mvp.MvpView;

import java.util.List;

/**
 * Topic list display callbacks: first page, appended pages, loading end, empty state.
 */
public interface TopicView extends MvpView {
	void showTopicList(List topics);
	void appendTopics(List topics);
	void hideTopicLoading();
	void showTopicEmpty();
}
