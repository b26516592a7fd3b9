package com.android.solove.yuncang.ui.mine.service.brarotra.mine;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Device;
import device.SeedUser;

/**
 * 地推活动 of 13800000004, who took part in the ended 秋日茶会打卡 and met its target of 5 punches (seed):
 * the home tells of its end once; 我的活动 shows the agent's own figures with their words; 往期活动's
 * 领取奖品 → a prize → 提交 → 确定 claims it, and the row then offers 查看奖品, which shows the prize.
 */
@RunWith(RobolectricTestRunner.class)
public class BrarotraMineActivityTest {

    @Test
    public void metTargetClaimsItsPrize() {
        Device device = SeedUser.loggedIn("13800000004"); // no other test opens 地推活动 with this account
        device.tap("我的");
        device.tap("地推活动");
        String alert = device.screen();
        assertTrue(alert, alert.contains("#before_text \"您参与的「 秋日茶会打卡 」已结束")
                && alert.contains("#current_text \"本期新活动「 咖啡打卡 」已开始"));
        device.tap("取消");
        device.tap("我的活动");
        String mine = device.screen();
        assertTrue(mine, mine.contains("#text4 \"1\"\ntext #text9 \"完成活动\"")
                && mine.contains("#text5_2 \"5\"\ntext #text10 \"打卡次数\""));
        device.tap("往期活动");
        device.tap("领取奖品");
        device.tap("秋日茶礼盒");
        assertTrue(device.screen(), device.find("right_image_2").isSelected() && device.find("right_image_2").getWidth() > 0); // its row's mark shows
        device.tap("tv_submit");
        device.tap("tv_confirm");
        device.tap("查看奖品");
        String prize = device.screen();
        assertTrue(prize, prize.contains("#tv_prize_name \"活动奖品（礼包券）x1\"") && prize.contains("\"我知道了\""));
    }
}
