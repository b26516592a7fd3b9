/*
 * Runs one account through the settings rows in turn. 权限管理 shows the camera and the location
 * status. 消息通知 hands off to the system notification settings. 指纹ID登录 is enabled with a matching
 * finger, and 修改登录密码 sets a new password. A logout and a login with that new password must then
 * reach MainActivity, which proves the change was stored.
 */
package com.android.solove.yuncang.ui.mine.usersetting;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.android.solove.yuncang.ui.home.MainActivity;
import com.android.solove.yuncang.ui.login.LoginActivity;

import device.Device;
import device.SeedUser;

/** 设置: 权限管理, 消息通知, 安全设置's 修改登录密码 (then a login with it) and 指纹ID登录. */
@RunWith(RobolectricTestRunner.class)
public class UserSettingJobsTest {

    @Test
    public void theSettingsRowsDoTheirJobs() {
        Device device = SeedUser.loggedIn("13800000005"); // no other test logs in with this account
        device.tap("我的");
        device.tap("iv_personal_detail");
        device.tap("权限管理");
        String permissions = device.screen();
        assertTrue(permissions, permissions.contains("\"相机\"") && permissions.contains("#tv_location_status"));
        device.back();
        device.tap("消息通知");
        String outside = device.screen();
        // The notification row leaves the app, and the Device screen reports this as opened
        // outside the app, together with the intent's action.
        assertTrue(outside, outside.contains("opened outside the app") && outside.contains("APP_NOTIFICATION_SETTINGS"));

        device.tap("安全设置"); // the settings stay under the phone's
        device.tap("指纹ID登录");
        device.tap("立即启用");
        // finger(true) answers the fingerprint prompt with a match, after which the page reads as
        // enabled.
        device.finger(true);
        String fingerprint = device.screen();
        assertTrue(fingerprint, fingerprint.contains("\"指纹ID登录已启用\""));
        device.back();
        device.tap("修改登录密码");
        // The old password must be the seed's 123456. The new one is the password used for the
        // login at the end.
        device.type("原密码", "123456");
        device.type("新密码", "abc12345");
        device.type("再次输入新密码", "abc12345");
        device.tap("确认修改");
        String changed = device.screen();
        assertTrue(changed, changed.contains("toast: 修改成功"));

        device.back();
        // 退出登录 lies below the visible rows, so the settings are scrolled first.
        device.scroll(true, null);
        device.tap("退出登录");
        device.tap("tag_text#2"); // 退出登录 in the choice
        // Logging out takes time, so waitFor allows up to 10000 for the login page to come up.
        assertTrue(device.screen(), device.waitFor(() -> device.top() instanceof LoginActivity, 10000));
        String login = device.screen(); // the remembered account, its terms agreed or not yet
        // These two taps only happen when the screen shows that element, so the same steps reach
        // the password field in either login state.
        if (login.contains("#iv_logo")) {
            device.tap("iv_logo");
        }
        if (login.contains("\"密码登录\"")) {
            device.tap("密码登录");
        }
        // Only the new password is typed; a login with it that reaches MainActivity proves the
        // change took effect.
        device.type("et_content", "abc12345");
        device.tap("登录");
        assertTrue(device.screen(), device.waitFor(() -> device.top() instanceof MainActivity, 5000));
    }
}
