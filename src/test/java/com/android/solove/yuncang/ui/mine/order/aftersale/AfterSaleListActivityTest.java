/*
 * Opens the after-sale list as a logged-in seed user and switches status tabs, checking which
 * orders each tab shows. A second test recreates the screen and checks that the replaced instance
 * is no longer registered on EventBus's default bus.
 */
package com.android.solove.yuncang.ui.mine.order.aftersale;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Device;
import device.SeedUser;

/** 售后订单: each status tab lists its own orders; the seed's order is under 售后中, none under 已完成. */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleListActivityTest {

    @Test
    public void eachTabListsItsOwnOrders() {
        Device device = SeedUser.loggedIn();
        AfterSaleListActivity.start(device.top());
        device.settle();
        // The tab shown on opening lists the seed order.
        assertTrue(device.screen(), device.screen().contains("AS20261205000901"));
        device.tap("已完成");
        assertFalse(device.screen(), device.screen().contains("AS20261205000901"));
        device.tap("售后中");
        // Going back to 售后中 must show the order again after the 已完成 tab left it out.
        assertTrue(device.screen(), device.screen().contains("AS20261205000901"));
    }

    @Test
    public void aRecreatedScreenLeavesTheEventBus() {
        Device device = SeedUser.loggedIn();
        AfterSaleListActivity.start(device.top());
        device.settle();
        // The first instance is held before recreate so that the check targets it and not its
        // replacement.
        Activity old = device.top();
        old.recreate(); // as a rotation does
        device.settle();
        // A subscriber left registered stays referenced by the default bus and can still receive
        // events after its screen is gone.
        assertFalse(EventBus.getDefault().isRegistered(old));
    }
}
