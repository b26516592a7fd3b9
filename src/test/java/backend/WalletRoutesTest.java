package backend;

import static backend.Client.api;
import static backend.Client.body;
import static backend.Client.call;
import static org.junit.Assert.assertEquals;

import com.android.solove.yuncang.entity.account.AccountInfo;
import com.android.solove.yuncang.network.api.AccountApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Moving money between the agent's accounts, through the app's AccountApi. */
@RunWith(RobolectricTestRunner.class)
public class WalletRoutesTest {
    private static final String PAY_PASSWORD = Backend.md5("123456").toLowerCase();

    @Test
    public void bonusMovesToGoodsMoneyAndNoMoreThanTheAccountHolds() {
        Client.login("13800000001", "123456");
        AccountApi accounts = api(AccountApi.class);
        AccountInfo before = call(accounts.getAccountInfo(body())).getData();

        assertEquals(OrderRoutes.TOO_LITTLE_BALANCE, call(accounts.promotionIncomeTransFeeMoney(body(
                "transFee", before.getBonusAmount() + 1, "payPassword", PAY_PASSWORD))).getCode());
        call(accounts.promotionIncomeTransFeeMoney(body("transFee", 800, "payPassword", PAY_PASSWORD)));

        AccountInfo after = call(accounts.getAccountInfo(body())).getData();
        assertEquals(before.getBonusAmount() - 800, after.getBonusAmount());
        assertEquals(before.getHuokuanFee() + 800, after.getHuokuanFee());
        assertEquals("奖金转货款", call(accounts.getTransferList(body("acctType", "BONUS", "startIndex", 0, "size", 1))).getData()
                .get(0).getTransTypeNote());
    }
}
