package com.android.solove.yuncang.ui.home.productdetail;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Device;
import device.SeedUser;

/** A product of a home group opens its detail page, which shows its price and the cart button. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailActivityTest {

    @Test
    public void aProductOfTheNewGroupOpensItsDetail() {
        Device device = SeedUser.loggedIn();
        device.tap("新品"); // the home tab's navigation group, a two-column product list
        device.tap("云南小粒咖啡");
        String screen = device.screen();
        assertTrue(screen, device.top() instanceof ProductDetailActivity);
        assertTrue(screen, screen.contains("#tv_price \"89\"") && screen.contains("#tv_add_cart \"加入购物车\""));
    }
}
