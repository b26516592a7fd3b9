/*
 * Runs three steps in order on one Device, for an account whose pay password no other test
 * touches. First it changes the pay password after one mismatched confirmation is refused. Then it
 * resets the password through 忘记密码? with the SMS code that SmsCode catches while 获取验证码 is tapped.
 * Finally it pays for a points good with the reset password, which must reach the payment result.
 */
package com.android.solove.yuncang.ui.mine.service.securitysetting.paypassword;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.android.solove.yuncang.ui.buycar.pay.payresult.PayResultActivity;

import device.Device;
import device.SeedUser;
import device.SmsCode;

/** 安全设置 → 支付密码: changed with the old one, set again through 忘记密码? and the SMS code; the new one pays. */
@RunWith(RobolectricTestRunner.class)
public class PayPasswordTest {

    @Test
    public void thePayPasswordIsChangedThenResetByCodeAndPays() {
        Device device = SeedUser.loggedIn("13800000004"); // no other test pays with this account
        device.tap("我的");
        device.tap("iv_personal_detail");
        device.tap("安全设置");
        device.tap("支付密码");
        // The pass view takes the current password, then the new one, then its confirmation. A
        // confirmation unlike the new one is refused.
        device.type("pass_view", "123456");
        device.type("pass_view", "654321");
        device.type("pass_view", "111111");
        String unlike = device.screen();
        assertTrue(unlike, unlike.contains("两次输入不一致"));
        // After the mismatch the new password and its confirmation are typed again, and this time
        // they agree.
        device.type("pass_view", "654321");
        device.type("pass_view", "654321");
        String changed = device.screen();
        assertTrue(changed, changed.contains("toast: 设置成功"));

        device.tap("支付密码");
        device.tap("忘记密码?");
        // SmsCode.sentTo runs the tap and returns the code sent to that phone, which is then typed
        // into et_code.
        device.type("et_code", SmsCode.sentTo("13800000004", () -> device.tap("获取验证码")));
        device.tap("下一步");
        device.type("pass_view", "222222");
        device.type("pass_view", "222222");
        String reset = device.screen();
        assertTrue(reset, reset.contains("toast: 设置成功"));

        device.back();
        device.back();
        device.tap("tv_points");
        device.scrollTo("有机燕麦片 1kg"); // the second row of goods
        device.tap("有机燕麦片 1kg"); // 200 points and 10.00 to pay
        device.tap("btn_buy");
        device.tap("继续兑换");
        device.tap("立即支付并兑换");
        device.tap("立即支付");
        device.type("pass_view", "222222");
        // The payment result comes later, so waitFor keeps checking for PayResultActivity until
        // its 5000 limit passes.
        assertTrue(device.screen(), device.waitFor(() -> device.top() instanceof PayResultActivity, 5000));
        assertTrue(device.screen(), device.screen().contains("\"支付成功\""));
    }
}
