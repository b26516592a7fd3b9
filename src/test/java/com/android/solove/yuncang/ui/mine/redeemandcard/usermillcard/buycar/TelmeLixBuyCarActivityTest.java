package com.android.solove.yuncang.ui.mine.redeemandcard.usermillcard.buycar;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.android.solove.yuncang.ui.mine.order.pickup.detail.PickUpOrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Device;
import device.SeedUser;

/**
 * 兑换券与提货卡 → 提货卡 → 提货: the card's goods (their detail offers 立即提货 with the card) added
 * to its cart, 提交 → 确认订单 (the card pays for the goods, the freight is to pay) → 立即支付 → paid:
 * the order stands paid, and the card's remaining count went down by the goods' quantity.
 */
@RunWith(RobolectricTestRunner.class)
public class TelmeLixBuyCarActivityTest {

    @Test
    public void theCardsCartIsPickedUpAndTheCardGoesDown() {
        Device device = SeedUser.loggedIn("13800000002"); // 李仓's card is activated
        device.tap("我的");
        device.tap("立即完善"); // the reminder of this account's self-employed form
        device.back();
        device.tap("兑换券与提货卡");
        device.tap("提货卡");
        device.tap("提货");
        int before = remaining(device);
        device.tap("有机燕麦片"); // the card's goods: their detail, with the card and 立即提货 below
        String goods = device.screen();
        assertTrue(goods, goods.contains("#label7 \"有机燕麦片\"") && goods.contains("#label8 \"剩余可提: " + before + "袋\"")
                && goods.contains("#label10 \"立即提货\""));
        device.back();
        device.tap("iv_delete"); // the goods row's button opens their specs to add to the cart
        device.tap("加入购物车");
        device.tap("提交");
        String confirm = device.screen();
        assertTrue(confirm, confirm.contains("#note_text \"Mill Card提货（C0000312）\""));
        device.scrollTo("¥10.00"); // the freight, below the goods now that they stand across the width
        assertTrue(device.screen(), device.screen().contains("#amount_text \"¥10.00\""));
        device.tap("立即支付");
        device.tap("btn_pay");
        device.type("pass_view", "123456");
        device.tap("查看订单");
        String order = device.screen();
        assertTrue(order, device.top() instanceof PickUpOrderDetailActivity && order.contains("#tv_status \"待发货\"")
                && order.contains("#name_text \"有机燕麦片\"") && order.contains("#tv_payment_amount \"¥10.00\""));
        device.back(); // to the card's cart: 确认订单 closed on the payment's result
        assertTrue(device.screen(), remaining(device) == before - 1);
    }

    /** The card's remaining count that its cart shows (剩余可提: 4袋). */
    private static int remaining(Device device) {
        return Integer.parseInt(((TextView) device.find("telme_lix_balance_tv")).getText().toString().replaceAll("\\D", ""));
    }
}
