package com.android.solove.yuncang.ui.mine.wallet.promotionincome;

import static org.junit.Assert.assertTrue;

import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import device.Device;
import device.SeedUser;
import device.SmsCode;

/**
 * 钱包 → 推广收益 → 提现 of 13800000006 (a Hong Kong identity, so no signing; 88.00 to withdraw): the
 * face check's dialog while the backend has the check as not done, and 人脸认证已完成 once its page
 * was opened. Then 云仓推广费 → 提现 (推广费提现): 请先绑定银行卡 until a card is bound from 提现银行卡, then the
 * amount with the pay password, which the store's records show.
 */
@RunWith(RobolectricTestRunner.class)
public class PromotionIncomeMainActivityTest {

    @Test
    public void withdrawalAsksForTheFaceCheckThenACardAndIsRecorded() throws Exception {
        // the configuration that a start with its session gets shows 推广收益 (AGENT_SALE_BONUS_SHOW_FLAG)
        Device device = SeedUser.loggedIn("13800000006").restart();
        device.tap("icon_right");
        device.tap("我的");
        device.tap("钱包");
        device.tap("推广收益");
        device.tap("提现");
        String face = device.screen();
        assertTrue(face, face.contains("#second_button \"保存图片并打开微信\"") && face.contains("#button \"直接认证\"")
                && face.contains("toast: 未识别到人脸认证结果"));
        device.tap("直接认证");
        // the user does the face check on its page, in the phone's browser
        new URL("https://" + Backend.HOST + "/h5/face/10006.html").openStream().close();
        device.tap("云仓推广费"); // the store's records, and back to 我的推广费
        device.back();
        String asked = device.screen();
        assertTrue(asked, asked.contains("\"是否已完成人脸识别\""));
        device.tap("已完成");
        String done = device.screen();
        assertTrue(done, done.contains("toast: 人脸认证已完成, 可发起提现操作"));
        device.tap("云仓推广费");
        device.tap("提现");
        device.type("et_amount", "10");
        device.tap("确定提现");
        String noCard = device.screen();
        assertTrue(noCard, noCard.contains("toast: 请先绑定银行卡"));
        device.tap("提现银行卡");
        device.tap("请选择银行");
        device.tap("招商银行");
        device.type("请输入支行名称", "杭州文三路支行");
        device.type("请输入银行卡号", "6225880000006666");
        device.type("请输入验证码", SmsCode.sentTo("13800000006", () -> device.tap("获取验证码")));
        device.tap("确认绑定");
        device.tap("确定提现");
        device.type("pass_view", "123456");
        String sent = device.screen();
        assertTrue(sent, sent.contains("toast: 提现发起成功,请等待处理结果"));
        device.back();
        device.tap("云仓推广费");
        String records = device.screen();
        assertTrue(records, records.contains("#type_note_text \"提现卡：招商银行6666\"")
                && records.contains("#money_text \"10.00\"") && records.contains("#status_text \"提现中\""));
    }
}
