package com.android.solove.yuncang.ui.mine.redeemandcard.usermillcard.present;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Device;
import device.SeedUser;

/**
 * 兑换券与提货卡 → 提货卡 → 转赠: an empty name is refused; the name, phone and wish filled in,
 * 赠送 → 短信发送 gives the card, which 已转赠 then lists; its detail reads 未领取.
 */
@RunWith(RobolectricTestRunner.class)
public class TelmeLixPresentActivityTest {

    @Test
    public void aCardIsGivenBySms() {
        Device device = SeedUser.loggedIn("13800000004"); // its unactivated card C0000314 no other test counts
        device.tap("我的");
        device.tap("兑换券与提货卡");
        device.tap("提货卡");
        device.tap("转赠");
        device.tap("赠送");
        String empty = device.screen();
        assertTrue(empty, empty.contains("#card_no_text \"卡号: C0000314\"") && empty.contains("toast: 请输入对方称呼"));
        device.type("recipient_name_input", "赵六");
        device.type("recipient_phone_input", "13900000021");
        device.type("wish_input", "新年快乐");
        device.tap("赠送");
        device.tap("短信发送");
        device.tap("确定");
        device.tap("已转赠");
        String given = device.screen();
        assertTrue(given, given.contains("\"卡ID: C0000314\"") && given.contains("#tv_status \"已转赠\""));
        device.tap("燕麦月卡");
        String detail = device.screen();
        assertTrue(detail, detail.contains("#info_text8 \"未领取\""));
    }
}
