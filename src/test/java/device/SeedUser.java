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

    /** The same with another seed account (13800000002 is 李仓, the upper agent of 13800000001). */
    public static Device loggedIn(String phone) {
        Device device = atLogin();
        logIn(device, phone, "123456");
        device.tap("暂不启用"); // the fingerprint login that the app offers first
        device.tap("我知道了");
        assertTrue(device.screen(), device.waitFor(() -> device.top() instanceof MainActivity, 5000));
        device.tap("icon_right"); // closes the pop-up ad over the home tab
        return device;
    }

    /** A first start: no consent or account of another test remembered. */
    public static Device firstStart() {
        Device.awaitEarlierRequests();
        // SPUtils keeps its preferences in a static map, which outlives one test
        SPUtils.getInstance().clear();
        return Device.start();
    }

    /** A first start to the login screen: privacy consent, no account remembered. */
    public static Device atLogin() {
        Device device = firstStart();
        // the privacy dialog comes with the configuration's answer; a failure shows the screen instead
        assertTrue(device.screen(), device.waitFor(() -> device.dialog() != null, 30000));
        device.tap("btn_confirm");
        assertTrue(device.waitFor(() -> device.top() instanceof LoginActivity, 10000));
        return device;
    }

    /** From the login screen's phone step: the terms agreed, a password login (the fingerprint offer comes next). */
    public static void logIn(Device device, String phone, String password) {
        device.type("et_user", phone);
        device.tap("iv_logo"); // agrees to the terms
        device.tap("下一步");
        device.type("et_pwd", password);
        device.tap("登录");
    }

    /** From the home tab: 我的 → 设置 → 退出登录, to the login screen. */
    public static void logOut(Device device) {
        device.tap("我的");
        device.tap("iv_personal_detail");
        device.scroll(true, null);
        device.tap("退出登录");
        device.tap("退出登录"); // the menu's item
        assertTrue(device.waitFor(() -> device.top() instanceof LoginActivity, 3000));
    }
}
