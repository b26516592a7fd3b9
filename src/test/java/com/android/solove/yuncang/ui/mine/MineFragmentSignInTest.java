/*
 * Reads the points count on the 我的 screen, taps 签到, and checks that the count grew by exactly the
 * points the screen announces. The not-signed-in marker must also be gone. One regex helper pulls
 * each number out of the screen dump.
 */
package com.android.solove.yuncang.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import device.Device;
import device.SeedUser;

/** 我的 → 签到: the day's sign-in adds the day's points, once. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentSignInTest {

    @Test
    public void signingInAddsTheDaysPoints() {
        Device device = SeedUser.loggedIn();
        device.tap("我的");
        int before = number(device.screen(), "#tv_points_count \"(\\d+)\"");
        device.tap("签到");
        String signed = device.screen();
        int gained = number(signed, "#tv_points \"\\+(\\d+)积分\"");
        assertTrue(signed, gained > 0);
        // For example, 120 points before and a "+5积分" notice must leave 125 in the count.
        assertEquals(before + gained, number(signed, "#tv_points_count \"(\\d+)\""));
        assertTrue(signed, !signed.contains("#tv_points_not_check"));
    }

    /**
     * Returns the first capture group of the first match as an int; with no match, the test fails
     * and shows the whole screen as its message.
     */
    private static int number(String screen, String pattern) {
        Matcher found = Pattern.compile(pattern).matcher(screen);
        assertTrue(screen, found.find());
        return Integer.parseInt(found.group(1));
    }
}
