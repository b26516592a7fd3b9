/*
 * Walks the seed account 13800000002 through its address list. It checks the seed address, adds
 * one address with an empty phone to get the phone toast and then fills the phone in, and adds a
 * second address. It then renames the second row and makes it the default, and deletes the third
 * row. The add helper fills the new-address form and picks province, city and district by tapping
 * each row and its 确定 in turn.
 */
package com.android.solove.yuncang.ui.mine.service.address;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Device;
import device.SeedUser;

/** 我的地址: the seed's address; two added (one with an empty field first), one edited as default, one deleted. */
@RunWith(RobolectricTestRunner.class)
public class AddressListTest {

    @Test
    public void addressesAreAddedEditedMadeDefaultAndDeleted() {
        Device device = SeedUser.loggedIn("13800000002"); // no other test orders with this account
        device.tap("我的");
        device.tap("立即完善"); // the reminder of this account's self-employed form
        device.back();
        device.tap("我的地址");
        String seed = device.screen();
        assertTrue(seed, seed.contains("\"浙江省杭州市西湖区 黄龙路 2 号\""));
        add(device, "张三", "", "天目山路 8 号");
        String empty = device.screen();
        assertTrue(empty, empty.contains("toast: 请输入收件人手机号"));
        // The form stays open after the refused save, so typing the phone and saving again
        // completes the first address.
        device.type("收件人手机号", "13900000011");
        device.tap("保存");
        add(device, "王五", "13900000012", "文一路 9 号");
        String added = device.screen();
        assertTrue(added, added.contains("\"张三\"") && added.contains("\"浙江省杭州市西湖区 文一路 9 号\""));

        // The second row holds 张三, which this edit renames, as the later check on contacter_text#2
        // shows.
        device.tap("edit_button#2");
        device.type("收件人姓名", "张三丰");
        device.tap("设为默认地址");
        device.tap("保存");
        String edited = device.screen();
        // 默认 must appear after 张三丰 in the dump, not before it.
        assertTrue(edited, edited.contains("#contacter_text#2 \"张三丰\"") && edited.indexOf("\"默认\"") > edited.indexOf("\"张三丰\""));
        device.tap("edit_button#3");
        device.tap("删除地址");
        device.tap("确定");
        String deleted = device.screen();
        // Deleting the third row must remove 王五 and keep the renamed 张三丰.
        assertTrue(deleted, !deleted.contains("\"王五\"") && deleted.contains("\"张三丰\""));
    }

    private static void add(Device device, String name, String phone, String street) {
        device.tap("新增地址");
        device.type("收件人姓名", name);
        device.type("收件人手机号", phone);
        // Each picker is confirmed with whatever it shows first. The check on 浙江省杭州市西湖区 文一路 9 号
        // shows this lands in that district.
        for (String row : new String[] {"rowFour", "rowOne", "rowThree"}) { // province, city, district
            device.tap(row);
            device.tap("确定");
        }
        device.type("详细地址", street);
        device.tap("保存");
    }
}
