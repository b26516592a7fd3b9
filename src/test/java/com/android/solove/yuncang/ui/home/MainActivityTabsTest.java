package com.android.solove.yuncang.ui.home;

import static org.junit.Assert.assertTrue;

import android.text.TextUtils;

import com.android.solove.yuncang.database.BuyCar;
import com.android.solove.yuncang.entity.api.ApiBaseResponseX;
import com.android.solove.yuncang.entity.user.LoginBean;
import com.android.solove.yuncang.network.ApiBaseCallbackX;
import com.android.solove.yuncang.ui.community.CommunityActivity;
import com.android.solove.yuncang.ui.login.LoginActivity;
import com.android.solove.yuncang.utils.BigDecimalUtil;
import com.android.solove.yuncang.utils.VisitorUtils;
import com.android.solove.yuncang.utils.feature.ShareUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import account2.LoginModel;
import account2.LoginPresenter;
import app.db.BuyCarManager;
import device.Device;

/** After a login, MainActivity's tab bar switches to each tab, and each shows the backend's data. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTabsTest {

    @Test
    public void eachTabShowsTheAccountsDataFromTheBackend() {
        Device device = Device.start();
        device.tap("btn_confirm");
        assertTrue(device.waitFor(() -> device.top() instanceof LoginActivity, 10000));
        // the login as LoginActivity does it: its presenter's body through its model, the session stored
        LoginModel model = new LoginModel();
        LoginPresenter login = new LoginPresenter(null, model);
        model.submitPayment(login.buildLoginBody(1, "13800000001", "123456", false, null, null, null, null, null),
                new ApiBaseCallbackX<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        LoginBean bean = (LoginBean) data;
                        VisitorUtils.saveIsVisitor(false);
                        ShareUtil.saveUserInfo(bean.getAgentInfo());
                        ShareUtil.saveAccessToken(bean.getAccessToken());
                    }

                    @Override
                    public void onFailed(ApiBaseResponseX response) {
                        throw new AssertionError(response.getMsg());
                    }
                });
        assertTrue(device.waitFor(() -> !TextUtils.isEmpty(ShareUtil.getAccessToken()), 10000));
        login.onLoginStart();
        device.settle();
        // the cart is kept on the phone (the server keeps none): a row of seed SKU 10101 as the product page stores it
        BuyCarManager.getInstance().clear();
        BuyCarManager.getInstance().addBuyCar(new BuyCar.Builder().withProductId(101).withProductName("云南小粒咖啡").withSkuId(10101)
                .withCwareStoreId(1).withCwareName("云仓").withLevelPrice(8900).withStockNum(50).withStatus(1)
                .withSaleNum(2).withTimeStamp(1).build());
        MainActivity.Companion.start(device.top());
        assertTrue(device.waitFor(() -> device.top() instanceof MainActivity, 5000));
        device.settle();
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
