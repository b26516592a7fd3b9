package com.android.solove.yuncang.ui.home.productgroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.solove.yuncang.ui.home.productdetail.ProductDetailActivity;
import com.android.solove.yuncang.ui.home.productlist.ProductListActivity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Device;
import device.SeedUser;

/**
 * 新品's two columns keep their width after a refresh; 热销 lists its group at the agent's price (level
 * 2), a name opens its detail, 马上抢's 加入购物车 adds to 购物车; 食品 (jump type 13) lists its category,
 * whose 加入购物车 adds to 购物车 too.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductGroupActivityTest {

    @Test
    public void theHotGroupAndTheFoodCategoryListTheirProducts() {
        Device device = SeedUser.loggedIn();
        device.tap("新品"); // two columns
        RecyclerView list = (RecyclerView) device.find("recycler_view");
        int width = list.getChildAt(0).getWidth();
        device.scroll(false, null); // a pull at the top reloads the group: its columns keep their gap
        assertEquals(width, list.getChildAt(0).getWidth());
        device.back();
        device.tap("热销");
        String group = device.screen();
        assertTrue(group, device.top() instanceof ProductGroupActivity
                && group.contains("#product_name_view#1 \"云南小粒咖啡\"") && group.contains("#price_view#1 \"89\"")
                && group.contains("#original_price_view#1 \"¥99\"") && group.contains("#product_name_view#2 \"高山绿茶礼盒\""));
        device.tap("高山绿茶礼盒");
        assertTrue(device.screen(), device.top() instanceof ProductDetailActivity);
        device.back();
        device.tap("马上抢"); // 云南小粒咖啡's SKU dialog
        device.tap("500g");
        device.tap("加入购物车");
        String added = device.screen();
        assertTrue(added, device.top() instanceof ProductGroupActivity && added.contains("toast: 添加成功"));
        device.back();
        device.tap("购物车");
        String cart = device.screen();
        assertTrue(cart, cart.contains("#skuText \"云南小粒咖啡\"") && cart.contains("#nameText \"500g\""));
        device.tap("首页");

        device.tap("食品");
        String category = device.screen();
        assertTrue(category, device.top() instanceof ProductListActivity && category.contains("#title_view \"食品\"")
                && category.contains("\"有机燕麦片\"") && !category.contains("\"保湿面霜\"")); // 保湿面霜 is 个护
        device.tap("action_button#2"); // 高山绿茶礼盒's SKU dialog, its one spec 250g chosen
        device.tap("加入购物车");
        String listAdded = device.screen();
        assertTrue(listAdded, device.top() instanceof ProductListActivity && listAdded.contains("toast: 添加成功"));
        device.back();
        device.tap("购物车");
        String filled = device.screen();
        assertTrue(filled, filled.matches("(?s).*#skuText#\\d \"高山绿茶礼盒\"\n[^\n]*#nameText#\\d \"250g\".*"));
    }
}
