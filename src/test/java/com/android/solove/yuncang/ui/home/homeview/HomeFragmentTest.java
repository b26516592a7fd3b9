package com.android.solove.yuncang.ui.home.homeview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.ui.home.homeview.goodstopic.GoodsTopicListActivity;
import com.android.solove.yuncang.ui.home.homeview.goodstopic.detail.GoodsTopicDetailActivity;
import com.android.solove.yuncang.ui.home.productdetail.ProductDetailActivity;
import com.android.solove.yuncang.ui.home.productgroup.ProductGroupActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Device;
import device.SeedUser;

/**
 * The home tab, filled from the stand-in backend's seed after a login: its first page, banners,
 * topics, pages of products and a pull to refresh.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Test
    public void homeTabShowsTheSeedsGroupsTopicAndProducts() {
        Device device = SeedUser.loggedIn();
        String screen = device.screen();
        assertTrue(screen, screen.contains("#item_tv_text#2 \"热销\""));    // a navigation group
        assertTrue(screen, screen.contains("#tv_title \"秋冬暖饮\""));      // the recommended topic

        device.find("scroll_view").scrollBy(0, 600); // the user scrolls down to the product list
        device.settle();
        screen = device.screen();
        assertTrue(screen, screen.contains("#label_two#1 \"云南小粒咖啡\""));  // a recommended product
    }

    @Test
    public void pullToRefreshShowsEachProductOnce() {
        Device device = SeedUser.loggedIn();
        RecyclerView products = device.top().findViewById(R.id.recycler_view);
        int shown = products.getAdapter().getItemCount();
        assertTrue(shown > 0);

        ((SmartRefreshLayout) device.find("refresh_layout")).autoRefresh(); // the user pulls the page down
        device.settle();
        assertEquals(shown, products.getAdapter().getItemCount());
    }

    @Test
    public void theBannersAndTheTopicsOpenTheirTargets() {
        Device device = SeedUser.loggedIn();
        // the banners 新品上市 (the group NEW) and 咖啡 (product 101), each swiped to and held by a finger
        Set<Class<?>> opened = new HashSet<>();
        for (int i = 0; i < 2; i++) {
            View banner = device.find("image_banner");
            while (!(banner instanceof Banner)) {
                banner = (View) banner.getParent();
            }
            ((Banner<?, ?>) banner).stop().setCurrentItem(((Banner<?, ?>) banner).getStartPosition() + i, false);
            device.waitMs(200);
            device.tap("image_banner");
            opened.add(device.top().getClass());
            device.back();
        }
        assertEquals(new HashSet<>(Arrays.asList(ProductGroupActivity.class, ProductDetailActivity.class)), opened);

        device.tap("更多");
        assertTrue(device.top() instanceof GoodsTopicListActivity);
        device.tap("秋冬暖饮");
        assertTrue(device.top() instanceof GoodsTopicDetailActivity);
        device.tap("image_banner"); // the topic's picture opens its preview with its save button
        assertTrue(device.screen(), device.dialog() != null && device.screen().contains("#infoText \"保存\""));
        device.tap("保存");
        device.tap("去授权"); // the app's own ask before the storage permission
        String saved = device.screen();
        assertTrue(saved, saved.contains("toast: 已保存到相册"));
        device.back();
        String topic = device.screen(); // the topic's goods stand side by side on its first screen
        assertTrue(topic, topic.contains("\"云南小粒咖啡\"") && topic.contains("\"高山绿茶礼盒\""));
        device.tap("高山绿茶礼盒");
        assertTrue(device.screen(), device.top() instanceof ProductDetailActivity);
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageAndAProductOpensItsDetail() {
        Device device = SeedUser.loggedIn();
        RecyclerView products = device.top().findViewById(R.id.recycler_view);
        assertEquals(10, products.getAdapter().getItemCount()); // a first page: the seed recommends 11 goods
        for (int i = 0; i < 3 && !device.screen().contains("\"冻干草莓\""); i++) {
            device.scroll(true, null);
        }
        assertTrue(products.getAdapter().getItemCount() > 10);
        device.tap("冻干草莓"); // the one product of the second page
        String detail = device.screen();
        assertTrue(detail, device.top() instanceof ProductDetailActivity && detail.contains("#tv_product_name \"冻干草莓\""));
    }
}
