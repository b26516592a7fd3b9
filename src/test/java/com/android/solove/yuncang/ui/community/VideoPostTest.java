package com.android.solove.yuncang.ui.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Device;
import device.SeedUser;

/**
 * The seed's video post: its detail's player plays the post's URL at a tap, and its fullscreen
 * button opens SimplePlayerActivity; from its author's page, it plays its own URL in
 * SimplePlayerActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPostTest {

    @Test
    public void theVideoPostPlaysItsUrl() {
        Device device = SeedUser.loggedIn();
        device.tap("米友秀");
        device.tap("推荐");
        device.tap("咖啡冲泡视频");
        device.tap("video_top");
        String detail = device.screen();
        assertTrue(detail, detail.contains("video https://cloud-api.store.example/static/post1002.mp4 (plays)"));
        device.tap("fullscreen");
        assertTrue(device.screen(), device.top() instanceof SimplePlayerActivity);
        device.back();
        device.tap("avatar_six");
        device.tap("image_view_3"); // the newest card's media: 咖啡冲泡视频's video
        assertTrue(device.screen(), device.top() instanceof SimplePlayerActivity);
        SimplePlayerActivity player = (SimplePlayerActivity) device.top();
        VideoView video = (VideoView) ((ViewGroup) player.player).getChildAt(0);
        assertEquals("https://cloud-api.store.example/static/post1002.mp4", shadowOf(video).getVideoURIString());
        assertTrue(player.player.isInPlayingState());
    }
}
