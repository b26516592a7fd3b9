/*
 * Checks how MillClubImageUtil turns the size in an image URL's s parameter into a size for the
 * full screen width, here 400 px on an mdpi screen.
 */
package com.android.solove.yuncang.utils.image;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w400dp-h800dp-mdpi")
public class MillClubImageUtilTest {

    @Test
    public void scalesTheSizeInTheUrlToTheScreenWidth() {
        Utils.init(RuntimeEnvironment.getApplication());
        // 750*1000 scaled to width 400 gives 1000 × 400 / 750 = 533.3, asserted as 533.
        MillClubImageUtil.Size size = MillClubImageUtil.getFullWidthHeight("https://img.example/a.jpg?s=750*1000");
        assertEquals(400, size.getWidth());
        assertEquals(533, size.getHeight());

        // Without a size in the URL the result is the 100 × 100 default; a null URL gives width 0.
        MillClubImageUtil.Size unknown = MillClubImageUtil.getFullWidthHeight("https://img.example/a.jpg");
        assertEquals(100, unknown.getWidth());
        assertEquals(100, unknown.getHeight());

        assertEquals(0, MillClubImageUtil.getFullWidthHeight(null).getWidth());
    }

    @Test
    public void fallsBackToTheDefaultSizeWhenAnotherParameterFollowsTheSize() {
        // A parameter after the size leaves the size unread, so the 100 × 100 default comes back.
        MillClubImageUtil.Size size = MillClubImageUtil.getFullWidthHeight("https://img.example/a.jpg?s=750*1000&v=2");
        assertEquals(100, size.getWidth());
        assertEquals(100, size.getHeight());
    }
}
