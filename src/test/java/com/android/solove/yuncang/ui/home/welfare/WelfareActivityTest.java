package com.android.solove.yuncang.ui.home.welfare;

import static org.junit.Assert.assertTrue;

import com.android.solove.yuncang.ui.home.welfare.brand.detail.WelfareBrandDetailActivity;
import com.android.solove.yuncang.ui.home.welfare.home.allcatalog.WelfareCatalogActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Device;
import device.SeedUser;

/** 首页 → 福利 (jump type 12): the welfare goods, the all-catalog entry, then 品牌 → a brand's page with its products. */
@RunWith(RobolectricTestRunner.class)
public class WelfareActivityTest {

    @Test
    public void theWelfareListAndABrandsPageShowTheirGoods() {
        Device device = SeedUser.loggedIn();
        device.tap("福利");
        device.scroll(true, "image_banner"); // past 推荐's topic picture
        String welfare = device.screen();
        assertTrue(welfare, device.top() instanceof WelfareActivity && welfare.contains("#title_text_8#1 \"云南小粒咖啡\"")
                && welfare.contains("#label_2#1 \"立即抢购\""));
        device.tap("tab_icon"); // the all-catalog entry: the first catalog's (食品) goods
        String catalog = device.screen();
        assertTrue(catalog, device.top() instanceof WelfareCatalogActivity
                && catalog.contains("#product_name_view#1 \"云南小粒咖啡\""));
        device.back();
        device.tap("品牌");
        device.tap("logo_image#1"); // the first brand, 云山
        String brand = device.screen();
        assertTrue(brand, device.top() instanceof WelfareBrandDetailActivity && brand.contains("#brand_name \"云山\"")
                && brand.contains("#card_title#2 \"高山绿茶礼盒\""));
    }
}
