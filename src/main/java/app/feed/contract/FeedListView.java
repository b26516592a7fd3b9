package app.feed.contract;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

/**
 * 列表
 */
public interface FeedListView extends MvpPresenter {
	/**
	 * 列表
	 *
	 * @param page      页数
	 * @param size      个数
	 * @param type      类型
	 * @param userId    用户标识
	 * @param topicId   话题标识
	 * @param groupId   公司标识
	 * @param lable     动态类型
	 * @param ugc       关键字
	 * @param match     用户标识
	 * @param sort      正序倒序
	 * @param version   版本
	 */
	public void requestFeedList(int page, int size, String type, long userId, long topicId,
	                            long groupId, String lable, String ugc, String match,
	                            String sort, int version);
}
