package backend;

import static backend.Client.api;
import static backend.Client.body;
import static backend.Client.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.solove.yuncang.entity.points.ValviZo;
import com.android.solove.yuncang.network.NetUtil;
import com.android.solove.yuncang.network.api.PointsApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Signing in for points once a day, and spending them, through the app's PointsApi. */
@RunWith(RobolectricTestRunner.class)
public class PointsRoutesTest {

    @Test
    public void signingInOnceADayEarnsPointsThatAnExchangeNeeds() {
        Client.login("13800000002", "123456");
        PointsApi points = api(PointsApi.class);
        int before = call(points.getValviZo(body())).getData().getQuantity();

        int gained = call(points.handlePointsTask(body("integralType", "SIGN"))).getData();
        assertEquals(Backend.SIGN_ERROR, call(points.handlePointsTask(body("integralType", "SIGN"))).getCode());
        ValviZo after = call(points.getValviZo(body())).getData();
        assertEquals(before + gained, (int) after.getQuantity());
        assertTrue(after.getCurrentDaySignFlag());

        // 2 cups cost 1000 points; the agent has fewer
        assertEquals(PointsRoutes.TOO_FEW_POINTS, call(points.createPointsExchangeOrder(body("skuId", 20101,
                "productId", 201, "productNum", 2, "addressId", 0))).getCode());
        assertEquals(NetUtil.HTTP_SUCCESS, call(points.getPointInOutList(body("startIndex", 0, "size", 10))).getCode());
    }
}
