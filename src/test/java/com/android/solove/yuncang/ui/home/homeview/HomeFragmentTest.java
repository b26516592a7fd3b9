package com.android.solove.yuncang.ui.home.homeview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.ui.home.MainActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import account2.CheckAccountView;
import account2.LoginModel;
import account2.LoginPresenter;
import device.Device;

/** The home tab's first page, filled from the stand-in backend's seed after a login. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Test
    public void homeTabShowsTheSeedsGroupsTopicAndProducts() {
        Device device = loggedIn();
        String screen = device.screen();
        assertTrue(screen, screen.contains("#item_tv_text \"热销\""));      // a navigation group
        assertTrue(screen, screen.contains("#tv_title \"秋冬暖饮\""));      // the recommended topic

        device.find("scroll_view").scrollBy(0, 600); // the user scrolls down to the product list
        device.settle();
        screen = device.screen();
        assertTrue(screen, screen.contains("#label_two \"云南小粒咖啡\""));  // a recommended product
    }

    @Test
    public void pullToRefreshShowsEachProductOnce() {
        Device device = loggedIn();
        RecyclerView products = device.top().findViewById(R.id.recycler_view);
        int shown = products.getAdapter().getItemCount();
        assertTrue(shown > 0);

        ((SmartRefreshLayout) device.find("refresh_layout")).autoRefresh(); // the user pulls the page down
        device.settle();
        assertEquals(shown, products.getAdapter().getItemCount());
    }

    /** From the start to the home tab: privacy consent, then a password login of a seed account. */
    private static Device loggedIn() {
        Device device = Device.start();
        device.tap("btn_confirm");
        device.waitFor(() -> device.top() instanceof CheckAccountView || device.top() instanceof MainActivity, 5000);
        if (device.top() instanceof CheckAccountView) {
            // The login as LoginActivity makes it, through its own presenter and model (a session
            // that an earlier test of this run left in the app's database leads past it).
            new LoginPresenter((CheckAccountView) device.top(), new LoginModel())
                    .onLoginResult(1, "13800000001", "123456", false, null);
        }
        assertTrue(device.screen(), device.waitFor(() -> device.top() instanceof MainActivity, 5000));
        device.settle();
        device.tap("icon_right"); // closes the pop-up ad over the home tab
        return device;
    }
}
