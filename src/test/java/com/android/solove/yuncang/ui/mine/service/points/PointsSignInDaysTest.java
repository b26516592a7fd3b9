package com.android.solove.yuncang.ui.mine.service.points;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Device;
import device.SeedUser;

/** 我的 → 积分 opens the points page with its week of sign-in days and the points of each. */
@RunWith(RobolectricTestRunner.class)
public class PointsSignInDaysTest {

    @Test
    public void thePointsPageShowsEachSignInDaysPoints() {
        Device device = SeedUser.loggedIn();
        device.tap("我的");
        device.tap("积分"); // CheckedDayAdapter tints each day's points label
        assertTrue(device.top() instanceof PointsActivity);
        String page = device.screen();
        assertTrue(page, page.contains("#day_text#1 \"今日\"") && page.contains("#points_text#1 \"5\""));
    }
}
