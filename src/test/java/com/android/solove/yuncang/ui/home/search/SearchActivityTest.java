package com.android.solove.yuncang.ui.home.search;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.solove.yuncang.ui.home.productdetail.ProductDetailActivity;
import com.android.solove.yuncang.ui.home.search.result.SearchResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Device;
import device.SeedUser;

/**
 * 首页 → the search box: a typed name, a hot word and an empty search (the default key, 咖啡 in
 * the seed's settings) list their matches, as does a result screen opened with no keyword, a name
 * that matches nothing shows the empty state, and a result opens its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Test
    public void searchesListTheirMatchesAndAResultOpensItsDetail() {
        Device device = SeedUser.loggedIn();
        device.tap("title_text");
        assertTrue(device.top() instanceof SearchActivity);
        device.type("search_view", "绿茶");
        device.key("search_view");
        String found = device.screen();
        assertTrue(found, device.top() instanceof SearchResultActivity && found.contains("#tv_product_name \"高山绿茶礼盒\""));
        assertFalse(found, found.contains("submitButton")); // nothing of another screen's layout
        device.tap("高山绿茶礼盒");
        assertTrue(device.screen(), device.top() instanceof ProductDetailActivity);
        device.back();
        device.back();

        device.tap("面霜"); // the last of the hot words
        assertTrue(device.screen(), device.screen().contains("#tv_product_name \"保湿面霜\""));
        device.back();
        device.type("search_view", "");
        device.key("search_view");
        String byDefault = device.screen();
        assertTrue(byDefault, byDefault.contains("#et_content [咖啡]") && byDefault.contains("#tv_product_name \"云南小粒咖啡\""));
        device.back();
        device.type("search_view", "榴莲");
        device.key("search_view");
        String none = device.screen();
        assertTrue(none, none.contains("\"暂无数据\"") && !none.contains("tv_product_name"));
        SearchResultActivity.start(device.top(), null); // no keyword: the default key's matches
        device.settle();
        assertTrue(device.screen(), device.screen().contains("#tv_product_name \"云南小粒咖啡\""));
    }
}
