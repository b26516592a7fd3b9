/*
 * Drives the app through a Device, starting from the login screen. A password login turns on
 * fingerprint login, and the stored UserBio row is checked for how it holds the password. After a
 * log out, the fingerprint alone must bring back the main screen with a new access token. The
 * order matters: the token read before the log out is the one the second login must differ from.
 */
package com.android.solove.yuncang.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.android.solove.yuncang.database.UserBio;
import com.android.solove.yuncang.ui.home.MainActivity;
import com.android.solove.yuncang.utils.MD5Util;
import com.android.solove.yuncang.utils.feature.RSAUtil;
import com.android.solove.yuncang.utils.feature.ShareUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.db.UserBioRepository;
import device.Device;
import device.SeedUser;

/** Fingerprint login: enabled after a password login, then used on the login screen after a log out. */
@RunWith(RobolectricTestRunner.class)
public class FingerprintLoginTest {

    @Test
    public void aFingerEnabledAfterThePasswordLogsInAgainAfterALogOut() {
        Device device = SeedUser.atLogin();
        // Logs in with the seed account's password so that the fingerprint offer appears.
        SeedUser.logIn(device, "13800000001", "123456");
        device.tap("启用指纹 ID 登录");
        device.finger(true);
        device.tap("我知道了");
        assertTrue(device.waitFor(() -> device.top() instanceof MainActivity, 5000));
        UserBio bio = UserBioRepository.INSTANCE.findUserBioByPhone("13800000001");
        assertTrue(bio.isOpenFingerprint());
        assertNull(bio.getMd5Password()); // the password's MD5 is kept only encrypted
        // Decrypting the stored value with RSAUtil must give the MD5 of the typed password, so the
        // encrypted field holds exactly that digest.
        assertEquals(MD5Util.encrypt("123456"), RSAUtil.decrypt(bio.getMd5PasswordAndEncrypt()));
        // Keeps the first session's token so the second login can be shown to replace it.
        String session = ShareUtil.getAccessToken();

        device.tap("icon_right");
        SeedUser.logOut(device);
        // Taps iv_logo, the step the other login tests take to agree to the terms, before asking
        // for fingerprint login.
        device.tap("iv_logo");
        device.tap("点击使用指纹登录");
        device.finger(false); // refused: the prompt stays, the login screen too
        assertTrue(device.top() instanceof LoginActivity && device.screen().contains("-- biometric prompt"));
        device.finger(true);
        assertTrue(device.waitFor(() -> device.top() instanceof MainActivity, 5000));
        // A different token shows that the fingerprint login got a new session rather than keeping
        // the old one.
        assertNotEquals(session, ShareUtil.getAccessToken());
    }
}
