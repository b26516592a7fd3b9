package com.android.solove.yuncang.ui.community.feed;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Device;
import device.SeedUser;

/** 米友秀's first tab lists the community's posts under its search bar and catalog button. */
@RunWith(RobolectricTestRunner.class)
public class CommunityFeedFragmentTest {

    @Test
    public void theFeedShowsTheSeedsPost() {
        Device device = SeedUser.loggedIn();
        device.tap("米友秀");
        String screen = device.screen();
        assertTrue(screen, screen.contains("\"分类\"") && screen.contains("咖啡主图"));
    }
}
