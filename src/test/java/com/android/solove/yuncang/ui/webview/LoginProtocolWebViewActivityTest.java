/*
 * Opens each terms page from its link, first 《隐私政策》 in the first start's privacy dialog and then
 * 《用户协议》 on the login screen. assertPageLoaded waits for the web activity with no loading dialog
 * left, then checks the loaded URL and the page title.
 */
package com.android.solove.yuncang.ui.webview;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.solove.yuncang.ui.login.LoginActivity;
import com.android.solove.yuncang.ui.start.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Device;
import device.SeedUser;

/** The terms' pages, from the links of the privacy dialog and the login screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginProtocolWebViewActivityTest {

    @Test
    public void aTermsLinkOpensItsPageWhichLoadsAndClosesTheLoadingDialog() {
        Device device = SeedUser.firstStart(); // the privacy dialog of a first start
        device.tap("《隐私政策》");
        assertPageLoaded(device, "https://cloud-api.store.example/h5/user-auth.html?topH=", "user-auth");
        device.back();
        // Back from the page returns to the start with its dialog, so 同意 is still there to tap.
        assertTrue(device.top() instanceof StartActivity);
        device.tap("同意");
        assertTrue(device.waitFor(() -> device.top() instanceof LoginActivity, 6000));
        device.tap("《用户协议》");
        assertPageLoaded(device, "https://cloud-api.store.example/h5/yc/visitAgreement?topH=", "visitAgreement");
    }

    /**
     * Waits up to 5 seconds for the page to be on top and the loading dialog gone. The page must
     * show the given URL prefix and the given title, and no network failure text.
     */
    private static void assertPageLoaded(Device device, String url, String title) {
        assertTrue(device.waitFor(() -> device.top() instanceof LoginProtocolWebViewActivity
                && device.dialog() == null, 5000));
        String page = device.screen();
        assertTrue(page, page.contains("web page " + url) && page.contains(" \"" + title + "\"\n"));
        assertFalse(page, page.contains("网络连接失败")); // the network check before the page found the network
    }
}
