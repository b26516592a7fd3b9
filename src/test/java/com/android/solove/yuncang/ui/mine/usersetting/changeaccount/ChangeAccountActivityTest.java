/*
 * Logs a second seed account in from 切换账户 on top of the first. It then reopens 切换账户 and switches
 * back by tapping the first account's masked number, after which 我的 must show the first account's
 * agent name. openChangeAccount is called twice, both times from 我的; the second time comes only
 * after the self-employed prompt is closed.
 */
package com.android.solove.yuncang.ui.mine.usersetting.changeaccount;

import static org.junit.Assert.assertTrue;

import com.android.solove.yuncang.ui.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Device;
import device.SeedUser;

/** 设置 → 退出登录 → 登录其他账号 (切换账户): a second account logged in there, the first one is listed and switched back to. */
@RunWith(RobolectricTestRunner.class)
public class ChangeAccountActivityTest {

    @Test
    public void theEarlierAccountStaysListedAndIsSwitchedBackTo() {
        Device device = SeedUser.loggedIn();
        device.tap("我的");
        openChangeAccount(device);
        device.tap("登录其他账号");
        SeedUser.logIn(device, "13800000002", "123456");
        device.tap("暂不启用");
        device.tap("我知道了");
        assertTrue(device.screen(), device.waitFor(() -> device.top() instanceof MainActivity, 5000));
        device.tap("icon_right");
        device.tap("我的");
        device.tap("btn_close"); // 完善个体户信息
        openChangeAccount(device);
        String list = device.screen();
        // Both accounts are listed, with the middle of each number masked.
        assertTrue(list, list.contains("\"138 **** 0002\"") && list.contains("\"138 **** 0001\""));
        // Tapping a listed account logs it in with no password typed, and the app lands on
        // MainActivity.
        device.tap("138 **** 0001");
        assertTrue(device.screen(), device.waitFor(() -> device.top() instanceof MainActivity, 5000));
        device.tap("icon_right");
        device.tap("我的");
        String mine = device.screen();
        assertTrue(mine, mine.contains("#tv_agent_name \"王云\""));
    }

    /** From 我的: 设置 → 退出登录 → 登录其他账号, the menu's item that opens 切换账户. */
    private static void openChangeAccount(Device device) {
        device.tap("iv_personal_detail");
        // 退出登录 lies below the visible rows, so the settings are scrolled first.
        device.scroll(true, null);
        device.tap("退出登录");
        device.tap("登录其他账号");
    }
}
