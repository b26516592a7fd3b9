/*
 * A fake FeedListView records the arguments of requestFeedList. The test calls
 * FeedListDefaults.loadFeeds with the recommend list's mask and checks which arguments come
 * through as passed and which are replaced by defaults.
 */
package app.feed.contract;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The feed list request fills each argument whose mask bit is set with its default. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedListDefaultsTest {

    @Test
    public void maskOfTheRecommendListFillsDefaults() {
        // A one-slot array lets the anonymous class store the captured arguments from inside its
        // method.
        final Object[][] sent = new Object[1][];
        FeedListView view = new FeedListView() {
            @Override
            public void requestFeedList(int page, int size, String type, long userId, long topicId,
                                        long groupId, String lable, String ugc, String match,
                                        String sort, int version) {
                sent[0] = new Object[]{page, size, type, userId, topicId, groupId, lable, ugc, match, sort, version};
            }

            // The lifecycle methods are left empty; only the request matters.
            @Override public void start() { }
            @Override public void stop() { }
            @Override public void destroy() { }
        };

        // the mask the recommend list passes: page, type and user id are its own
        FeedListDefaults.loadFeeds(view, 20, 0, "DETAIL", 7L, 0L, 0L, null, null, null, null, 0, 2034, null);

        // Page 20, type "DETAIL" and user id 7 pass through. The zeros and nulls become size 10,
        // topic and group -1, "" for lable and ugc, "NORMAL", "DESC" and version 1.
        List<Object> expected = Arrays.<Object>asList(20, 10, "DETAIL", 7L, -1L, -1L, "", "", "NORMAL", "DESC", 1);
        // Boxed values are compared with equals, so the types must match as well: an Integer 7
        // would not equal the Long 7.
        assertEquals(expected, Arrays.asList(sent[0]));
    }

}
