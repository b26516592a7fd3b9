package com.android.solove.yuncang.ui.community.recommend.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.entity.community.CommunityLikeRecord;
import com.android.solove.yuncang.ui.community.feed.CommunityFeedFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import community.likelist.LikeRecordAdapter;

import device.Device;
import device.SeedUser;

/**
 * A post from 推荐 opens its page (推荐's cards and another's approved post show no 修改 or 删除);
 * a like and a follow of its author show on the page, the card's count and the 关注 tab; 动态's
 * material cards show no follow buttons side by side.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityRecommendDetailActivityTest {

    @Test
    public void twoPostsOpenAndTheirAuthorIsLikedAndFollowed() {
        Device device = SeedUser.loggedIn();
        device.tap("米友秀");
        String screen = device.screen();
        assertFalse(screen, screen.contains("\"+ 关注\"") && screen.contains("\"已关注\""));

        device.tap("推荐");
        screen = device.screen();
        assertFalse(screen, screen.contains("\"修改\"") || screen.contains("\"删除\""));
        device.tap("咖啡冲泡视频");
        screen = device.screen();
        assertTrue(screen, device.top() instanceof CommunityRecommendDetailActivity && screen.contains("手冲一杯小粒咖啡，三分钟学会。"));
        device.back();
        int likes = likes(device, "开店第一个月");
        device.tap("开店第一个月");
        screen = device.screen();
        assertTrue(screen, screen.contains("第一个月卖出 50 袋咖啡") && screen.contains("\"李仓\"") && !screen.contains("\"修改\""));
        device.tap("喜欢就点赞吧");
        device.tap("+ 关注");
        screen = device.screen();
        assertTrue(screen, screen.contains("\"谢谢点赞哦～\"") && screen.contains("\"已关注\"") && !screen.contains("+ 关注"));

        device.back();
        assertEquals(likes + 1, likes(device, "开店第一个月"));
        device.tap("关注");
        device.scroll(false, null); // the follow feed, pulled again
        screen = device.screen();
        assertTrue(screen, screen.contains("开店第一个月") && screen.contains("咖啡冲泡视频"));
    }

    @Test
    @Config(application = Application.class)
    public void aLaterPageOfLikesIsInsertedAfterTheShownOnes() {
        List<String> notices = new ArrayList<>();
        LikeRecordAdapter adapter = new LikeRecordAdapter(new ArrayList<>());
        adapter.registerAdapterDataObserver(CommunityFeedFragmentTest.notices(notices));
        adapter.replaceItems(List.of(new CommunityLikeRecord()));
        adapter.appendItems(List.of(new CommunityLikeRecord(), new CommunityLikeRecord()));
        assertEquals(List.of("inserted 1+2"), notices);
    }

    /** The like count on 推荐's card of the post with the title: nothing where there is none. */
    private static int likes(Device device, String title) {
        View card = (View) device.find(title).getParent();
        CharSequence count = ((TextView) card.findViewById(R.id.profileLabel3)).getText();
        return count.length() == 0 ? 0 : Integer.parseInt(count.toString());
    }
}
