package com.android.solove.yuncang.ui.mine.order.pickup.detail;

import static org.junit.Assert.assertTrue;

import com.android.solove.yuncang.ui.mine.order.logistics.detail.LogisticsDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Device;
import device.SeedUser;

/** 提货 → the seed's shipped express order: 查看物流 shows its parcel's trace; 确认收货 completes the order. */
@RunWith(RobolectricTestRunner.class)
public class PickUpOrderLogisticsTest {

    @Test
    public void theShippedOrderShowsItsTraceAndIsReceived() {
        Device device = SeedUser.loggedIn();
        device.tap("我的");
        device.tap("提货");
        device.scrollTo("PO20261201100000801"); // below the orders that earlier tests of the run made
        device.tap("PO20261201100000801");
        device.tap("查看物流"); // the detail's logistics row
        device.tap("price_text_3"); // the parcel's 查看物流
        String trace = device.screen();
        assertTrue(trace, device.top() instanceof LogisticsDetailActivity && trace.contains("物流单号：SF1234567890")
                && trace.contains("杭州转运中心已揽收") && trace.contains("派送中"));
        device.back();
        device.back();
        device.tap("确认收货");
        device.tap("确定");
        String received = device.screen();
        assertTrue(received, device.top() instanceof PickUpOrderDetailActivity && received.contains("#tv_status \"已完成\""));
    }
}
