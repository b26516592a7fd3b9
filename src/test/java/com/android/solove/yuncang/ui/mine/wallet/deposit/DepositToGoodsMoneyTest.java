/*
 * Checks both routes that move deposit into goods money: 货款 → 充值 paid from 保证金, then 保证金 → 转货款.
 * Each payment is refused with a wrong pay password and goes through with the right one. The
 * account read from ShareUtil before and after must differ by the two amounts in cents: 20 + 30
 * yuan = 5000 off the deposit and 5000 onto the goods money.
 */
package com.android.solove.yuncang.ui.mine.wallet.deposit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.solove.yuncang.entity.account.AccountInfo;
import com.android.solove.yuncang.ui.mine.wallet.goodspayment.GoodsPaymentActivity;
import com.android.solove.yuncang.utils.feature.ShareUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Device;
import device.SeedUser;

/**
 * The deposit goes to the goods money two ways, each with the pay password only: 货款 → 充值 from 保证金,
 * and 设置 → 保证金 → 转货款.
 */
@RunWith(RobolectricTestRunner.class)
public class DepositToGoodsMoneyTest {

    @Test
    public void theDepositMovesToTheGoodsMoneyWithTheRightPayPasswordOnly() {
        Device device = SeedUser.loggedIn();
        device.tap("我的"); // loads the account as the backend has it now
        AccountInfo before = ShareUtil.getAccountInfo();
        device.tap("货款");
        device.tap("充值");
        device.type("et_amount", "20");
        device.tap("保证金支付");
        device.tap("充值");
        device.tap("确定");
        // Pays the 20.00 top-up and lands back on GoodsPaymentActivity.
        payWithAWrongPasswordThenTheRightOne(device);
        assertTrue(device.screen(), device.top() instanceof GoodsPaymentActivity);
        SmartRefreshLayout records = (SmartRefreshLayout) device.find("refreshLayout");
        records.autoRefresh(); // the user pulls the top-up's record down: the refresh ends
        device.settle();
        // The records list must leave its refresh state, so a refresh that never ends fails here.
        assertEquals(RefreshState.None, records.getState());
        device.back();
        device.tap("iv_personal_detail");
        device.tap("保证金");
        device.tap("转货款");
        device.type("et_amount", "30");
        device.tap("确定转货款");
        payWithAWrongPasswordThenTheRightOne(device);
        String deposit = device.screen();
        // The deposit page shows the fee in yuan with two decimals: a fee of 12000 before becomes
        // (12000 - 5000) / 100.0 = 70.00.
        assertTrue(deposit, device.top() instanceof DepositActivity
                && deposit.contains("#tv_deposit_fee \"" + String.format("%.2f", (before.getDepositFee() - 5000) / 100.0) + "\""));
        device.back();
        device.back(); // 我的 loads the account again
        AccountInfo after = ShareUtil.getAccountInfo();
        assertEquals(before.getDepositFee() - 5000, after.getDepositFee());
        assertEquals(before.getHuokuanFee() + 5000, after.getHuokuanFee());
    }

    /**
     * Every pay prompt here is tried with 111111 first, which must bring up 支付密码错误, and then with
     * 123456.
     */
    private static void payWithAWrongPasswordThenTheRightOne(Device device) {
        device.type("pass_view", "111111");
        String refused = device.screen();
        assertTrue(refused, refused.contains("支付密码错误"));
        device.type("pass_view", "123456");
    }
}
