package com.android.solove.yuncang.ui.mine.service.securitysetting;

import static org.junit.Assert.assertTrue;

import com.android.solove.yuncang.ui.mine.service.securitysetting.paypassword.check.CheckPayPasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Device;
import device.SeedUser;

/** 安全设置's pay password row opens the check of the pay password that the seed account has set. */
@RunWith(RobolectricTestRunner.class)
public class SecuritySettingActivityTest {

    @Test
    public void thePayPasswordRowOpensItsCheck() {
        Device device = SeedUser.loggedIn();
        device.tap("我的");
        device.tap("iv_personal_detail"); // the settings
        device.tap("安全设置");
        device.tap("支付密码");
        String screen = device.screen();
        assertTrue(screen, device.top() instanceof CheckPayPasswordActivity);
        assertTrue(screen, screen.contains("\"忘记密码?\"")); // below its title bar
    }
}
