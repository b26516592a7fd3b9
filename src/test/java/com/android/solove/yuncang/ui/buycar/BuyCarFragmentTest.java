package com.android.solove.yuncang.ui.buycar;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.android.solove.yuncang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

import device.Device;
import device.SeedUser;

/**
 * 购物车: two products added from their SKU dialogs (the home tab's, the product detail's) stand in
 * the cart with their SKUs; +, − and a typed count change the total, a count above the stock is held
 * to it; with nothing chosen 删除 and 结算 say so; the tab's count follows each delete, and deleting the
 * last row (by its own 删除, the row swiped open) leaves the empty cart with no count.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyCarFragmentTest {

    @Test
    public void twoAddedProductsAreCountedChosenAndDeleted() {
        Device device = SeedUser.loggedIn();
        device.scroll(true, "image_banner"); // the product list's first row: 云南小粒咖啡, 高山绿茶礼盒
        // 高山绿茶礼盒's cart button (at the row's foot, by the screen's end): its SKU dialog
        ((View) device.find("label_two#2").getParent().getParent()).findViewById(R.id.cover_image).performClick();
        device.settle();
        device.tap("add_cart_btn");
        device.tap("云南小粒咖啡"); // its detail
        device.tap("tv_add_cart");
        device.tap("500g");
        device.tap("submit_btn"); // 加入购物车
        device.back();
        device.tap("购物车");
        String cart = device.screen();
        assertTrue(cart, cart.contains("#skuText#1 \"云南小粒咖啡\"") && cart.contains("#nameText#1 \"500g\"")
                && cart.contains("#skuText#2 \"高山绿茶礼盒\"") && cart.contains("#nameText#2 \"250g\""));
        int stock = Integer.parseInt(cart.replaceAll("(?s).*#countText#1 \"库存: (\\d+)\".*", "$1"));

        device.tap("tv_select_all"); // 89 + 110
        String chosen = device.screen();
        assertTrue(chosen, chosen.contains("#tv_total \"199.00\""));
        device.tap("editText#1"); // the count of 云南小粒咖啡, to edit
        device.tap("deleteIcon"); // +
        String plus = device.screen();
        assertTrue(plus, plus.contains("#deleteText \"2\"") && plus.contains("#tv_total \"288.00\""));
        device.tap("editIcon"); // −
        String minus = device.screen();
        assertTrue(minus, minus.contains("#deleteText \"1\"") && minus.contains("#tv_total \"199.00\""));
        device.tap("deleteText"); // a typed count above the stock
        device.type("et_number", "999");
        device.tap("确认");
        String held = device.screen();
        assertTrue(held, held.contains("#deleteText \"" + stock + "\"")
                && held.contains(String.format(Locale.ROOT, "#tv_total \"%.2f\"", 89.0 * stock + 110)));

        device.tap("tv_select_all"); // nothing chosen
        device.tap("删除");
        String delete = device.screen();
        assertTrue(delete, delete.contains("toast: 请先选择要删除的商品"));
        device.tap("tv_settle");
        String settle = device.screen();
        assertTrue(settle, settle.contains("toast: 请先选择要结算的商品"));

        device.tap("filterImage#1");
        device.tap("删除");
        device.tap("确定");
        // the 购物车 tab's count follows the cart's sync: 高山绿茶礼盒's 1
        assertTrue(device.screen(), device.waitFor(() -> device.screen().contains("#rtv_msg_tip \"1\""), 10000));
        device.scrollSideways(true, "toolbarLayout"); // the last row, swiped open: its own 删除
        device.tap("headerLayout");
        device.tap("confirm_button");
        assertTrue(device.screen(), device.waitFor(() -> !device.screen().contains("rtv_msg_tip"), 10000));
        String empty = device.screen();
        assertTrue(empty, empty.contains("暂无数据"));
        assertFalse(empty, empty.contains("skuText"));
    }
}
