package app.feed.contract;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

/**
 * 话题
 */
public interface TopicListView extends MvpPresenter {
	/**
	 * 话题列表
	 *
	 * @param ugc 关键字
	 * @param page 页数
	 * @param size 个数
	 * @param preset 排序
	 */
	public void requestTopicList(String ugc, int page, int size, int preset);
}
