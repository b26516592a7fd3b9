package com.android.solove.yuncang.ui.cloudstore.activateorupgrade;

import static org.junit.Assert.assertTrue;

import com.android.solove.yuncang.ui.login.AgentWaitReviewActivity;
import com.android.solove.yuncang.ui.login.applyagent.kingpay.KingPayActivity;
import com.android.solove.yuncang.ui.login.applyagent.waitpay.AgentWaitPayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Device;
import device.SeedUser;

/**
 * 云仓 → 升级: 经销商 (level 1, the highest) above the user's 店主, its goods and prices; without the
 * agreement ticked the screen stays, with it the pay step (经销商费用支付) shows the level's first
 * purchase, which must come to the level's fee; then the offline payment of the fee and the deposit,
 * whose voucher from the gallery, submitted, leads to the review screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AgentActivateOrUpgradeActivityTest {

    @Test
    public void theUpgradeGoesThroughItsPayStepToReviewOnlyWithTheAgreementTicked() {
        Device device = SeedUser.loggedIn();
        device.tap("云仓");
        device.tap("升级");
        String levels = device.screen();
        assertTrue(levels, device.top() instanceof AgentActivateOrUpgradeActivity && levels.contains("#level_name_text#1 \"经销商\"")
                && levels.contains("\"店主\"") && levels.contains("\"会员\"") // side by side
                && levels.contains("#price_hint_text \"【经销商】") && levels.contains("\"79.00\"") && levels.contains("\"98.00\""));
        assertTrue(levels, device.find("TOP").getTop() >= device.find("level_name_text#1").getBottom()); // the tag under the name
        device.tap("confirm_button");
        String unticked = device.screen();
        assertTrue(unticked, device.top() instanceof AgentActivateOrUpgradeActivity && unticked.contains("toast: 请勾选同意协议"));
        device.tap("agreement_check_box");
        device.tap("confirm_button");
        String pay = device.screen();
        assertTrue(pay, device.top() instanceof AgentWaitPayActivity && pay.contains("#tv_level_name \"云仓经销商升级\"")
                && pay.contains("#tv_price_show \"1280.00\"")); // 10 × 79 + 5 × 98
        device.tap("btn_pay");
        String refused = device.screen();
        assertTrue(refused, refused.contains("toast: 首次进货总额不能低于¥5000.00"));
        device.tap("text4_4#1");
        device.type("dialog_edit_text", "36");
        device.tap("确认");
        device.tap("text4_4#2");
        device.type("dialog_edit_text", "22");
        device.tap("确认");
        assertTrue(device.screen().contains("#tv_price_show \"5000.00\"")); // 36 × 79 + 22 × 98, the level's fee
        device.tap("btn_pay");
        String offline = device.screen(); // the fee and the deposit's gap (5000.00 - 3000.00)
        assertTrue(offline, device.top() instanceof KingPayActivity && offline.contains("#total_text \"7000.00\""));
        device.tap("iv_image"); // the add cell
        device.tap("从相册选择");
        device.tap("去授权");
        device.tap("tvCheck#2");
        device.tap("ps_tv_complete");
        device.tap("提交汇款凭证");
        String review = device.screen();
        assertTrue(review, device.top() instanceof AgentWaitReviewActivity && review.contains("toast: 提交成功,请等待审核"));
    }
}
