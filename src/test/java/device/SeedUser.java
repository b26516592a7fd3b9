package device;

import static org.junit.Assert.assertTrue;

import com.android.solove.yuncang.ui.home.MainActivity;
import com.android.solove.yuncang.ui.login.LoginActivity;
import com.blankj.utilcode.util.SPUtils;

/** A new user's way from the start to the home tab, for the tests of what comes after the login. */
public final class SeedUser {
    private SeedUser() {
    }

    /** Privacy consent, a password login of the seed account 13800000001, the pop-up ad closed. */
    public static Device loggedIn() {
        return loggedIn("13800000001");
    }

    /** The same way with another seed account (password 123456). */
    public static Device loggedIn(String phone) {
        // no account is remembered from another test (SPUtils keeps its preferences in a static map)
        SPUtils.getInstance().clear();
        Device device = Device.start();
        device.tap("btn_confirm");
        assertTrue(device.waitFor(() -> device.top() instanceof LoginActivity, 10000));
        device.type("et_user", phone);
        device.tap("iv_logo"); // agrees to the terms
        device.tap("下一步");
        device.type("et_pwd", "123456");
        device.tap("登录");
        device.tap("暂不启用"); // the fingerprint login that the app offers first
        device.tap("我知道了");
        assertTrue(device.screen(), device.waitFor(() -> device.top() instanceof MainActivity, 5000));
        device.tap("icon_right"); // closes the pop-up ad over the home tab
        return device;
    }
}
