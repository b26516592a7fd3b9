package app.feed.contract;

/**
 * Mask bit 2 gives size 10, 4 "BASE", 8/16/32 -1 ids, 64/128 "", 256 "NORMAL", 512 "DESC", 1024
 * version 1. For example, mask 514 sends size 10 and "DESC".
 */
public abstract class FeedListDefaults {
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
	public static void loadFeeds(FeedListView feedListView, int page, int size, String type,
	                                   long userId, long topicId, long groupId, String lable, String ugc,
	                                   String match, String sort, int version, int mask, Object marker) {
		// Callers must pass null for marker; anything else throws.
		if (marker != null) {
			throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: requestFeedList");
		}
		// each set bit in mask selects the default value of that argument
		feedListView.requestFeedList(page, (mask & 2) != 0 ? 10 : size, (mask & 4) != 0 ? "BASE" : type,
				(mask & 8) != 0 ? -1 : userId, (mask & 16) != 0 ? -1 : topicId, (mask & 32) != 0 ? -1 : groupId,
				(mask & 64) != 0 ? "" : lable, (mask & 128) != 0 ? "" : ugc, (mask & 256) != 0 ? "NORMAL" : match,
				(mask & 512) != 0 ? "DESC" : sort, (mask & 1024) != 0 ? 1 : version);
	}
}
