package com.android.solove.yuncang.ui.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.android.solove.yuncang.ui.home.MainActivity;
import com.android.solove.yuncang.ui.login.LoginActivity;
import com.android.solove.yuncang.utils.VisitorUtils;
import com.android.solove.yuncang.utils.feature.ShareUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Device;

/** The start as a new user: the privacy dialog, agreeing or refusing it, and the start after that. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Test
    public void agreeingLeadsToLogin() {
        Device device = Device.start();
        assertNotNull(device.find("popup_title"));
        device.tap("同意");
        assertTrue(ShareUtil.isUserAgreePrivacy());
        assertTrue(device.waitFor(() -> device.top() instanceof LoginActivity, 6000));
    }

    @Test
    public void refusingShowsTheNotAgreedDialogWhoseCancelEndsTheStart() {
        Device device = Device.start();
        device.tap("不同意");
        assertTrue(ShareUtil.isUserRefusePrivacy());
        assertFalse(ShareUtil.isUserAgreePrivacy());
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
        assertTrue(screen, device.top() instanceof MainActivity && screen.contains("#item_tv_text#2 \"热销\""));
    }

    @Test
    public void aSecondStartAfterAgreeingShowsNoDialog() {
        Device device = Device.start();
        device.tap("同意");
        device.waitFor(() -> device.top() instanceof LoginActivity, 6000);
        Device again = Device.start();
        assertNull(again.dialog());
        assertEquals("3", ShareUtil.getLocalPrivacyVersion());
    }
}
