package com.android.solove.yuncang.ui.mine.wallet.promotionincome;

import static org.junit.Assert.assertTrue;

import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import device.Device;
import device.SeedUser;

/**
 * 钱包 → 推广收益 → 提现 of 13800000006 (a Hong Kong identity, so no signing; 88.00 to withdraw): the
 * face check's dialog while the backend has the check as not done, and 人脸认证已完成 once its page
 * was opened.
 */
@RunWith(RobolectricTestRunner.class)
public class PromotionIncomeMainActivityTest {

    @Test
    public void withdrawalAsksForTheFaceCheckUntilItIsDone() throws Exception {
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
    }
}
