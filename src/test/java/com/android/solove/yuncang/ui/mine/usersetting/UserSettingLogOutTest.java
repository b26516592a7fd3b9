/*
 * Logs out through SeedUser.logOut, picks 切换账号 and logs in the second seed account. 暂不启用 and 我知道了
 * close the prompts shown after login, and 我的 must then show that account's agent name.
 */
package com.android.solove.yuncang.ui.mine.usersetting;

import static org.junit.Assert.assertTrue;

import com.android.solove.yuncang.ui.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Device;
import device.SeedUser;

/** Logging out from the settings screen, then logging in with another account. */
@RunWith(RobolectricTestRunner.class)
public class UserSettingLogOutTest {

    @Test
    public void theLogOutRowLeadsToLoginWhereTheSecondAccountLogsIn() {
        Device device = SeedUser.loggedIn();
        SeedUser.logOut(device); // 我的 → 设置 → scroll → 退出登录
        device.tap("切换账号");
        SeedUser.logIn(device, "13800000002", "123456");
        device.tap("暂不启用");
        device.tap("我知道了");
        // waitFor gives the login up to 5000 to land on the home screen.
        assertTrue(device.waitFor(() -> device.top() instanceof MainActivity, 5000));
        device.tap("icon_right");
        device.tap("我的");
        String screen = device.screen();
        assertTrue(screen, screen.contains("text #tv_agent_name \"李仓\""));
    }
}
