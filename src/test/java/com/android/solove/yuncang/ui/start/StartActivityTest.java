/*
 * Drives the first start through the privacy dialog: agreeing leads to login, refusing offers
 * exit, browsing as a visitor, or agreeing after all. Other tests cover a forced update when the
 * installed version is older than the backend's, a deep link with unparsable params, and a second
 * start. Each test builds its own Device and checks the top activity and the shared preferences
 * that ShareUtil reads.
 */
package com.android.solove.yuncang.ui.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.android.solove.yuncang.ui.home.MainActivity;
import com.android.solove.yuncang.ui.login.LoginActivity;
import com.android.solove.yuncang.ui.webview.activityweb.WebviewNativeActivity;
import com.android.solove.yuncang.utils.VisitorUtils;
import com.android.solove.yuncang.utils.feature.ShareUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import device.Device;
import device.SeedUser;

import static org.robolectric.Shadows.shadowOf;

/** The start as a new user: the privacy dialog, agreeing or refusing it, and the start after that. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Test
    public void agreeingLeadsToLogin() {
        Device device = Device.start();
        assertNotNull(device.find("popup_title"));
        device.tap("同意");
        assertTrue(ShareUtil.isUserAgreePrivacy());
        // Login may appear only after a delay, so the check waits up to 6 seconds.
        assertTrue(device.waitFor(() -> device.top() instanceof LoginActivity, 6000));
    }

    @Test
    public void refusingShowsTheNotAgreedDialogWhoseCancelEndsTheStart() {
        Device device = Device.start();
        device.tap("不同意");
        assertTrue(ShareUtil.isUserRefusePrivacy());
        assertFalse(ShareUtil.isUserAgreePrivacy());
        // Choosing exit finishes every activity, so no top activity is left.
        device.tap("退出应用");
        assertNull(device.top());
    }

    @Test
    public void browsingAfterRefusingOpensTheHomeTabAsAVisitor() {
        Device device = Device.start();
        device.tap("不同意");
        device.tap("进入浏览模式");
        assertTrue(VisitorUtils.isVisitor());
        // the home page's requests go without a session, and none sends the visitor to login
        device.waitMs(2000);
        String screen = device.screen();
        // Entering as a visitor lands on MainActivity, whose tab item with index 2 reads 热销.
        assertTrue(screen, device.top() instanceof MainActivity && screen.contains("#item_tv_text#2 \"热销\""));
    }

    @Test
    public void agreeingAfterRefusingShowsTheSplashAdWhoseTargetOpensAfterTheLogin() {
        Device device = SeedUser.firstStart();
        device.tap("不同意");
        device.tap("同意协议并继续");
        assertTrue(ShareUtil.isUserAgreePrivacy());
        // the update check found the installed version current: the splash ad shows
        device.tap("ad_view");
        assertTrue(device.waitFor(() -> device.top() instanceof LoginActivity, 3000));
        // Logs in with the seeded account. The two dialogs that follow are dismissed before the
        // ad's target opens.
        SeedUser.logIn(device, "13800000001", "123456");
        device.tap("暂不启用");
        device.tap("我知道了");
        // the ad's target, its page fetched from the backend, and the loading dialog closed
        assertTrue(device.screen(), device.waitFor(() -> device.top() instanceof WebviewNativeActivity
                && device.dialog() == null, 5000));
        String page = device.screen();
        assertTrue(page, page.contains("web page https://cloud-api.store.example/h5/festival.html?")
                && page.contains(" \"festival\"\n"));
    }

    @Test
    public void anOlderInstalledVersionIsOfferedTheBackendsVersionAsAForcedUpdate() {
        Application app = RuntimeEnvironment.getApplication();
        // The installed versionName is set to 0.9 before the start, so the backend's 1.0 counts as
        // newer.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "0.9";
        Device device = SeedUser.firstStart();
        device.tap("同意");
        // the backend's new version 1.0 is also its lowest: the dialog cannot be put off
        String screen = device.screen();
        assertTrue(screen, screen.contains("发现新版本 1.0") && !screen.contains("以后再说"));
        device.tap("立即更新");
        // the package is fetched from the backend, and the phone's installer opens it
        StringBuilder shown = new StringBuilder();
        // Every screen seen while waiting is appended to shown. The installer intent is caught
        // even if it shows only briefly, and shown also serves as the failure message.
        assertTrue(shown.toString(), device.waitFor(() -> shown.append(device.screen())
                .indexOf("type=application/vnd.android.package-archive") >= 0, 10000));
        assertTrue(shown.toString(), shown.indexOf("opened outside the app: content://") >= 0
                && shown.indexOf("latest.apk") >= 0 && device.top() instanceof StartActivity);
    }

    @Test
    public void aLinkWhoseParamsAreNotJsonOpensTheHome() {
        Device device = SeedUser.loggedIn();
        // params is meant to hold JSON. An unparsable value must still end on the home screen
        // rather than crash.
        device.link("app://open?page=aftersaleDetail&params=not-json");
        assertTrue(device.screen(), device.top() instanceof MainActivity);
    }

    @Test
    public void aSecondStartAfterAgreeingShowsNoDialog() {
        Device device = Device.start();
        device.tap("同意");
        device.waitFor(() -> device.top() instanceof LoginActivity, 6000);
        Device again = Device.start();
        assertNull(again.dialog());
        // Agreeing stores privacy version 3, which is why the second start shows no dialog.
        assertEquals("3", ShareUtil.getLocalPrivacyVersion());
    }
}
