package com.android.solove.yuncang.ui.community.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.android.solove.yuncang.ui.community.CommunityActivity;
import com.android.solove.yuncang.ui.community.infos.detail.CommunityInfoDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Device;
import device.SeedUser;

/** 推荐's topics open 话题广场; a topic opens its page with its posts, once each whatever the sort; 资讯's article opens, its back on top. */
@RunWith(RobolectricTestRunner.class)
public class CommunityTopicDetailActivityTest {

    @Test
    public void aTopicListsItsPostsAndAnArticleOpens() {
        Device device = SeedUser.loggedIn();
        device.tap("米友秀");
        device.tap("推荐");
        device.tap("话题广场"); // the topics' strip opens 话题广场, its rows one under another
        String square = device.screen();
        assertTrue(square, device.top() instanceof CommunityTopicListActivity
                && square.contains("\"咖啡时光\"") && square.contains("\"开店日记\""));
        device.back();
        device.tap("#开店日记");
        String screen = device.screen();
        assertTrue(screen, device.top() instanceof CommunityTopicDetailActivity && screen.contains("记录开店的每一天"));
        assertEquals(screen, 1, screen.split("\"开店第一个月\"", -1).length - 1);
        device.tap("点赞"); // sorted by likes: the first page again
        screen = device.screen();
        assertEquals(screen, 1, screen.split("\"开店第一个月\"", -1).length - 1);

        device.back();
        device.tap("资讯");
        device.tap("小粒咖啡的产地故事");
        screen = device.screen();
        assertTrue(screen, device.top() instanceof CommunityInfoDetailActivity && screen.contains("\"小粒咖啡的产地故事\"")
                && screen.contains("海拔 1000 米以上的山地") // the article's text, in its web view
                && !screen.contains("加入购物车") && !screen.contains("保存素材")); // none of the product screen's
        // its own back and share stand at the top, in place of the product screen's toolbar; back leaves it
        assertEquals(0, ((View) device.find("iv_back_2").getParent()).getTop());
        device.tap("iv_back_2");
        assertTrue(device.screen(), device.top() instanceof CommunityActivity);
    }

    @Test
    public void aPostPublishedFromTheTopicStandsOnItsPage() {
        Device device = SeedUser.loggedIn();
        device.tap("米友秀");
        device.tap("推荐");
        device.tap("#开店日记");
        device.tap("iv_publish");
        device.tap("我已阅读并同意社区公约");
        device.tap("确认");
        device.type("et_title", "开店第二个月");
        device.type("et_content", "第二个月的经验");
        device.tap("iv_image");
        device.tap("从相册选择");
        device.tap("去授权");
        device.tap("tvCheck#2");
        device.tap("ps_tv_complete");
        device.tap("tv_publish");
        device.tap("我知道了");
        String screen = device.screen();
        assertTrue(screen, device.top() instanceof CommunityTopicDetailActivity && screen.contains("\"开店第二个月\""));
    }
}
