package backend;

import static backend.Client.api;
import static backend.Client.body;
import static backend.Client.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.android.solove.yuncang.entity.cross.CrossExpressAndPrice;
import com.android.solove.yuncang.network.api.CrossApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A cross-border order through the app's CrossApi: priced with tax, limited, unpaid by WeChat Pay. */
@RunWith(RobolectricTestRunner.class)
public class CrossRoutesTest {

    @Test
    public void anOrderIsPricedWithItsTaxAndStaysUnpaidByWeChatPay() {
        Client.login("13800000001", "123456");
        CrossApi cross = api(CrossApi.class);
        call(cross.createIdentityInfo(body("realName", "王云", "idcardNo", "110101199001011234")));
        assertNotNull(call(cross.queryExpressAndPrice(body("specId", 5000102, "quantity", 3, "consigneeId", 501)))
                .getData().getLimitRule());

        CrossExpressAndPrice price = call(cross.queryExpressAndPrice(body("specId", 5000102, "quantity", 2,
                "consigneeId", 501))).getData();
        assertEquals(2 * 18900 + 2 * 1720, price.getPayAmount());
        long orderId = call(cross.createOrder(body("specId", 5000102, "quantity", 2, "consigneeId", 501)))
                .getData().getOrderId();
        call(cross.prePay(body("orderId", orderId, "payType", OrderRoutes.WEIXIN)));
        assertFalse(call(cross.queryPayResult(body("orderId", orderId))).getData());
        assertEquals(CrossRoutes.WAIT_PAY, call(cross.queryOrderDetail(body("orderId", orderId))).getData().getOrderStatus());
    }
}
