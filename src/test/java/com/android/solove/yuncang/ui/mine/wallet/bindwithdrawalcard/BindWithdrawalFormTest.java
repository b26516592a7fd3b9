package com.android.solove.yuncang.ui.mine.wallet.bindwithdrawalcard;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Device;
import device.SeedUser;

/** 我的 → 我的银行卡 opens the form that binds a withdrawal card, filled with the agent's identity. */
@RunWith(RobolectricTestRunner.class)
public class BindWithdrawalFormTest {

    @Test
    public void theFormShowsTheAgentsIdentityAndItsFields() {
        Device device = SeedUser.loggedIn();
        device.tap("我的");
        device.tap("我的银行卡"); // no card yet: the form, whose binding reads the submit text as b
        assertTrue(device.top() instanceof FuxiaoBindWithdrawalActivity);
        String form = device.screen();
        assertTrue(form, form.contains("#v \"王云\"") && form.contains("#b_2 \"确认绑定\"") && form.contains("field #h"));
    }
}
