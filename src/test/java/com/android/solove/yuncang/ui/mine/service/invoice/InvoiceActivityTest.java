/*
 * Drives the app with Device taps and typing as the default seed user, and each step starts from
 * the screen the last one left. It adds two company titles with addTitle and renames one, then
 * applies for an invoice on a pickup order and checks that choosing a saved title fills in its tax
 * number or company name. A personal invoice is refused while its name is empty and accepted once
 * a name is typed. The order then offers 发票详情 instead of 申请开票, and 发票管理 lists the new record.
 */
package com.android.solove.yuncang.ui.mine.service.invoice;

import static org.junit.Assert.assertTrue;

import com.android.solove.yuncang.ui.mine.order.applyinvoice.detail.InvoiceDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Device;
import device.SeedUser;

/**
 * 设置 → 发票管理: two company titles added and one edited in 抬头管理 are each offered when applying for
 * an order's invoice; a personal invoice needs a name, and 开票记录 then lists it.
 */
@RunWith(RobolectricTestRunner.class)
public class InvoiceActivityTest {

    @Test
    public void titlesAreChosenWhenApplyingAndTheInvoiceIsListed() {
        Device device = SeedUser.loggedIn();
        device.tap("我的");
        device.tap("iv_personal_detail");
        device.tap("发票管理");
        device.tap("抬头管理");
        addTitle(device, "云仓科技有限公司", "91330100MA0000001X");
        addTitle(device, "杭州小云贸易公司", "91330100MA0000002Y");
        // Tapping a listed title opens it for editing. The later assertion that the old name is
        // gone shows the edit replaced the title and did not add a third.
        device.tap("云仓科技有限公司");
        device.type("请填写公司名称", "云仓科技股份公司");
        device.tap("确定修改");
        String titles = device.screen();
        assertTrue(titles, titles.contains("\"云仓科技股份公司\"") && titles.contains("\"杭州小云贸易公司\"")
                && !titles.contains("云仓科技有限公司"));
        // Two backs leave the title list for the screen that has the 提货 entry.
        device.back();
        device.back();
        device.tap("提货");
        device.scrollTo("PO20261201100000801");
        device.tap("PO20261201100000801");
        // Scrolling the order detail down brings 申请开票 into view.
        device.scroll(true, null);
        device.tap("申请开票");
        device.tap("企业");
        device.tap("iv_title_select");
        device.tap("云仓科技股份公司");
        // Picking the renamed title must still fill in the tax number it was added with, so the
        // rename kept the number.
        assertTrue(device.screen(), device.screen().contains("field #et_tax_no [91330100MA0000001X]"));
        device.tap("iv_title_select");
        device.tap("杭州小云贸易公司");
        assertTrue(device.screen(), device.screen().contains("field #et_subject [杭州小云贸易公司]"));
        // Switching to 个人 and clearing et_subject leaves the name empty, so 提交 must be refused
        // with 请填写姓名.
        device.tap("个人");
        device.type("et_subject", "");
        device.tap("提交");
        String refused = device.screen();
        assertTrue(refused, refused.contains("toast: 请填写姓名"));
        device.type("et_subject", "王小云");
        device.tap("提交");
        assertTrue(device.screen(), device.top() instanceof InvoiceDetailActivity && device.screen().contains("#tv_invoice_subject \"王小云\""));
        device.back();
        device.back();
        device.scrollTo("PO20261201100000801");
        device.tap("PO20261201100000801"); // the order again, as the backend has it now
        device.scroll(true, null);
        String order = device.screen();
        // The reopened order no longer offers 申请开票, which shows the application reached the
        // backend.
        assertTrue(order, order.contains("\"发票详情\"") && !order.contains("\"申请开票\""));
        device.back();
        device.back();
        device.tap("iv_personal_detail");
        device.tap("发票管理"); // 开票记录
        assertTrue(device.screen(), device.screen().contains("\"抬头: 王小云\""));
    }

    /**
     * Adds one company title. The caller must already be on 抬头管理. The name and tax number fields
     * are found by the prompts they show, and 确定添加 saves the title.
     */
    private static void addTitle(Device device, String name, String taxNo) {
        device.tap("添加发票抬头");
        device.type("请填写公司名称", name);
        device.type("请填写纳税人识别号", taxNo);
        device.tap("确定添加");
    }
}
