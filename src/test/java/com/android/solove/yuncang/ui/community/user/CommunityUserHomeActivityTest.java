/*
 * Takes the logged-in seed user from a recommended post to its author's page, likes a card there
 * and checks that the card keeps its author, title and text. It then opens the user's own page
 * from the avatar.
 */
package com.android.solove.yuncang.ui.community.user;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Device;
import device.SeedUser;

/** A post's author opens their page, where a like keeps the card; the avatar opens one's own page. */
@RunWith(RobolectricTestRunner.class)
public class CommunityUserHomeActivityTest {

    @Test
    public void theAuthorsPageKeepsALikedCardAndTheAvatarOpensOnesOwn() {
        Device device = SeedUser.loggedIn();
        device.tap("米友秀");
        device.tap("推荐");
        device.tap("开店第一个月");
        // The post's avatar opens 李仓's page, which lists both of that author's posts.
        device.tap("avatar_six");
        String screen = device.screen();
        assertTrue(screen, device.top() instanceof CommunityUserHomeActivity
                && screen.contains("#tv_name \"李仓\"") && screen.contains("咖啡冲泡视频") && screen.contains("开店第一个月"));
        device.tap("like_button#1"); // the newest post's card: 咖啡冲泡视频
        screen = device.screen();
        assertTrue(screen, screen.contains("#like_button#1 \"1\"") && screen.contains("#author_name#1 \"李仓\"")
                && screen.contains("\"咖啡冲泡视频\"") && screen.contains("\"手冲一杯小粒咖啡，三分钟学会。\""));

        device.back();
        // Together with the line above, this leaves the author's page and then the post.
        device.back();
        device.tap("avatar_image_2");
        screen = device.screen();
        assertTrue(screen, device.top() instanceof CommunityUserHomeActivity && screen.contains("#tv_name \"王云\""));
    }
}
