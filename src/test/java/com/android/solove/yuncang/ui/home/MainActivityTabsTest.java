package com.android.solove.yuncang.ui.home;

import static org.junit.Assert.assertTrue;

import com.android.solove.yuncang.database.BuyCar;
import com.android.solove.yuncang.ui.community.CommunityActivity;
import com.android.solove.yuncang.ui.login.LoginActivity;
import com.android.solove.yuncang.utils.BigDecimalUtil;
import com.android.solove.yuncang.utils.feature.ShareUtil;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.db.BuyCarManager;
import device.Device;

/** After a login, MainActivity's tab bar switches to each tab, and each shows the backend's data. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTabsTest {

    @Test
    public void eachTabShowsTheAccountsDataFromTheBackend() {
        // no account is remembered from another test (SPUtils keeps its preferences in a static map)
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
        assertTrue(device.waitFor(() -> device.top() instanceof MainActivity, 5000));
        // the cart is kept on the phone (the server keeps none): a row of seed SKU 10101 as the product page stores it
        // (after the login, which empties it)
        BuyCarManager.getInstance().addBuyCar(new BuyCar.Builder().withProductId(101).withProductName("云南小粒咖啡").withSkuId(10101)
                .withCwareStoreId(1).withCwareName("云仓").withLevelPrice(8900).withStockNum(50).withStatus(1)
                .withSaleNum(2).withTimeStamp(1).build());
        device.tap("icon_right"); // closes the opening ad

        // the backend keeps its state for the whole run, so the assertions read what other tests leave alone
        device.tap("云仓"); // the agent's cloud store and its seed products
        assertTrue(device.screen().contains("#product_name \"高山绿茶礼盒\""));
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
