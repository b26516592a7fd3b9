package com.android.solove.yuncang.ui.mine.order.pickup;

import static org.junit.Assert.assertTrue;

import com.android.solove.yuncang.ui.buycar.BuyCarActivity;
import com.android.solove.yuncang.ui.buycar.confirmorder.ConfirmOrderActivity;
import com.android.solove.yuncang.ui.mine.order.pickup.search.PickUpOrderListSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import device.Device;
import device.SeedUser;

/** 我的 → 提货: its 搜索 finds an order by its number; buying a seed order again fills the cart, whose 结算 opens the order confirmation. */
@RunWith(RobolectricTestRunner.class)
public class PickUpOrderListActivityTest {

    @Test
    public void buyingAnOrderAgainAndSettlingTheCartOpensTheOrderConfirmation() {
        Device device = SeedUser.loggedIn();
        device.tap("我的");
        device.tap("提货");
        String orders = device.screen();
        assertTrue(orders, device.top() instanceof PickUpOrderListActivity);
        device.tap("搜索");
        device.type("et_content", "PO20261201100000801");
        device.key("et_content");
        String found = device.screen();
        assertTrue(found, device.top() instanceof PickUpOrderListSearchActivity
                && found.contains("\"PO20261201100000801\"") && !found.contains("PO20261120100000805"));
        device.back();
        // the newest order stands first: the seed's order of 云南小粒咖啡, or one that another test paid
        Matcher first = Pattern.compile("#goods_name(#1)? (\"[^\"]+\")").matcher(orders);
        assertTrue(orders, first.find());
        device.tap("再次购买"); // of the first order
        String cart = device.screen();
        assertTrue(cart, device.top() instanceof BuyCarActivity && cart.contains("#skuText " + first.group(2)));
        device.tap("tv_settle"); // the backend checks the cart's rows
        assertTrue(device.screen(), device.waitFor(() -> device.top() instanceof ConfirmOrderActivity, 5000));
    }
}
