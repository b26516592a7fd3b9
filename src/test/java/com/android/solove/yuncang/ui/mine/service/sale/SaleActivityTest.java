package com.android.solove.yuncang.ui.mine.service.sale;

import static org.junit.Assert.assertTrue;

import com.android.solove.yuncang.ui.mine.service.sale.rank.SaleRankActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Device;
import device.SeedUser;

/** 我的 → 我的销售 of 13800000006 (经销商): the month's expected income, the store's row with its promotion fee, and its 排行. */
@RunWith(RobolectricTestRunner.class)
public class SaleActivityTest {

    @Test
    public void theMonthShowsItsIncomeAndTheStoreItsRank() {
        // the configuration that a start with its session gets names the service 我的销售 (AGENT_SALE_BONUS_SHOW_FLAG)
        Device device = SeedUser.loggedIn("13800000006").restart();
        device.tap("icon_right");
        device.tap("我的");
        device.tap("我的销售");
        String screen = device.screen();
        assertTrue(screen, screen.matches("(?s).*#o \"[0-9.,]+\".*") && screen.contains("#g \"云仓推广费 \""));
        device.tap("e#2"); // the store's 排行
        screen = device.screen();
        assertTrue(screen, device.top() instanceof SaleRankActivity && screen.contains("\"周益\"") && screen.contains("\"·经销商\""));
    }
}
