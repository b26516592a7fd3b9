/*
 * Checks that the form opened from 我的's prompt is empty. The nine fields are then typed from two
 * parallel arrays, and a submit without a licence picture is refused. After the picture is chosen
 * in the picture selector, the submit succeeds and returns to MainActivity. The form is reopened
 * and every field is checked against the same arrays, along with the review note and the locked
 * input.
 */
package com.android.solove.yuncang.ui.mine.service.selfemploy;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.solove.yuncang.ui.home.MainActivity;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Device;
import device.SeedUser;

/**
 * 个体户信息 of the seed account that has it (13800000002, nothing filled in yet): the empty form
 * opens from 我的's prompt, is filled in with a licence picture from the phone's gallery and
 * submitted; opened again from 我的, it shows what was sent, under review and locked.
 */
@RunWith(RobolectricTestRunner.class)
public class SelfEmployInfoActivityTest {

    @Test
    public void theFormFilledInWithALicencePictureIsSavedAndShownUnderReview() {
        Device device = SeedUser.loggedIn("13800000002");
        device.tap("我的");
        device.tap("立即完善"); // 我的's prompt: 完善个体户信息
        String screen = device.screen();
        // An empty first field, the 提交审核 button, no toast and no note_text mark a fresh form
        // before anything is sent.
        assertTrue(screen, device.top() instanceof SelfEmployInfoActivity && screen.contains("field #first_input []")
                && screen.contains("\"提交审核\"") && !screen.contains("toast:") && !screen.contains("#note_text"));

        // values[i] is typed into fields[i] and later checked there, so both arrays must keep the
        // same length and order.
        String[] values = {"李仓便利店", "李仓", "91330106MA2ABCDE1X", "057188886666", "杭州市西湖区黄龙路2号",
                "中国银行", "杭州西湖支行", "6216600000000001", "104331000123"};
        String[] fields = {"first_input", "second_input", "third_input", "fourth_input", "fifth_input",
                "sixth_input", "seventh_input", "eighth_input", "ninth_input"};
        for (int i = 0; i < fields.length; i++) {
            device.type(fields[i], values[i]);
        }
        device.tap("提交审核");
        // Filling all nine fields is not enough: without a licence picture the submit is refused.
        assertTrue(device.screen().contains("toast: 请上传营业执照"));

        // left_image opens the choice of picture source. 去授权 grants the permission asked for
        // before the gallery opens.
        device.tap("left_image");
        device.tap("从相册选择");
        device.tap("去授权");
        assertTrue(device.screen(), device.top() instanceof PictureSelectorSupporterActivity);
        // tvCheck#2 picks a picture in the selector grid, and ps_tv_complete brings it back to the
        // form.
        device.tap("tvCheck#2");
        device.tap("ps_tv_complete");
        device.tap("提交审核");
        screen = device.screen();
        assertTrue(screen, screen.contains("提交成功") && screen.contains("个体户信息修改已经提交审核"));
        device.tap("我知道了");
        assertTrue(device.top() instanceof MainActivity);

        // Reopened from 我的, the form must show each sent value in its field and the review note,
        // and 提交审核 must be gone.
        device.tap("个体户信息");
        screen = device.screen();
        for (int i = 0; i < fields.length; i++) {
            assertTrue(screen, screen.contains("field #" + fields[i] + " [" + values[i] + "]"));
        }
        assertTrue(screen, screen.contains("审核中：个体户信息审核中，请耐心等待~") && !screen.contains("\"提交审核\""));
        // Only the first input's enabled state is checked to show the lock.
        assertFalse(device.find("first_input").isEnabled());
    }
}
