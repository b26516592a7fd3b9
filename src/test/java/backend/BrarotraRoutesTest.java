package backend;

import static backend.Client.api;
import static backend.Client.body;
import static backend.Client.call;
import static org.junit.Assert.assertEquals;

import com.android.solove.yuncang.network.api.BrarotraApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Punching in for an activity through the app's BrarotraApi: once a day, counted, liked. */
@RunWith(RobolectricTestRunner.class)
public class BrarotraRoutesTest {

    @Test
    public void aPunchInCountsOnceADayAndIsLiked() {
        Client.login("13800000002", "123456");
        BrarotraApi brarotra = api(BrarotraApi.class);
        long task = call(brarotra.applyTask(body("activityId", 1401))).getData().getAgentTaskId();
        Object[] punch = {"agentTaskId", task, "title", "第一天", "content", "早上一杯咖啡", "imgs", "[]"};
        long checkId = ((Number) call(brarotra.punchToday(body(punch))).getData()).longValue();
        assertEquals(Backend.SIGN_ERROR, call(brarotra.punchToday(body(punch))).getCode());
        assertEquals(1, call(brarotra.getMelroVanList(body())).getData().get(0).getHadCheckCount());

        Client.login("13800000001", "123456");
        call(brarotra.postLike(body("checkId", checkId)));
        assertEquals(1, call(brarotra.getPunchDetail(body("checkId", checkId))).getData().getLikeCount());
    }
}
