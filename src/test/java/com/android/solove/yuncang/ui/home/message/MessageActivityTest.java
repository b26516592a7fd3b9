package com.android.solove.yuncang.ui.home.message;

import static org.junit.Assert.assertTrue;

import com.android.solove.yuncang.ui.home.message.company.detail.NorvoVioDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Device;
import device.SeedUser;

/** 首页 → the message icon: 经销商消息 lists the order messages, 公司消息 the company's, which opens its detail with its text. */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    @Test
    public void theDealerAndCompanyMessagesListAndOpen() {
        Device device = SeedUser.loggedIn();
        device.tap("icon_one");
        // the newest come first: an order that an earlier test in this JVM placed may push the seed's below the screen
        device.scrollTo("订单编号:PO20261201100000801");
        String dealer = device.screen();
        assertTrue(dealer, device.top() instanceof MessageActivity && dealer.contains("\"订单编号:PO20261201100000801\""));
        device.tap("公司消息");
        assertTrue(device.screen(), device.screen().contains("\"春节发货安排\""));
        device.tap("春节发货安排");
        String detail = device.screen();
        assertTrue(detail, device.top() instanceof NorvoVioDetailActivity && detail.contains("#tv_title \"春节发货安排\"")
                && detail.contains("1 月 20 日至 2 月 5 日暂停发货。")); // the message's text, in its web view
    }
}
