package com.android.solove.yuncang.ui.cloudstore.manage;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.solove.yuncang.ui.cloudstore.order.CloudStoreOrderListActivity;
import com.android.solove.yuncang.ui.cloudstore.order.history.CloudStoreHistoryOrderListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import device.Device;
import device.SeedUser;

/**
 * 云仓 of 李仓, the upper agent: 管理 lists the dealers and searches them by name; 提货订单 (出入库明细)
 * lists the restock just paid, under 全部 and 进货 but not 提货; 历史记录 opens.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreManageActivityTest {

    @Test
    public void theDealersAndTheStockRecordsOfTheStore() {
        Device device = SeedUser.loggedIn("13800000002");
        device.tap("云仓");
        device.tap("进货"); // one of each
        device.tap("提交进货");
        device.tap("btn_pay");
        device.type("pass_view", "123456");
        device.back();
        device.back();

        device.tap("管理");
        String dealers = device.screen();
        assertTrue(dealers, device.top() instanceof StoreManageActivity && dealers.contains("#name_text \"王云\""));
        device.type("et_search", "王");
        device.key("et_search");
        String found = device.screen();
        assertTrue(found, found.contains("#tv_reset") && found.contains("#name_text \"王云\"")); // searched
        device.back();

        device.tap("提货订单");
        String all = device.screen();
        assertTrue(all, device.top() instanceof CloudStoreOrderListActivity && all.contains("\"进货\""));
        Matcher number = Pattern.compile("订单号:(CP\\d+)").matcher(all);
        assertTrue(all, number.find());
        device.tap("全部"); // the type filter
        device.tap("进货");
        String inbound = device.screen();
        assertTrue(inbound, inbound.contains(number.group()));
        device.tap("type_text");
        device.tap("提货");
        String outbound = device.screen();
        assertFalse(outbound, outbound.contains(number.group()));
        device.tap("历史记录");
        assertTrue(device.screen(), device.top() instanceof CloudStoreHistoryOrderListActivity);
    }

    /** A pull-up past the last dealer keeps the list, a search after it starts from the first row, and one that finds no one clears it and ends a pull to refresh. */
    @Test
    public void aLoadMorePastTheEndKeepsTheDealersAndASearchStartsAgain() {
        Device device = SeedUser.loggedIn("13800000002");
        device.tap("云仓");
        device.tap("管理");
        device.scroll(true, null); // load more: no further page
        String kept = device.screen();
        assertTrue(kept, kept.contains("#name_text \"王云\"") && !kept.contains("暂无数据"));
        device.type("et_search", "王");
        device.key("et_search");
        String found = device.screen();
        assertTrue(found, found.contains("#name_text \"王云\"") && !found.contains("暂无数据"));
        device.type("et_search", "无此人");
        device.key("et_search");
        String none = device.screen();
        assertTrue(none, !none.contains("王云"));
        device.scroll(false, null); // pull to refresh: still no one
        String refreshed = device.screen();
        assertTrue(refreshed, !refreshed.contains("Refreshing"));
    }
}
