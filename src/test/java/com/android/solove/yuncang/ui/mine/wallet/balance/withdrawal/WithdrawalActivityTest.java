package com.android.solove.yuncang.ui.mine.wallet.balance.withdrawal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.solove.yuncang.entity.account.AccountInfo;
import com.android.solove.yuncang.ui.mine.wallet.balance.BalanceActivity;
import com.android.solove.yuncang.utils.feature.ShareUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Device;
import device.SeedUser;

/** 我的 → 余额 → 转货款: the balance moves to the goods money with the right pay password only, and its record shows (a pull refreshes it). */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalActivityTest {

    @Test
    public void theBalanceGoesToTheGoodsMoneyWithTheRightPayPasswordOnly() {
        Device device = SeedUser.loggedIn();
        device.tap("我的"); // loads the account as the backend has it now
        AccountInfo before = ShareUtil.getAccountInfo();
        device.tap("余额");
        device.tap("转货款");
        assertTrue(device.top() instanceof WithdrawalActivity);
        device.type("et_amount", "1");
        device.tap("确定转货款");
        device.type("pass_view", "111111");
        String refused = device.screen();
        assertTrue(refused, device.top() instanceof WithdrawalActivity && refused.contains("支付密码错误"));
        device.type("pass_view", "123456");
        assertTrue(device.screen(), device.waitFor(() -> device.top() instanceof BalanceActivity, 10000));
        String records = device.screen(); // the transfer's record, with its number
        assertTrue(records, records.matches("(?s).*#type_note_text#1 \"余额转货款: [A-Z]+\\d+\".*"));
        SmartRefreshLayout list = (SmartRefreshLayout) device.find("refresh_layout");
        list.autoRefresh(); // the user pulls the records down: the refresh ends
        device.settle();
        assertEquals(RefreshState.None, list.getState());
        device.back(); // from the balance back to 我的, which loads the account again
        AccountInfo after = ShareUtil.getAccountInfo();
        assertEquals(before.getCashBagFee() - 100, after.getCashBagFee());
        assertEquals(before.getHuokuanFee() + 100, after.getHuokuanFee());
    }
}
