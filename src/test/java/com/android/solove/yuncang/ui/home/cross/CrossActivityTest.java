package com.android.solove.yuncang.ui.home.cross;

import static org.junit.Assert.assertTrue;

import com.android.solove.yuncang.ui.home.cross.group.CrossGroupActivity;
import com.android.solove.yuncang.ui.home.cross.order.CrossOrderListActivity;
import com.android.solove.yuncang.ui.home.cross.order.detail.CrossOrderDetailActivity;
import com.android.solove.yuncang.ui.home.cross.pay.CrossPayActivity;
import com.android.solove.yuncang.ui.home.cross.productdetail.CrossProductDetailActivity;
import com.android.solove.yuncang.ui.home.cross.search.CrossSearchActivity;
import com.android.solove.yuncang.ui.mine.service.crossidentity.CrossIdentityActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Device;
import device.SeedUser;

/**
 * 首页 → 跨境 (jump type 25): the cross-border goods with their tags side by side, 跨境热卖's goods, a
 * search, a product's detail with its tax rule; an order with the buyer's identity, whose pay screen loads its channels from
 * the backend, and whose WeChat Pay and Alipay do not pay (neither app is on the device), so the
 * order stands unpaid in 我的 → 跨境.
 */
@RunWith(RobolectricTestRunner.class)
public class CrossActivityTest {

    @Test
    public void theShopListsSearchesAndShowsItsGoods() {
        Device device = SeedUser.loggedIn();
        device.tap("跨境");
        String shop = device.screen();
        assertTrue(shop, device.top() instanceof CrossActivity && shop.contains("#messageText#2 \"北欧森林\"")
                && shop.contains("#goods_name_text#1 \"北欧森林 蓝莓软糖\"") && shop.contains("#goods_name_text#2 \"海岛椰子 椰子油\"")
                && shop.contains("#tag_text#1 \"保税\"") && shop.contains("#tag_text#2 \"60粒/瓶\"")); // a row's tags side by side
        device.tap("image_banner"); // 跨境热卖
        String hot = device.screen();
        assertTrue(hot, device.top() instanceof CrossGroupActivity && hot.contains("#goods_name_text#1 \"北欧森林 蓝莓软糖\"")
                && hot.contains("#goods_name_text#2 \"海岛椰子 椰子油\""));
        device.back();
        device.tap("iv2");
        assertTrue(device.top() instanceof CrossSearchActivity);
        device.type("search_input", "椰子");
        device.key("search_input");
        String found = device.screen();
        assertTrue(found, found.contains("#goods_name_text \"海岛椰子 椰子油\"") && !found.contains("蓝莓软糖"));
        device.scroll(true, null); // loads the next page, which holds nothing more
        String more = device.screen();
        assertTrue(more, more.contains("#goods_name_text \"海岛椰子 椰子油\"") && !more.contains("#goods_name_text#2"));
        device.tap("海岛椰子 椰子油");
        String detail = device.screen();
        assertTrue(detail, device.top() instanceof CrossProductDetailActivity && detail.contains("#price_text \"99\"")
                && detail.contains("#warehouse_name \"海外直邮\""));
        device.tap("税费规则"); // tax not included: its rule's dialog
        String rule = device.screen();
        assertTrue(rule, device.dialog() != null && rule.contains("#textView41 \"税费规则\""));
    }

    @Test
    public void anOrderPaidWithNeitherAppStandsUnpaid() {
        Device device = SeedUser.loggedIn();
        device.tap("跨境");
        device.tap("北欧森林 蓝莓软糖");
        device.tap("tv_buy");
        device.tap("3 瓶装"); // the second pack of the SKU dialog
        device.tap("tv_buy");
        device.tap("我知道了"); // the price tip
        device.tap("iv_agree");
        device.tap("tv_confirm");
        device.tap("前往认证"); // the order asks for the buyer's identity, whose name is the receiver's
        assertTrue(device.top() instanceof CrossIdentityActivity);
        device.type("et_real_name", "王云");
        device.type("et_id_card", "110101199001011234");
        device.tap("btn_submit");
        assertTrue(device.screen(), device.screen().contains("#tv_buyer_name \"王云 110101****1234\""));
        String printed = Device.printedDuring(() -> device.tap("tv_confirm"));
        // the app prints each answer that it takes (BaseObserver): the pay screen's channels come from the backend
        assertTrue(device.screen(), device.top() instanceof CrossPayActivity
                && printed.contains("{\"code\":200,\"data\":{\"alipay\":20,\"weixin\":2}"));
        device.tap("微信支付");
        device.tap("btn_pay");
        assertTrue(device.screen().contains("toast: 请先安装微信程序"));
        device.tap("支付宝支付");
        device.tap("btn_pay");
        assertTrue(device.screen().contains("toast: 请先安装支付宝程序"));
        device.back();
        device.tap("确定"); // leaves the pay screen for the order's detail
        assertTrue(device.screen(), device.top() instanceof CrossOrderDetailActivity && device.screen().contains("\"待支付\""));

        device.back();
        device.back();
        device.back();
        device.tap("我的");
        device.tap("跨境");
        String orders = device.screen();
        assertTrue(orders, device.top() instanceof CrossOrderListActivity && orders.contains("待支付\"")
                && orders.contains("\"60粒/瓶，3 瓶装\""));
        device.tap("已完成"); // one tap filters: the unpaid order is not among the done ones
        String done = device.screen();
        assertTrue(done, !done.contains("\"60粒/瓶，3 瓶装\"") && done.contains("\"暂无订单\""));
    }
}
