/*
 * Resets a seed account's password through the forgotten-password screen and then logs in with the
 * new one. SmsCode.sentTo captures the code sent while the get-code button is tapped. Typing the
 * code and the new password twice, then confirming, must return to the login screen with a success
 * toast.
 */
package com.android.solove.yuncang.ui.login.account.forgetpassword;

import static org.junit.Assert.assertTrue;

import com.android.solove.yuncang.ui.home.MainActivity;
import com.android.solove.yuncang.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Device;
import device.SeedUser;
import device.SmsCode;

/** 忘记密码: a new password set with the SMS code logs in. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest {
    private static final String PHONE = "13800000003"; // the seed account that only this test uses

    @Test
    public void theNewPasswordSetWithTheCodeLogsIn() {
        Device device = SeedUser.atLogin();
        device.type("et_user", PHONE);
        // Taps iv_logo before 下一步, the same step LoginActivityTest's helper uses to agree to the
        // terms.
        device.tap("iv_logo");
        device.tap("下一步");
        device.tap("忘记密码");
        device.type("请输入手机号", PHONE);
        // The tap runs inside sentTo so the code it triggers can be picked up and returned.
        String code = SmsCode.sentTo(PHONE, () -> device.tap("获取验证码"));
        device.type("请输入验证码", code);
        device.type("请输入登录密码", "newpass88");
        device.type("请再次输入登录密码", "newpass88");
        device.tap("确认修改");
        assertTrue(device.top() instanceof LoginActivity && device.screen().contains("toast: 设置成功"));
        device.type("et_pwd", "newpass88");
        device.tap("登录");
        // Declines the fingerprint offer that follows a password login and closes its notice,
        // before the main screen can show.
        device.tap("暂不启用");
        device.tap("我知道了");
        assertTrue(device.waitFor(() -> device.top() instanceof MainActivity, 5000));
    }
}
