package backend;

import static backend.Client.api;
import static backend.Client.body;
import static backend.Client.call;
import static org.junit.Assert.assertEquals;

import com.android.solove.yuncang.network.api.OldApi;
import com.android.solove.yuncang.network.api.UserApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Feedback and company messages through the app's OldApi and UserApi. */
@RunWith(RobolectricTestRunner.class)
public class SettingsRoutesTest {

    @Test
    public void feedbackIsListedAndAMessageCountsEachReaderOnce() {
        Client.login("13800000001", "123456");
        OldApi old = api(OldApi.class);
        call(old.saveFeedback(body("problemCate", 1, "problemTitle", "物流", "problemDetail", "物流信息不更新")));
        assertEquals("物流信息不更新", call(old.getFeedbackList(body("startIndex", 0, "size", 20))).getData()
                .get(0).getProblemDetail());

        UserApi users = api(UserApi.class);
        // the dealers' message is for level 3; this agent is level 2
        assertEquals(1, call(users.getNorvoVioList(body("startIndex", 0, "size", 20))).getData().size());
        int read = call(users.getNorvoVioDetail(body("companyMsgId", 1301))).getData().getReadCnt();
        assertEquals(read, call(users.getNorvoVioDetail(body("companyMsgId", 1301))).getData().getReadCnt());
    }
}
