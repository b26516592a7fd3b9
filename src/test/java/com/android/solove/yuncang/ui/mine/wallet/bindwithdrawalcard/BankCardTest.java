package com.android.solove.yuncang.ui.mine.wallet.bindwithdrawalcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.solove.yuncang.entity.account.AccountInfo;
import com.android.solove.yuncang.ui.mine.wallet.WalletActivity;
import com.android.solove.yuncang.ui.mine.wallet.balance.BalanceActivity;
import com.android.solove.yuncang.utils.feature.ProductUtil;
import com.android.solove.yuncang.utils.feature.ShareUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Device;
import device.SeedUser;
import device.SmsCode;

/**
 * 我的 → 我的银行卡: a card bound with the SMS code (not a wrong one) shows in 钱包, beside 余额, 货款 and 佣金,
 * and takes a part of the balance in 提现 with the pay password; unbound, it leaves 钱包. 我的余额's 筛选 lists
 * the store and every record type, and 我的佣金's 筛选 opens: each lists only the picked store's and type's rows.
 * A withdrawal after loading more lists the records again from the top, in 我的余额 and in 我的佣金.
 */
@RunWith(RobolectricTestRunner.class)
public class BankCardTest {

    @Test
    public void aBoundCardTakesAWithdrawalAndIsUnbound() {
        Device device = SeedUser.loggedIn();
        device.tap("我的");
        AccountInfo before = ShareUtil.getAccountInfo();
        device.tap("我的银行卡");
        device.tap("请选择银行");
        device.tap("招商银行");
        device.type("请输入支行名称", "杭州文三路支行");
        device.type("请输入银行卡号", "6225880000001234");
        String code = SmsCode.sentTo("13800000001", () -> device.tap("获取验证码"));
        device.type("请输入验证码", code.equals("000000") ? "111111" : "000000");
        device.tap("确认绑定");
        String refused = device.screen();
        assertTrue(refused, refused.contains("toast: 验证码错误"));
        device.type("请输入验证码", code);
        device.tap("确认绑定");
        device.tap("钱包");
        String wallet = device.screen();
        assertTrue(wallet, wallet.contains("#primary_text \"共1张\"")
                && wallet.contains("#date_text_4 \"" + ProductUtil.getMoneyShowTrimZero(before.getCashBagFee()) + "\"")
                && wallet.contains("#price_text_4 \"" + ProductUtil.getMoneyShowTrimZero(before.getHuokuanFee()) + "\"")
                && wallet.contains("#secondary_text \"" + ProductUtil.getMoneyShowTrimZero(before.getCommissionAmount()) + "\""));
        device.back();
        device.tap("余额");
        device.scroll(true, "refresh_layout"); // loads more after the records; the list stays scrolled
        device.tap("提现");
        assertTrue(device.screen(), device.screen().contains("#tv_bank_card \"招商银行1234\""));
        device.tap("确定提现");
        String empty = device.screen();
        assertTrue(empty, empty.contains("toast: 请输入提现金额"));
        device.type("et_amount", String.valueOf(before.getCashBagFee() / 100 + 1));
        device.tap("确定提现");
        String above = device.screen();
        assertTrue(above, above.contains("toast: 超出可提现金额!"));
        device.type("et_amount", "1");
        device.tap("确定提现");
        device.type("pass_view", "111111");
        assertTrue(device.screen(), device.screen().contains("支付密码错误"));
        device.type("pass_view", "123456");
        String records = device.screen();
        assertTrue(records, device.top() instanceof BalanceActivity && records.contains("#status_text#1 \"提现中\""));
        device.tap("筛选");
        device.tap("云仓");
        device.tap("业绩提成");
        device.tap("提交");
        String filtered = device.screen();
        assertTrue(filtered, filtered.contains("#type_note_text \"业绩提成\"") && !filtered.contains("提现卡"));
        device.tap("筛选");
        device.tap("重置");
        device.tap("提交");
        assertTrue(device.screen(), device.screen().contains("#type_note_text#1 \"提现卡：招商银行1234\""));
        device.back(); // 我的 loads the account again
        assertEquals(before.getCashBagFee() - 100, ShareUtil.getAccountInfo().getCashBagFee());
        device.tap("钱包");
        device.tap("共1张");
        device.tap("解除绑定");
        device.tap("确认解绑");
        String unbound = device.screen();
        assertTrue(unbound, device.top() instanceof WalletActivity && unbound.contains("#primary_text \"共0张\""));
        device.tap("secondary_text"); // 我的佣金
        assertTrue(device.screen(), device.screen().contains("\"佣金收入: RM20261210001501\""));
        device.tap("筛选");
        device.tap("佣金支出");
        device.tap("确认");
        String commission = device.screen();
        assertTrue(commission, !commission.contains("佣金收入: ") && commission.contains("暂无数据"));
    }

    @Test
    public void aCommissionTypeTagAfterLoadingMoreListsThatTypeFromTheTop() {
        Device device = SeedUser.loggedIn();
        device.tap("我的");
        device.tap("钱包");
        device.tap("secondary_text"); // 我的佣金
        device.scroll(true, "refresh_layout_money_detail_list"); // loads more after the one record
        device.tap("佣金支出");
        String tagged = device.screen();
        assertTrue(tagged, !tagged.contains("佣金收入: ") && tagged.contains("暂无数据"));
    }

    @Test
    public void aCommissionWithdrawalAfterLoadingMoreListsItFromTheTop() {
        Device device = SeedUser.loggedIn("13800000007"); // a Hong Kong identity (no signing) with a card
        device.tap("我的");
        device.tap("钱包");
        device.tap("secondary_text"); // 我的佣金
        device.scroll(true, "refresh_layout_money_detail_list"); // loads more after the one record
        device.tap("提现");
        device.type("pass_view", "123456");
        String records = device.screen();
        assertTrue(records, records.contains("#type_note_text#1 \"提现卡：招商银行7777\"")
                && records.contains("#type_note_text#2 \"佣金收入: RM20261211001502\"") && !records.contains("#type_note_text#3"));
    }
}
