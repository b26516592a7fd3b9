package com.android.solove.yuncang.ui.cloudstore.activateorupgrade;

import static org.junit.Assert.assertTrue;

import com.android.solove.yuncang.ui.login.applyagent.waitpay.AgentWaitPayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Device;
import device.SeedUser;

/**
 * 云仓 → 升级: the level's goods and prices; without the agreement ticked the screen stays, with it
 * the pay step (经销商费用支付) shows the level's first purchase, which the level's fee must cover.
 */
@RunWith(RobolectricTestRunner.class)
public class AgentActivateOrUpgradeActivityTest {

    @Test
    public void theUpgradeGoesToItsPayStepOnlyWithTheAgreementTicked() {
        Device device = SeedUser.loggedIn();
        device.tap("云仓");
        device.tap("升级");
        String levels = device.screen();
        assertTrue(levels, device.top() instanceof AgentActivateOrUpgradeActivity
                && levels.contains("\"会员\"") && levels.contains("\"店主\"") && levels.contains("\"经销商\"") // side by side
                && levels.contains("\"99.00\"") && levels.contains("\"128.00\""));
        device.tap("confirm_button");
        String unticked = device.screen();
        assertTrue(unticked, device.top() instanceof AgentActivateOrUpgradeActivity && unticked.contains("toast: 请勾选同意协议"));
        device.tap("agreement_check_box");
        device.tap("confirm_button");
        String pay = device.screen();
        assertTrue(pay, device.top() instanceof AgentWaitPayActivity && pay.contains("#tv_level_name \"云仓会员升级\"")
                && pay.contains("#tv_price_show \"1630.00\"")); // 10 × 99 + 5 × 128
        device.tap("btn_pay"); // the level's fee (0.00 in the backend's levels) is less than that
        String refused = device.screen();
        assertTrue(refused, refused.contains("toast: 当前进货总额已超出账户应缴货款, 请修改进货数量后重试"));
    }
}
