package com.android.solove.yuncang.ui.mine.service.points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.android.solove.yuncang.ui.home.MainActivity;
import com.android.solove.yuncang.ui.mine.service.points.comfirmorder.PointsConfirmOrderActivity;
import com.android.solove.yuncang.ui.mine.service.points.record.exchange.detail.PointsExchangeOrderDetailActivity;
import com.android.solove.yuncang.ui.webview.activityweb.WebviewNativeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import device.Device;
import device.SeedUser;

/** 我的 → 积分: the tasks, the calendar and the records; points goods; the prize draw. */
@RunWith(RobolectricTestRunner.class)
public class PointsActivityTest {

    @Test
    public void theSignTaskSignsTheDayWhichTheCalendarAndTheRecordsShow() {
        Device device = SeedUser.loggedIn("13800000004"); // no other test signs this account in
        device.tap("我的");
        device.tap("tv_points");
        int before = number(device.screen(), "#tv_points \"(\\d+)\"");
        device.tap("积分任务");
        device.tap("签到"); // the DAY_SIGN row signs the day in
        String tasks = device.screen();
        assertTrue(tasks, tasks.contains("#label_text_2#1 \"已签到\""));
        assertEquals(before + 5, number(tasks, "#tv_points \"(\\d+)\""));
        device.tap("去分享"); // the DAY_SHARE row closes the page for the home tab
        assertTrue(device.top() instanceof MainActivity);

        device.tap("tv_points");
        View checked = device.find("checked_icon"); // the week's mark of the signed day, today's
        assertTrue(checked.getWidth() > 0 && checked.getHeight() > 0);
        device.tap("展开日历");
        String month = device.screen();
        assertTrue(month, month.contains("#tv_month_points \"该月共获得5积分\""));
        device.scroll(true, null); // the month is taller than the screen: 收起日历 and the goods below it
        device.tap("收起日历");
        String collapsed = device.screen();
        assertTrue(collapsed, !collapsed.contains("#tv_month_points") && collapsed.contains("\"云仓定制保温杯\""));
        device.tap("积分明细");
        String records = device.screen();
        assertTrue(records, records.contains("\"每日签到\"") && records.contains("\"+5\""));
    }

    @Test
    public void aPointsGoodIsExchangedUntilThePointsAreTooFew() {
        Device device = SeedUser.loggedIn();
        device.tap("我的");
        device.tap("tv_points");
        device.tap("云仓定制保温杯");
        // the detail keeps the points it was opened with: 500 each, the third is more than is left
        String answer = "";
        for (int i = 0; i < 3 && !answer.contains("toast: 积分不足"); i++) {
            device.tap("btn_buy");
            device.tap("继续兑换");
            device.tap("立即兑换");
            device.tap("confirm_button");
            if (i == 0) { // a wrong pay password makes no order: the dialog stays for another try
                device.type("pass_view", "111111");
                String refused = device.screen();
                assertTrue(refused, refused.contains("toast: 支付密码错误") && device.top() instanceof PointsConfirmOrderActivity);
            }
            device.type("pass_view", "123456");
            answer = device.screen();
            if (device.top() instanceof PointsExchangeOrderDetailActivity) {
                device.back();
            }
        }
        assertTrue(answer, answer.contains("toast: 积分不足")); // 30001
        device.back(); // the pay password
        device.back(); // the confirmation
        device.back(); // the good
        device.tap("积分明细");
        device.tap("积分兑换记录");
        String exchanges = device.screen();
        assertTrue(exchanges, exchanges.contains("兑换单号: JF") && exchanges.contains("\"云仓定制保温杯\""));
    }

    @Test
    public void theLotteryEntryOpensTheDrawPage() {
        Device device = SeedUser.loggedIn();
        device.tap("我的");
        device.tap("tv_points");
        device.tap("lottery_image");
        assertTrue(device.screen(), device.top() instanceof WebviewNativeActivity);
        String url = device.top().getIntent().getStringExtra("url");
        assertTrue(url, url.contains("/nextweb/turnplate?agentId=10001&token="));
    }

    private static int number(String screen, String pattern) {
        Matcher found = Pattern.compile(pattern).matcher(screen);
        assertTrue(screen, found.find());
        return Integer.parseInt(found.group(1));
    }
}
