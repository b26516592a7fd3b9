package backend;

import static backend.Client.api;
import static backend.Client.body;
import static backend.Client.call;
import static org.junit.Assert.assertEquals;

import com.android.solove.yuncang.entity.order.WechatPreOrder;
import com.android.solove.yuncang.entity.store.StorePurchaseGoods;
import com.android.solove.yuncang.network.api.CloudStoreApi;
import com.android.solove.yuncang.network.api.OrderApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A cloud store purchase through the app's CloudStoreApi: paid, it fills the stock with its present. */
@RunWith(RobolectricTestRunner.class)
public class StoreRoutesTest {

    @Test
    public void aPaidPurchaseAddsItsGoodsAndPresentToTheCloudStock() {
        Client.login("13800000002", "123456");
        CloudStoreApi store = api(CloudStoreApi.class);
        double before = coffee(call(store.getMyStores(body("cwareStoreId", 1))).getData().get(0));

        String orderNo = call(store.createPurchaseOrder(body("cwareStoreId", 1, "agentLevelId", 3, "productDetail",
                "[{\"cwareProductId\":\"1101\",\"productPrice\":\"7900\",\"productNum\":\"10\"}]"))).getData().getOrderNo();
        OrderApi orders = api(OrderApi.class);
        WechatPreOrder pre = call(orders.prePayByOrder(body("payType", 1, "payScene", "CLOUD_BUY_ORDER",
                "orderNo", orderNo))).getData();
        call(orders.doPayByHuokuan(body("preOrderNo", pre.getPreOrderNo(), "payPassword",
                Backend.md5("123456").toLowerCase())));

        // ten bought at the level price, one given by the seed's rule
        assertEquals(before + 11, coffee(call(store.getMyStores(body("cwareStoreId", 1))).getData().get(0)), 0.001);
    }

    private static double coffee(StorePurchaseGoods goods) {
        return goods.getCwareProducts().get(0).getQuantity();
    }
}
