package com.android.solove.yuncang.ui.mine.order.pickup;

import static org.junit.Assert.assertTrue;

import com.android.solove.yuncang.ui.buycar.BuyCarActivity;
import com.android.solove.yuncang.ui.buycar.confirmorder.ConfirmOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import device.Device;
import device.SeedUser;

/** 我的 → 提货: buying a seed order again fills the cart, whose 结算 opens the order confirmation. */
@RunWith(RobolectricTestRunner.class)
public class PickUpOrderListActivityTest {

    @Test
    public void buyingAnOrderAgainAndSettlingTheCartOpensTheOrderConfirmation() {
        Device device = SeedUser.loggedIn();
        device.tap("我的");
        device.tap("提货");
        String orders = device.screen();
        assertTrue(orders, device.top() instanceof PickUpOrderListActivity);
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
