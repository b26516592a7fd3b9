package backend;

import static backend.Client.api;
import static backend.Client.body;
import static backend.Client.call;
import static org.junit.Assert.assertEquals;

import com.android.solove.yuncang.network.NetUtil;
import com.android.solove.yuncang.network.api.AccountApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Exchanging a coupon through the app's AccountApi: once, and never an unknown one. */
@RunWith(RobolectricTestRunner.class)
public class RedeemRoutesTest {

    @Test
    public void aCouponIsExchangedOnceAndAnUnknownOneIsRefused() {
        Client.login("13800000001", "123456");
        AccountApi accounts = api(AccountApi.class);
        assertEquals(RedeemRoutes.UNKNOWN_CODE, call(accounts.exchangeRedeem(body("agentCouponId", 99999))).getCode());

        int valid = call(accounts.getRedeemNum(body())).getData().getValidCount();
        assertEquals(NetUtil.HTTP_SUCCESS, call(accounts.exchangeRedeem(body("agentCouponId", 701))).getCode());
        assertEquals(valid - 1, call(accounts.getRedeemNum(body())).getData().getValidCount());
        assertEquals(RedeemRoutes.UNKNOWN_CODE, call(accounts.exchangeRedeem(body("agentCouponId", 701))).getCode());
    }
}
