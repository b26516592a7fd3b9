package com.android.solove.yuncang.ui.mine.order.aftersale.detail;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Device;
import device.SeedUser;

/** A link to the app (StartActivity's page=aftersaleDetail) opens the seed's after-sale order. */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleDetailActivityTest {

    @Test
    public void aLinkOpensTheAfterSaleOrder() {
        Device device = SeedUser.loggedIn();
        device.link("app://open?page=aftersaleDetail&params={\"agentId\":10001,\"asOrderNo\":\"AS20261205000901\"}");
        String detail = device.screen();
        assertTrue(detail, device.top() instanceof AfterSaleDetailActivity && detail.contains("\"AS20261205000901\"")
                && detail.contains("#tv_product_name \"云南小粒咖啡\"") && detail.contains("#tv_status \"待退货\""));
    }
}
