package com.android.solove.yuncang.ui.mine.wallet.promotionincome.sign;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Device;
import device.SeedUser;

/** 钱包 → 佣金 → 提现 of an unsigned agent opens 签约: the two sides of the ID card and the bank card, signed; the face check comes next. */
@RunWith(RobolectricTestRunner.class)
public class PandaSignActivityTest {

    @Test
    public void theAgentSignsWithBothSidesOfTheCardAndABankCard() {
        Device device = SeedUser.loggedIn();
        device.tap("我的");
        device.tap("钱包");
        device.tap("佣金");
        device.tap("提现");
        device.waitMs(8000); // the agreement's countdown
        device.tap("tv_confirm");
        String sign = device.screen();
        assertTrue(sign, sign.contains("\"人像面\"") && sign.contains("\"国徽面\""));
        device.tap("iv_card_avatar"); // under 人像面
        device.tap("从相册选择");
        device.tap("去授权");
        device.tap("tvCheck#1");
        device.tap("ps_tv_complete");
        device.tap("iv_card_nation"); // under 国徽面
        device.tap("从相册选择");
        device.tap("tvCheck#2");
        device.tap("ps_tv_complete");
        device.type("请输入银行卡号", "6222020200112233445");
        device.tap("提交");
        assertTrue(device.screen(), device.screen().contains("\"签约成功!\""));
        device.tap("我知道了");
        assertTrue(device.screen(), device.screen().contains("\"直接认证\"")); // the face check, once signed
    }
}
