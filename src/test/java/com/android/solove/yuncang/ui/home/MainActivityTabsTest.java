package com.android.solove.yuncang.ui.home;

import static org.junit.Assert.assertTrue;

import com.android.solove.yuncang.database.BuyCar;
import com.android.solove.yuncang.ui.community.CommunityActivity;
import com.android.solove.yuncang.utils.BigDecimalUtil;
import com.android.solove.yuncang.utils.feature.ShareUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.db.BuyCarManager;
import device.Device;
import device.SeedUser;

/** After a login, MainActivity's tab bar switches to each tab, and each shows the backend's data. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTabsTest {

    @Test
    public void eachTabShowsTheAccountsDataFromTheBackend() {
        Device device = SeedUser.loggedIn();
        // the cart is kept on the phone (the server keeps none): a row of seed SKU 10101 as the product page stores it
        // (after the login, which empties it)
        BuyCarManager.getInstance().addBuyCar(new BuyCar.Builder().withProductId(101).withProductName("云南小粒咖啡").withSkuId(10101)
                .withCwareStoreId(1).withCwareName("云仓").withLevelPrice(8900).withStockNum(50).withStatus(1)
                .withSaleNum(2).withTimeStamp(1).build());

        // the backend keeps its state for the whole run, so the assertions read what other tests leave alone
        device.tap("云仓"); // the agent's cloud store and its seed products
        assertTrue(device.screen().contains("#product_name#2 \"高山绿茶礼盒\""));
        device.tap("购物车");
        assertTrue(device.screen().contains("#skuText \"云南小粒咖啡\""));
        device.tap("我的"); // the agent's name, and the goods balance as the backend has it now
        String mine = device.screen();
        String balance = BigDecimalUtil.penny2dollar(ShareUtil.getAccountInfo().getHuokuanFee()).toString();
        assertTrue(mine, mine.contains("王云") && mine.contains("#tv_huokuan \"" + balance + "\""));
        device.tap("米友秀"); // the centre tab opens the community's own screen
        assertTrue(device.top() instanceof CommunityActivity);
    }
}
