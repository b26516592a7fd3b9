package com.android.solove.yuncang.ui.home.homeview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.android.solove.yuncang.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Device;
import device.SeedUser;

/** The home tab's first page, filled from the stand-in backend's seed after a login. */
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
}
