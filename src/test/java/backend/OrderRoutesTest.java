package backend;

import static backend.Client.api;
import static backend.Client.body;
import static backend.Client.call;
import static org.junit.Assert.assertEquals;

import com.android.solove.yuncang.entity.order.PickupOrderDetail;
import com.android.solove.yuncang.entity.order.WechatPreOrder;
import com.android.solove.yuncang.network.NetUtil;
import com.android.solove.yuncang.network.api.AccountApi;
import com.android.solove.yuncang.network.api.OrderApi;
import com.android.solove.yuncang.network.api.ProductApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Placing a pick-up order and paying it, through the app's OrderApi. */
@RunWith(RobolectricTestRunner.class)
public class OrderRoutesTest {
    private static final String TWO_COFFEES =
            "[{\"cwareStoreId\":1,\"productId\":101,\"skuId\":10101,\"productNum\":2,\"productPrice\":8900}]";

    @Test
    public void anOrderPaidFromTheBalanceTakesItsAmountAndWaitsToBeSent() {
        Client.login("13800000001", "123456");
        OrderApi orders = api(OrderApi.class);
        AccountApi accounts = api(AccountApi.class);
        long balance = call(accounts.getAccountInfo(body())).getData().getHuokuanFee();
        int stock = call(api(ProductApi.class).getProductDetail(body("productId", 101))).getData().getSkus().get(0).getStockNum();

        String orderNo = call(orders.createPickupOrder(body("orderType", "PICK_UP", "productDetail", TWO_COFFEES,
                "addressId", 501, "peisongType", 1))).getData().getOrderNo();
        WechatPreOrder pre = call(orders.prePayByOrder(body("payType", 1, "payScene", "NORMAL_BUY_ORDER",
                "orderNo", orderNo, "orderHkFee", 17800))).getData();
        assertEquals("HK", pre.getPayType());
        assertEquals(NetUtil.HTTP_FAIL_PWD_ERROR, call(orders.doPayByHuokuan(body("preOrderNo", pre.getPreOrderNo(),
                "payPassword", Backend.md5("000000").toLowerCase()))).getCode());
        assertEquals("1", call(orders.doPayByHuokuan(body("preOrderNo", pre.getPreOrderNo(),
                "payPassword", Backend.md5("123456").toLowerCase()))).getData().getPayStatus());

        assertEquals(balance - 17800, call(accounts.getAccountInfo(body())).getData().getHuokuanFee());
        assertEquals(stock - 2, call(api(ProductApi.class).getProductDetail(body("productId", 101))).getData()
                .getSkus().get(0).getStockNum());
        PickupOrderDetail detail = call(orders.getPickupOrderDetail(body("orderNo", orderNo))).getData();
        assertEquals(OrderRoutes.WAIT_SEND, detail.getStatus());
    }

    @Test
    public void weChatPayStaysUnpaidAndACancelGivesTheStockBack() {
        Client.login("13800000001", "123456");
        OrderApi orders = api(OrderApi.class);
        String orderNo = call(orders.createPickupOrder(body("orderType", "PICK_UP", "productDetail", TWO_COFFEES,
                "addressId", 501, "peisongType", 1))).getData().getOrderNo();
        int stock = call(api(ProductApi.class).getProductDetail(body("productId", 101))).getData().getSkus().get(0).getStockNum();
        WechatPreOrder pre = call(orders.prePayByOrder(body("payType", OrderRoutes.WEIXIN, "payScene", "NORMAL_BUY_ORDER",
                "orderNo", orderNo, "orderFastFee", 17800))).getData();
        assertEquals("0", call(orders.queryPayResult(body("preOrderNo", pre.getPreOrderNo(),
                "orderSendTime", pre.getOrderSendTime()))).getData().getPayStatus());

        assertEquals(NetUtil.HTTP_SUCCESS, call(orders.cancelOrder(body("orderNo", orderNo))).getCode());
        assertEquals(stock + 2, call(api(ProductApi.class).getProductDetail(body("productId", 101))).getData()
                .getSkus().get(0).getStockNum());
    }
}
