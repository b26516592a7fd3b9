package com.android.solove.yuncang.ui.login;

import com.android.solove.yuncang.database.UserBio;
import com.android.solove.yuncang.entity.user.UserInfo;
import com.android.solove.yuncang.ui.home.MainActivity;
import com.android.solove.yuncang.utils.feature.ShareUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.db.UserBioRepository;
import device.Device;
import device.SeedUser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Logging in from the login screen, with the seed accounts of the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private Device device;

    @Before
    public void startAtTheLoginScreen() {
        device = SeedUser.atLogin();
        if (!device.screen().contains("#btn_to_login")) {
            // an account is remembered all the same (a request of an earlier test, still on its way, stored it)
            device.tap("切换账号");
        }
    }

    /** Types the phone, agrees to the terms and goes on to the password step. */
    private void enterAccount(String phone) {
        device.type("et_user", phone);
        device.tap("iv_logo");
        device.tap("下一步");
    }

    private void assertSessionOf(String phone) {
        assertTrue(device.waitFor(() -> device.top() instanceof MainActivity, 10000));
        UserBio bio = UserBioRepository.INSTANCE.findUserBioByPhone(phone);
        assertNotNull(bio);
        assertEquals(phone, bio.getPhone());
        assertEquals(ShareUtil.getAccessToken(), bio.getToken());
        assertFalse(ShareUtil.getAccessToken().isEmpty());
    }

    /** Stays on the login screen with the backend's message; no session of the phone is stored. */
    private void assertNothingStored(String phone, String toast) {
        assertTrue(device.top() instanceof LoginActivity);
        assertTrue(device.screen().contains("toast: " + toast));
        // (a request of an earlier test, still on its way, may store that test's account)
        assertNull(UserBioRepository.INSTANCE.findUserBioByPhone(phone));
        UserInfo user = ShareUtil.getUserInfo();
        assertTrue(user == null || !phone.equals(user.getAgentPhone()));
    }

    @Test
    public void passwordLoginStoresTheSessionAndOpensTheMainScreen() {
        enterAccount("13800000001");
        device.type("et_pwd", "123456");
        device.tap("登录");
        // this device has a fingerprint sensor: the app offers fingerprint login first
        assertTrue(device.waitFor(() -> device.top() instanceof LoginFingerprintOpenActivity, 10000));
        device.tap("暂不启用");
        device.tap("我知道了");
        assertSessionOf("13800000001");
    }

    @Test
    public void smsCodeLoginWithTheCodeTheBackendSent() {
        enterAccount("13800000002");
        device.tap("验证码登录");
        PrintStream out = System.out;
        ByteArrayOutputStream sent = new ByteArrayOutputStream();
        System.setOut(new PrintStream(new TeeStream(out, sent), true));
        try {
            device.tap("获取验证码");
        } finally {
            System.setOut(out);
        }
        Matcher code = Pattern.compile("backend: SMS code for 13800000002: (\\d+)").matcher(sent.toString());
        assertTrue(code.find());
        device.type("et_phone", code.group(1));
        device.tap("登录");
        assertSessionOf("13800000002");
    }

    @Test
    public void unagreedTermsWrongPasswordAndWrongCodeKeepTheLoginScreen() {
        device.type("et_user", "13800000002");
        device.tap("下一步");
        assertNotNull("the terms are asked for first", device.dialog());
        device.tap("同意并继续");
        device.type("et_pwd", "654321");
        device.tap("登录");
        assertNothingStored("13800000002", "登录密码错误");

        device.tap("验证码登录");
        device.type("et_phone", "000000");
        device.tap("登录");
        assertNothingStored("13800000002", "验证码错误");
    }

    private static final class TeeStream extends OutputStream {
        private final OutputStream first;
        private final OutputStream second;

        TeeStream(OutputStream first, OutputStream second) {
            this.first = first;
            this.second = second;
        }

        @Override
        public void write(int b) throws java.io.IOException {
            first.write(b);
            second.write(b);
        }
    }
}
