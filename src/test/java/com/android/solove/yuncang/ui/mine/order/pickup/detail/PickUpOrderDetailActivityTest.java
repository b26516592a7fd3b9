package com.android.solove.yuncang.ui.mine.order.pickup.detail;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Device;
import device.SeedUser;

/** 我的 → 提货 → an order: its detail page, with the bar of actions at the foot of the screen. */
@RunWith(RobolectricTestRunner.class)
public class PickUpOrderDetailActivityTest {

    @Test
    public void anOrderShowsItsGoodsAndItsActions() {
        Device device = SeedUser.loggedIn();
        device.tap("我的");
        device.tap("提货");
        device.scrollTo("云南小粒咖啡");
        device.tap("云南小粒咖啡"); // the newest order (other tests of the run may add orders before the seed's)
        String screen = device.screen();
        assertTrue(screen, device.top() instanceof PickUpOrderDetailActivity && screen.contains("云南小粒咖啡")
                && screen.matches("(?s).*#btn_(share|cancel|action) \"\\S+\".*"));
    }
}
