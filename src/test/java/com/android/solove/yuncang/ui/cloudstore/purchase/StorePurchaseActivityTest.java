package com.android.solove.yuncang.ui.cloudstore.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.solove.yuncang.ui.buycar.pay.payresult.PayResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Device;
import device.SeedUser;

/** 云仓 → 进货: a quantity for each of two products, submitted and paid; the stock of both rises. */
@RunWith(RobolectricTestRunner.class)
public class StorePurchaseActivityTest {

    @Test
    public void theStockOfBothProductsRisesByTheirPaidQuantities() {
        Device device = SeedUser.loggedIn();
        device.tap("云仓");
        double[] before = stock(device.screen());
        device.tap("进货");
        device.tap("quantity_view#1"); // typed
        device.type("dialog_edit_text", "3");
        device.tap("确认");
        device.tap("plus_button#2"); // 1 → 2
        String purchase = device.screen();
        assertTrue(purchase, purchase.contains("#quantity_view#1 \"3.00\"") && purchase.contains("#quantity_view#2 \"2.00\"")
                && purchase.contains("\"487\"")); // 3 × 89 + 2 × 110
        device.tap("提交进货");
        device.tap("btn_pay");
        device.type("pass_view", "123456");
        String paid = device.screen();
        assertTrue(paid, device.top() instanceof PayResultActivity && paid.contains("支付成功"));
        device.back();
        device.back(); // the cloud store tab loads the stock again
        double[] after = stock(device.screen());
        assertEquals(before[0] + 3, after[0], 0.001);
        assertEquals(before[1] + 2, after[1], 0.001);
    }

    /** The cloud stock of 云南小粒咖啡 and 高山绿茶礼盒 that the cloud store tab shows. */
    public static double[] stock(String screen) {
        return new double[] {
                Double.parseDouble(screen.replaceAll("(?s).*#quantity_text#1 \"([0-9.]+)\".*", "$1")),
                Double.parseDouble(screen.replaceAll("(?s).*#quantity_text#2 \"([0-9.]+)\".*", "$1"))};
    }
}
