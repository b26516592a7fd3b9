package com.android.solove.yuncang.ui.mine.redeemandcard;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Device;
import device.SeedUser;

/** 我的 → 兑换券与提货卡: the unused coupons on opening, 使用 to the order's confirmation, a card's activation. */
@RunWith(RobolectricTestRunner.class)
public class RedeemAndTelmeLixActivityTest {

    @Test
    public void theCouponsListOnOpeningAndACardIsActivated() {
        Device device = SeedUser.loggedIn();
        device.tap("我的");
        device.tap("兑换券与提货卡");
        String coupons = device.screen();
        assertTrue(coupons, coupons.contains("\"燕麦片兑换券\"") && coupons.contains("\"未使用(1)\""));
        device.tap("使用");
        String confirm = device.screen();
        assertTrue(confirm, confirm.contains("\"确认订单\"") && confirm.contains("\"立即兑换\""));
        device.back();
        device.tap("提货卡");
        // the card's row: its name, number and status one below another, none over another
        assertTrue(device.find("tv_card_id").getTop() >= device.find("tv_name").getBottom());
        assertTrue(device.find("tv_status").getTop() >= device.find("tv_card_id").getBottom());
        device.tap("激活");
        device.tap("确认");
        device.tap("取消"); // the activated card's QR code
        String cards = device.screen();
        assertTrue(cards, cards.contains("#tv_status \"已激活\"") && cards.contains("\"提货\""));
    }
}
