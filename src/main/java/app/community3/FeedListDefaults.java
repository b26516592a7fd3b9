package app.community3;

public abstract class FeedListDefaults {

    /**
     * Each set bit in mask swaps in a default: 2 makes pageSize 10, 4 and 8 make validTime and promotionValidTime -1, 16 clears
     * keyword. For example, mask = 6 sends page size 10 and validTime = -1. A non-null handler is always rejected.
     */
    public static void requestFeedListWithDefaults(FeedListPresenter feedListPresenter, int type, int pageSize, long validTime, long promotionValidTime, String keyword, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: requestFeedList");
        }
        if ((mask & 2) != 0) {
            pageSize = 10;
        }
        if ((mask & 4) != 0) {
            validTime = -1;
        }
        if ((mask & 8) != 0) {
            promotionValidTime = -1;
        }
        if ((mask & 16) != 0) {
            keyword = "";
        }
        feedListPresenter.requestFeedList(type, pageSize, validTime, promotionValidTime, keyword);
    }
}
