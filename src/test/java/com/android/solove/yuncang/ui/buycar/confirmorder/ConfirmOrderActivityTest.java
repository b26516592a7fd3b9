package com.android.solove.yuncang.ui.buycar.confirmorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.solove.yuncang.ui.buycar.pay.PayActivity;
import com.android.solove.yuncang.ui.buycar.pay.payresult.PayResultActivity;
import com.android.solove.yuncang.ui.home.MainActivity;
import com.android.solove.yuncang.utils.feature.ShareUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Device;
import device.SeedUser;

/**
 * 结算 → 确认订单 (an address chosen, the totals of the items; the freight's empty list of area
 * limits leaves 立即支付 on) → 立即支付 → 收银台, paid from the
 * goods money with the pay password (a wrong one refused): the order stands in 我的 → 提货 as paid,
 * the goods money went down by its amount; back from 支付结果 passes the closed 确认订单.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderActivityTest {

    @Test
    public void theSettledCartIsPaidFromTheGoodsMoney() {
        Device device = SeedUser.loggedIn();
        device.tap("我的"); // loads the account as the backend has it now
        long before = ShareUtil.getAccountInfo().getHuokuanFee();
        device.tap("首页");
        device.tap("新品");
        device.tap("有机燕麦片"); // no cloud stock pays for it
        device.tap("tv_add_cart");
        device.tap("submit_btn");
        device.back();
        device.back();
        device.tap("购物车");
        device.tap("tv_select_all");
        device.tap("tv_settle");
        device.tap("王云"); // the address, to the address list
        device.tap("王云"); // chosen
        String order = device.screen();
        assertTrue(order, device.top() instanceof ConfirmOrderActivity && order.contains("#subtitle_text \"¥35.00\"")
                && order.contains("#hint_text \"共1件\"") && order.contains("#time_text \"¥45.00\""));
        device.scrollTo("¥10.00"); // the freight, below the goods now that they stand across the width
        assertTrue(device.screen(), device.screen().contains("#amount_text \"¥10.00\"") && device.find("button").isEnabled());
        device.tap("立即支付");
        assertTrue(device.screen(), device.top() instanceof PayActivity);
        device.tap("btn_pay");
        device.type("pass_view", "111111");
        String refused = device.screen();
        assertTrue(refused, device.top() instanceof PayActivity && refused.contains("支付密码错误"));
        device.type("pass_view", "123456");
        String paid = device.screen();
        assertTrue(paid, device.top() instanceof PayResultActivity && paid.contains("支付成功"));
        device.back(); // the share dialog
        device.back(); // 确认订单, under 支付结果, closed on the pay's result
        assertTrue(device.screen(), device.top() instanceof MainActivity);
        device.tap("我的");
        assertEquals(before - 4500, ShareUtil.getAccountInfo().getHuokuanFee());
        device.tap("提货");
        String orders = device.screen();
        assertTrue(orders, orders.matches("(?s).*#goods_name(#1)? \"有机燕麦片\".*") && orders.contains("#date_text_3#1 \"待发货\""));
    }
}
