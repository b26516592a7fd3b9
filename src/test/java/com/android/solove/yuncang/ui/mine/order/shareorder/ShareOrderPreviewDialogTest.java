package com.android.solove.yuncang.ui.mine.order.shareorder;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Device;
import device.SeedUser;

/** 提货 → an order → 分享: the preview shows the goods at their retail prices, each of two goods; its buttons do what its code does. */
@RunWith(RobolectricTestRunner.class)
public class ShareOrderPreviewDialogTest {

    @Test
    public void thePreviewShowsThePricesAndItsButtonsAct() {
        Device device = SeedUser.loggedIn();
        device.tap("我的");
        device.tap("提货");
        device.scrollTo("PO20261201100000801"); // below the orders that earlier tests of the run made
        device.tap("PO20261201100000801");
        device.tap("分享");
        String preview = device.screen();
        // two bags of 云南小粒咖啡 at the retail price of 99
        assertTrue(preview, preview.contains("#tv_product_name \"云南小粒咖啡\"") && preview.contains("#tv_price#1 \"99\"")
                && preview.contains("#tv_price#2 \"198\"") && preview.contains("\"共2件商品，小程序可查看详情\""));
        device.tap("保存图片"); // asks for the storage first, with the reason
        assertTrue(device.screen(), device.screen().contains("\"去授权\""));
        device.tap("拒绝授权"); // the preview stays
        device.tap("分享给好友"); // the card is drawn after two seconds, then goes to WeChat, which the phone lacks
        device.waitMs(3000);
        String shared = device.screen();
        assertTrue(shared, shared.contains("toast: 请先安装微信程序"));
        device.tap("分享");
        device.tap("关闭");
        assertNull(device.dialog());

        device.back(); // 提货
        device.tap("已完成"); // the tab, above orders that earlier tests made
        device.scrollTo("PO20261120100000805");
        device.tap("PO20261120100000805"); // the seed's completed order of two goods
        device.tap("分享");
        String two = device.screen(); // a row each
        assertTrue(two, two.contains("#tv_product_name#1 \"高山绿茶礼盒\"") && two.contains("#tv_product_name#2 \"云南小粒咖啡\""));
    }
}
