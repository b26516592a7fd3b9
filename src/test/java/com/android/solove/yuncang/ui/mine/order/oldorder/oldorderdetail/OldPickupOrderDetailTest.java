package com.android.solove.yuncang.ui.mine.order.oldorder.oldorderdetail;

import static org.junit.Assert.assertTrue;

import com.android.solove.yuncang.ui.mine.order.oldlogistics.OldLogisticsListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Device;
import device.SeedUser;

/** 历史订单 → the seed's sent order: its number, goods and address show, and its 物流 row opens its parcels. */
@RunWith(RobolectricTestRunner.class)
public class OldPickupOrderDetailTest {

    @Test
    public void anOldOrderShowsItsDetailAndParcels() {
        Device device = SeedUser.loggedIn();
        device.tap("我的");
        device.tap("历史订单");
        device.scrollTo("PO20261201100000801"); // below the orders that earlier tests of the run made
        device.tap("PO20261201100000801");
        String detail = device.screen();
        assertTrue(detail, device.top() instanceof OldPickupOrderDetailActivity
                && detail.contains("#tv_order_no \"PO20261201100000801\"") && detail.contains("#name \"云南小粒咖啡\"")
                && detail.contains("#tv_address \"浙江省杭州市西湖区文三路 100 号\""));
        device.tap("查看物流");
        String parcels = device.screen();
        assertTrue(parcels, device.top() instanceof OldLogisticsListActivity && parcels.contains("#item_name \"云南小粒咖啡\""));
    }
}
