package app.community3;

public abstract class FeedListDefaults {

    /**
     * Each set bit in i3 swaps in a default: 2 makes i2 10, 4 and 8 make j and j2 -1, 16 clears
     * str. For example, i3 = 6 sends page size 10 and j = -1. A non-null obj is always rejected.
     */
    public static void requestFeedListWithDefaults(FeedListPresenter feedListPresenter, int i, int i2, long j, long j2, String str, int i3, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: requestFeedList");
        }
        if ((i3 & 2) != 0) {
            i2 = 10;
        }
        if ((i3 & 4) != 0) {
            j = -1;
        }
        if ((i3 & 8) != 0) {
            j2 = -1;
        }
        if ((i3 & 16) != 0) {
            str = "";
        }
        feedListPresenter.requestFeedList(i, i2, j, j2, str);
    }
}
