/*
 * Drives the logged-in seed user from 我的 through 零售 into a sent order's parcel list. It checks
 * that the parcel number shows as quoted text on LogisticsListActivity, and that 复制 puts exactly
 * that number on the clipboard read through ClipboardUtils.
 */
package com.android.solove.yuncang.ui.mine.order.logistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.ClipboardUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Device;
import device.SeedUser;

/** 零售 → the seed's sent order → 查看物流: its parcel's number shows, and 复制 copies it. */
@RunWith(RobolectricTestRunner.class)
public class RetailLogisticsTest {

    @Test
    public void aParcelShowsAndCopiesItsNumber() {
        Device device = SeedUser.loggedIn();
        device.tap("我的");
        device.tap("零售");
        device.tap("RM20261208001502");
        device.tap("查看物流");
        String parcels = device.screen();
        // The screen dump is the assertion message, so a failure prints what was on screen.
        assertTrue(parcels, device.top() instanceof LogisticsListActivity && parcels.contains("\"ERP20261208001502\""));
        device.tap("复制");
        assertEquals("ERP20261208001502", ClipboardUtils.getText().toString());
    }
}
