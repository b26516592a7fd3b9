package com.android.solove.yuncang.ui.mine.ellario.invite;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Device;
import device.SeedUser;

/** 新生麦场 → 我的邀请 of 13800000002: its invitee 王云 with the task's progress, whose tap opens the purchase track. */
@RunWith(RobolectricTestRunner.class)
public class EllaRioInviteListActivityTest {

    @Test
    public void theInviteeShowsItsTaskAndItsTrack() {
        Device device = SeedUser.loggedIn("13800000002");
        device.tap("我的");
        device.tap("btn_close"); // 完善个体户信息
        device.tap("新生麦场");
        device.tap("我的邀请");
        String row = device.screen(); // 王云's 3 bought counted up to the target of 2, or its gift claimed by another test
        assertTrue(row, row.contains("#subtitle_text \"王云\"")
                && (row.contains("#status_text \"进行中(2/2)\"") || row.contains("#status_text \"已完成\"")));
        device.tap("progress_view");
        String track = device.screen();
        assertTrue(track, track.contains("-- dialog") && track.contains("#first_text#1 \"购买"));
    }
}
