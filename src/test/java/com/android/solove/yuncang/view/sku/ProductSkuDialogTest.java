/*
 * Drives the app through Device, whose tap waits up to five seconds for its target and settles 1.5
 * seconds after each step.
 */
package com.android.solove.yuncang.view.sku;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Device;
import device.SeedUser;

/** 首页 → 新品 → a product's cart button opens its SKU dialog with price, specs, count and buttons. */
@RunWith(RobolectricTestRunner.class)
public class ProductSkuDialogTest {

    @Test
    public void theDialogShowsItsSpecsAndButtonsBelowTheImage() {
        Device device = SeedUser.loggedIn();
        device.tap("新品");
        device.tap("action_button"); // the first product's cart button
        String dialog = device.screen();
        // screen() writes an unnamed clickable text as button "…" and a view with an id as #name;
        // the whole screen is the failure message.
        assertTrue(dialog, dialog.contains("button \"500g\"") && dialog.contains("#quantity_view \"1\"")
                && dialog.contains("#add_cart_btn \"加入购物车\""));
    }

    @Test
    public void aTypedQuantityLeavesTheMinusButtonOn() {
        Device device = SeedUser.loggedIn();
        device.tap("新品");
        device.tap("action_button");
        device.tap("500g");
        // Tapping the count opens a field et_number; 2 is typed into it and btn_pos confirms it.
        device.tap("quantity_view");
        device.type("et_number", "2");
        device.tap("btn_pos");
        assertTrue(device.screen(), device.find("minus_btn").isEnabled());
    }
}
