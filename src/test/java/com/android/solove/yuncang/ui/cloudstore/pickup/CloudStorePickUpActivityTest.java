package com.android.solove.yuncang.ui.cloudstore.pickup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.solove.yuncang.ui.cloudstore.purchase.StorePurchaseActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Device;
import device.SeedUser;

/**
 * 云仓 → 提货: two products and their quantities from the SKU dialog, the cart, an address, submit:
 * the cloud stock of each goes down by its quantity, and the cart keeps no row.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudStorePickUpActivityTest {

    @Test
    public void theCloudStockOfEachPickedProductGoesDown() {
        Device device = SeedUser.loggedIn();
        device.tap("云仓");
        double[] before = StorePurchaseActivityTest.stock(device.screen());
        device.tap("提货");
        device.tap("action_button#1"); // 云南小粒咖啡
        device.tap("500g");
        device.tap("plus_btn"); // 2
        device.tap("add_cart_btn");
        device.tap("action_button#2"); // 高山绿茶礼盒, 1
        device.tap("add_cart_btn");
        device.tap("icon_one_2"); // the cart
        device.tap("tv_select_all");
        device.tap("tv_settle");
        device.tap("王云"); // the address list
        device.tap("王云");
        device.tap("立即支付"); // the cloud stock pays the order whole
        String picked = device.screen();
        assertTrue(picked, picked.contains("已从云仓提货"));
        device.tap("我知道了");
        device.back();
        String cart = device.screen();
        assertTrue(cart, cart.contains("暂无数据"));
        device.back();
        device.back(); // the cloud store tab loads the stock again
        double[] after = StorePurchaseActivityTest.stock(device.screen());
        assertEquals(before[0] - 2, after[0], 0.001);
        assertEquals(before[1] - 1, after[1], 0.001);
    }
}
