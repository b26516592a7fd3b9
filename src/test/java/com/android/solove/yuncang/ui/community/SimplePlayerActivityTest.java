/*
 * Launches the simple player with a file URL in EXTRA_VIDEO_URL and checks three things. It must
 * start playing at once. A banner page change made through a separate PageListener must pause it
 * while the seek position stays readable from the shared VideoPlayerManager. The back view must
 * finish the activity.
 */
package com.android.solove.yuncang.ui.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.ui.home.homeview.goodstopic.detail.PageListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import video.VideoPlayerManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SimplePlayerActivityTest {

    @Test
    public void theVideoPlaysUntilABannerPageChangePausesItThroughTheManager() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SimplePlayerActivity.class)
                .putExtra("EXTRA_VIDEO_URL", "file:///sdcard/clip.mp4");
        // setup() runs the whole create, start and resume cycle, so playback must already be on by
        // the first assertion.
        ActivityController<SimplePlayerActivity> controller =
                Robolectric.buildActivity(SimplePlayerActivity.class, intent).setup();
        SimplePlayerActivity activity = controller.get();
        assertTrue(activity.player.isInPlayingState());

        // The seek goes through the player's own manager, yet the later check reads the position
        // from VideoPlayerManager.instance(). 4200 on both sides holds only if they share one
        // playback state.
        activity.player.getGSYVideoManager().seekTo(4200);
        // The PageListener is a new object that holds no reference to the activity, so the pause
        // can only reach the player through shared state.
        new PageListener().onPageSelected(1);

        assertFalse(activity.player.isInPlayingState());
        assertEquals(4200, VideoPlayerManager.instance().getCurrentPosition());

        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }
}
