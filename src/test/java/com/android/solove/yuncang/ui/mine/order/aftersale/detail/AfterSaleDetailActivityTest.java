package com.android.solove.yuncang.ui.mine.order.aftersale.detail;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Device;
import device.SeedUser;

/**
 * A link to the app (StartActivity's page=aftersaleDetail) opens the seed's after-sale order; 填写物流信息 →
 * 选择快递公司 takes the courier chosen from the list and the number, and the order reads 已退货.
 */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleDetailActivityTest {

    @Test
    public void aLinkOpensTheAfterSaleOrderAndItsReturnIsSent() {
        Device device = SeedUser.loggedIn();
        device.link("app://open?page=aftersaleDetail&params={\"agentId\":10001,\"asOrderNo\":\"AS20261205000901\"}");
        String detail = device.screen();
        assertTrue(detail, device.top() instanceof AfterSaleDetailActivity && detail.contains("\"AS20261205000901\"")
                && detail.contains("#tv_product_name \"云南小粒咖啡\"") && detail.contains("#tv_status \"待退货\""));
        device.tap("填写物流信息");
        device.tap("选择快递公司");
        device.tap("请选择快递公司");
        device.tap("顺丰");
        assertTrue(device.screen(), device.screen().contains("#tv_company \"顺丰\""));
        device.type("请填写快递单号", "SF1234567890");
        device.tap("提交");
        device.tap("确定");
        String sent = device.screen();
        assertTrue(sent, device.top() instanceof AfterSaleDetailActivity && sent.contains("#tv_status \"已退货\""));
    }
}
