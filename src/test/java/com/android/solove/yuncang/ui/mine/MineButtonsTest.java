package com.android.solove.yuncang.ui.mine;

import static org.junit.Assert.assertTrue;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Device;
import device.SeedUser;

/** 我的: each other button and service opens its screen with the backend's data, 地推活动's 我的活动 its task's page, 新生麦场's coupon claimed and then used from 兑换券与提货卡; 我的授权 shows the certificate. */
@RunWith(RobolectricTestRunner.class)
public class MineButtonsTest {

    @Test
    public void eachButtonOpensItsScreen() {
        Device device = SeedUser.loggedIn();
        device.tap("我的");
        String[][] buttons = {
            {"店铺等级", "#tv_level_name \"云仓店主\""},
            {"余额", "\"我的余额\""},
            {"货款", "#pageSubtitleText \""},
            {"钱包", "\"我的钱包\""},
            {"待支付", "\"代付订单列表\""},
            {"进货", "\"进货订单\""},
            {"出货", "\"出货订单\""},
            {"零售", "\"RM20261210001501\""},
            {"跨境", "\"跨境订单列表\""},
            {"我要推广", "\"生成链接\""},
            {"我的利润", "#tv_name \"云仓\""}, // the month's profit by store, which makes up its total
            {"历史订单", "#item_total_text"}, // the old list reads itemTotal (the orders of earlier tests may come first)
            {"地推活动", "\"活动主页\""},
            {"清关信息", "\"实名认证\""},
            {"帮助与客服", "/h5/kefu.html?agentId=10001&"}, // the configuration's LINK_KEFU_URL
        };
        for (String[] button : buttons) {
            device.tap(button[0]);
            String screen = device.screen();
            assertTrue(button[0] + "\n" + screen, screen.contains(button[1]));
            device.back();
        }
        device.tap("地推活动");
        device.tap("我的活动"); // the current task's page: with no task signed up, its sign-up button
        String mine = device.screen();
        assertTrue(mine, mine.contains("#btn_action \"立即报名\"") && mine.contains("#btn_share \"活动详情\""));
        device.back();
        device.back();
        device.tap("新生麦场"); // the seed's task whose coupon can be claimed offers it at once
        String fresh = device.screen();
        assertTrue(fresh, fresh.contains("-- dialog") && fresh.contains("\"燕麦片兑换券\"") && fresh.contains("#status_text \"已购买 "));
        device.back(); // the row: its 3 bought counted up to the target of 2, so the gift is claimable there too
        String row = device.screen();
        assertTrue(row, row.contains("#had_buy_text \"已购2箱\"") && row.contains("#enable_button \"领取礼包\"")
                && row.contains("#btn_refresh \"分享\"")); // its tap shares the activity
        device.tap("领取礼包");
        device.tap("燕麦片兑换券"); // claims it: the coupon, to exchange at once
        assertTrue(device.screen(), device.screen().contains("#button \"立即兑换\""));
        device.back();
        device.back();
        device.tap("兑换券与提货卡"); // the claimed coupon first, valid from today to the task's end
        String coupons = device.screen();
        String today = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy.MM.dd"));
        assertTrue(coupons, coupons.contains("#tv_coupon_name#1 \"燕麦片兑换券\"")
                && coupons.contains("#tv_time#1 \"有效期:" + today + "至2027.06.30\""));
        device.tap("使用");
        device.tap("立即兑换");
        device.tap("确认");
        String order = device.screen();
        assertTrue(order, order.contains("\"提货订单详情\"") && order.contains("#name_text \"有机燕麦片\""));
        device.back();
        String unused = device.screen();
        assertTrue(unused, unused.contains("\"燕麦片兑换券\"") && !unused.contains("有效期:" + today));
        device.tap("tv_tab_title#3"); // 已使用
        String used = device.screen();
        assertTrue(used, used.contains("使用时间:" + LocalDate.now()));
    }

    @Test
    public void myAuthorizationShowsTheCertificate() {
        Device device = SeedUser.loggedIn();
        device.tap("我的");
        device.tap("我的授权");
        String screen = device.screen();
        assertTrue(screen, screen.contains("#tv_cert_no \"YCSQ2026001\"") && screen.contains("#tv_end_year \"2027\""));
    }
}
