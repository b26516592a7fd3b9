package com.android.solove.yuncang.ui.home.homeview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.android.solove.yuncang.App;
import com.android.solove.yuncang.R;
import com.android.solove.yuncang.ui.home.MainActivity;
import com.android.solove.yuncang.ui.login.LoginActivity;
import com.blankj.utilcode.util.SPUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        // no account is remembered from another test (App's database and SPUtils outlive one test)
        App.getInstance().getDaoSession().getUserBioDao().deleteAll();
        SPUtils.getInstance().clear();
        Device device = Device.start();
        device.tap("btn_confirm");
        assertTrue(device.waitFor(() -> device.top() instanceof LoginActivity, 10000));
        device.type("et_user", "13800000001");
        device.tap("iv_logo"); // agrees to the terms
        device.tap("下一步");
        device.type("et_pwd", "123456");
        device.tap("登录");
        device.tap("暂不启用"); // the fingerprint login that the app offers first
        device.tap("我知道了");
        assertTrue(device.screen(), device.waitFor(() -> device.top() instanceof MainActivity, 5000));
        device.tap("icon_right"); // closes the pop-up ad over the home tab
        return device;
    }
}
