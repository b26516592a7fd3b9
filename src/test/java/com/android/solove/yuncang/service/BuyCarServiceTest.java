package com.android.solove.yuncang.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.android.solove.yuncang.R;

import android.app.Service;

import com.alibaba.fastjson.JSON;
import com.android.solove.yuncang.network.ApiBaseCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.buycar.BuyCarServiceModel;
import app.foreground.AppForegroundManager;
import device.Device;
import device.SeedUser;
import okhttp3.RequestBody;

/**
 * MainActivity starts BuyCarService, one instance however often it is started; after a change of
 * the cart, the cart's rows reach /product/product/cart/sync/v3, whose answer lists them.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyCarServiceTest {

    @Test
    public void oneServiceSendsTheCartAfterAChange() {
        Device device = SeedUser.loggedIn();
        BuyCarService service = running(device);
        // the app comes back to the foreground, and MainActivity starts its service again: utilcode's
        // app status tells AppForegroundManager so on a phone (in a test JVM its count of started
        // activities runs on from the tests before, so it is told here)
        AppForegroundManager.get().onForeground(device.top());
        device.settle();
        assertSame(service, running(device));

        List<Object> answers = new ArrayList<>();
        service.presenter.model = new BuyCarServiceModel() { // what the backend answers to the sync
            @Override
            public void syncBuyCarItems(RequestBody body, ApiBaseCallback callback) {
                super.syncBuyCarItems(body, new ApiBaseCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        answers.add(data);
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailed(String msg) {
                        callback.onFailed(msg);
                    }
                });
            }
        };
        device.scroll(true, "image_banner"); // the product list's first row: 云南小粒咖啡, 高山绿茶礼盒
        // 高山绿茶礼盒's cart button (at the row's foot, by the screen's end): its SKU dialog
        ((View) device.find("label_two#2").getParent().getParent()).findViewById(R.id.cover_image).performClick();
        device.settle();
        device.tap("add_cart_btn");
        assertTrue(device.waitFor(() -> !answers.isEmpty(), 15000)); // after the service's countdown
        String rows = JSON.toJSONString(answers.get(0));
        assertTrue(rows, rows.contains("\"skuId\":10201") && rows.contains("\"saleNum\":1"));
    }

    private static BuyCarService running(Device device) {
        List<Service> services = device.services().stream().filter(s -> s instanceof BuyCarService).collect(Collectors.toList());
        assertEquals(1, services.size());
        return (BuyCarService) services.get(0);
    }
}
