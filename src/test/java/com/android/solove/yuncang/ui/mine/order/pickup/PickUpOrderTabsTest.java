package com.android.solove.yuncang.ui.mine.order.pickup;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Device;
import device.SeedUser;

/** 我的 → 提货: each state tab lists its own orders; the seed's unpaid order, cancelled, moves to 已取消. */
@RunWith(RobolectricTestRunner.class)
public class PickUpOrderTabsTest {
    private static final String UNPAID = "PO20261215100000803";

    @Test
    public void eachTabListsItsOrdersAndACancelledOrderLeavesTheUnpaidTab() {
        Device device = SeedUser.loggedIn();
        device.tap("我的");
        device.tap("提货");
        device.tap("待支付");
        assertTrue(device.screen(), device.screen().contains(UNPAID));
        device.tap("分拣中"); // no order is being sorted: no row of the tab before stays
        String sorting = device.screen();
        assertTrue(sorting, !sorting.contains("#goods_name") && sorting.contains("暂无数据"));
        device.tap("待支付");
        device.tap(UNPAID);
        device.tap("取消订单");
        device.tap("确定取消");
        assertTrue(device.screen(), device.top() instanceof PickUpOrderListActivity);
        device.tap("全部"); // each tab loads its orders again
        device.scrollTo(UNPAID);
        assertTrue(device.screen(), device.screen().matches("(?s).*\"" + UNPAID + "\"\ntext #date_text_3(#\\d)? \"已取消\".*"));
        device.tap("待支付");
        assertFalse(device.screen(), device.screen().contains(UNPAID));
    }
}
