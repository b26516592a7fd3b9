package com.android.solove.yuncang.ui.mine.order.pickup;

import static org.junit.Assert.assertTrue;

import com.android.solove.yuncang.ui.buycar.BuyCarActivity;
import com.android.solove.yuncang.ui.buycar.confirmorder.ConfirmOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        assertTrue(device.top() instanceof PickUpOrderListActivity);
        device.tap("再次购买"); // of the first order, the seed's order of 云南小粒咖啡
        String cart = device.screen();
        assertTrue(cart, device.top() instanceof BuyCarActivity && cart.contains("#skuText \"云南小粒咖啡\""));
        device.tap("tv_settle"); // the backend checks the cart's rows
        assertTrue(device.screen(), device.waitFor(() -> device.top() instanceof ConfirmOrderActivity, 5000));
    }
}
