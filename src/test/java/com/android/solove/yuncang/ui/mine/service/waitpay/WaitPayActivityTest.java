package com.android.solove.yuncang.ui.mine.service.waitpay;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Device;
import device.SeedUser;

/** 我的 → 待支付 of 周益, the payer of the seed's 代付 request of 赵安: 取消订单 on its row closes it. */
@RunWith(RobolectricTestRunner.class)
public class WaitPayActivityTest {

    @Test
    public void aRequestCancelledFromItsRowIsClosed() {
        Device device = SeedUser.loggedIn("13800000006"); // no other test opens its 待支付
        device.tap("我的");
        device.tap("待支付");
        String waiting = device.screen();
        assertTrue(waiting, waiting.contains("#form_title_text \"赵安\"") && waiting.contains("#field_title \"待支付\""));
        device.tap("取消订单");
        device.tap("确定"); // 确认取消经销商订单？
        device.tap("查看详情");
        String closed = device.screen();
        assertTrue(closed, closed.contains("#tv_status \"已关闭\""));
    }
}
