package app.feed.contract;

/**
 * Mask bit 4 sets size to 99 and bit 8 sets preset to -1. ugc and page have no default. For
 * example, mask 12 sets both.
 */
public abstract class TopicListDefaults {
	/**
	 * 话题列表
	 *
	 * @param ugc 关键字
	 * @param page 页数
	 * @param size 个数
	 * @param preset 排序
	 */
	public static void loadTopics(TopicListView topicListView, String ugc, int page, int size, int preset, int mask, Object marker) {
		// Callers must pass null for marker; anything else throws.
		if (marker != null) {
			throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: requestTopicList");
		}
		// each set bit in mask selects the default value of that argument
		topicListView.requestTopicList(ugc, page, (mask & 4) != 0 ? 99 : size, (mask & 8) != 0 ? -1 : preset);
	}
}
