package com.android.solove.yuncang.ui.login.account.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.android.solove.yuncang.database.UserBio;
import com.android.solove.yuncang.ui.home.MainActivity;
import com.android.solove.yuncang.ui.login.applyagent.ApplyAgentActivity;
import com.android.solove.yuncang.utils.MD5Util;
import com.android.solove.yuncang.utils.feature.RSAUtil;
import com.android.solove.yuncang.utils.feature.ShareUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.db.UserBioRepository;
import device.Device;
import device.SeedUser;
import device.SmsCode;

/** A new phone registers with its SMS code, then applies as an agent of the cloud store. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    private static final String PHONE = "13922000001"; // a phone that the seed lacks

    @Test
    public void aNewPhoneRegistersAndItsAgentApplicationOpensTheMainScreen() {
        Device device = SeedUser.atLogin();
        device.tap("注册账号");
        device.type("请输入手机号", PHONE);
        String code = SmsCode.sentTo(PHONE, () -> device.tap("获取验证码"));
        device.type("请输入验证码", code);
        device.tap("注册");
        assertTrue(device.top() instanceof ApplyAgentActivity);
        assertTrue(device.screen().contains("text #amountText \"138 **** 0002\"")); // the upper agent

        device.tap("会员");
        device.type("请输入姓名", "赵新");
        device.tap("证件类型");
        device.tap("身份证");
        device.type("请输入证件号码", "110101199003072316");
        device.type("请输入登录密码", "abc12345");
        device.type("请再次输入登录密码", "abc12345");
        for (String picker : new String[] {"省份", "城市", "区或县"}) {
            device.tap(picker);
            device.tap("确定"); // the picker's first place
        }
        device.scroll(true, null); // the agreement and 提交 stand below the level strip's names and tags
        device.tap("我已阅读并同意");
        device.tap("提交");
        assertTrue(device.screen().contains("toast: 请填写详细地址"));
        device.type("请填写详细地址", "文一路 1 号");
        device.tap("提交");
        device.tap("确定");
        // the seed's level has no fees: the registration is finished and the agent logged in
        assertTrue(device.waitFor(() -> device.top() instanceof MainActivity, 5000));
        assertEquals(PHONE, ShareUtil.getUserInfo().getAgentPhone());
        UserBio bio = UserBioRepository.INSTANCE.findUserBioByPhone(PHONE);
        assertNull(bio.getMd5Password()); // the password's MD5 is kept only encrypted
        assertEquals(MD5Util.encrypt("abc12345"), RSAUtil.decrypt(bio.getMd5PasswordAndEncrypt()));
    }
}
