package com.android.solove.yuncang.ui.community.recommend.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.android.solove.yuncang.R;

import com.android.solove.yuncang.ui.community.CommunityActivity;
import com.android.solove.yuncang.ui.community.user.CommunityUserHomeActivity;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Device;
import device.SeedUser;

/**
 * 推荐's publish button: a post needs a picture (from the phone's gallery) and a title, and may
 * take topics, chosen side by side; once published it stands in 推荐 after a pull (its page with
 * no follow controls or second player, its ⋯ sheet with 保存素材 and 取消) and on one's own page.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityRecommendPublishActivityTest {

    @Test
    public void aPostWithAPictureAndATitleStandsInTheFeedAndOnOnesPage() {
        Device device = SeedUser.loggedIn();
        device.tap("米友秀");
        device.tap("推荐");
        device.tap("right_icon");
        device.tap("我已阅读并同意社区公约");
        device.tap("确认");
        device.type("et_title", "开张第一天");
        device.type("et_content", "今天开张，欢迎光临");
        device.tap("tv_publish");
        String screen = device.screen();
        assertTrue(screen, screen.contains("toast: 请选择图片"));

        device.tap("tv_topic_empty"); // 选择话题: the topics stand side by side, as the chosen ones do
        assertEquals(device.find("咖啡时光").getTop(), device.find("开店日记").getTop());
        device.tap("咖啡时光");
        device.tap("开店日记");
        device.tap("btn_back");
        assertEquals(((View) device.find("#咖啡时光").getParent()).getTop(),
                ((View) device.find("#开店日记").getParent()).getTop());

        device.tap("iv_image"); // the grid's add cell
        device.tap("从相册选择");
        device.tap("去授权");
        assertTrue(device.screen(), device.top() instanceof PictureSelectorSupporterActivity);
        device.tap("tvCheck#2"); // one of the two photos that the gallery lists
        device.tap("ps_tv_complete");
        device.type("et_title", "");
        device.tap("tv_publish");
        screen = device.screen();
        assertTrue(screen, screen.contains("#iv_delete") && screen.contains("toast: 请添加标题"));

        device.type("et_title", "开张第一天");
        device.tap("tv_publish");
        screen = device.screen();
        assertTrue(screen, screen.contains("动态已提交审核"));
        device.tap("我知道了");
        assertTrue(device.top() instanceof CommunityActivity);
        device.scroll(false, null); // 推荐 pulled again
        screen = device.screen();
        assertTrue(screen, screen.contains("\"开张第一天\""));
        View card = (View) device.find("开张第一天").getParent();
        assertEquals(View.GONE, card.findViewById(R.id.iv_video_type).getVisibility()); // a picture's post
        device.tap("开张第一天");
        screen = device.screen();
        assertTrue(screen, screen.contains("今天开张，欢迎光临") && !screen.contains("关注") && !screen.contains("video (none given)"));
        device.tap("iv_more"); // one's own post's sheet, each entry on the screen
        screen = device.screen();
        assertTrue(screen, screen.contains("#titleText \"保存素材\"") && screen.contains("#labelText \"取消\""));
        device.tap("取消");
        device.back();
        device.tap("avatar_image_2");
        screen = device.screen();
        assertTrue(screen, device.top() instanceof CommunityUserHomeActivity
                && screen.contains("\"开张第一天\"") && screen.contains("\"今天开张，欢迎光临\""));
    }
}
