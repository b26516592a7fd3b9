/*
 * Proxies stand in for the order list view and the submit model. The model proxy fails
 * submitRequest at once through its callback, and the view proxy records every call by name. After
 * onRangeChanged, the view must see exactly a toast and then hideLoading.
 */
package app.pending;

import static org.junit.Assert.assertEquals;

import com.android.solove.yuncang.network.ApiBaseCallback;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A failed request for the special products tells the user and ends the loading.
 */
@RunWith(RobolectricTestRunner.class)
public class SpecialProductPresenterImplTest {

    @Before
    public void setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication()); // the request's sign reads the stored user
    }

    @Test
    public void aFailedRequestHidesTheLoading() {
        List<String> calls = new ArrayList<>();
        // Each view call is recorded by method name in call order and returns null.
        OrderListView view = (OrderListView) Proxy.newProxyInstance(
                OrderListView.class.getClassLoader(), new Class<?>[] {OrderListView.class},
                (proxy, method, args) -> {
                    calls.add(method.getName());
                    return null;
                });
        OrderSubmitModel model = (OrderSubmitModel) Proxy.newProxyInstance(
                OrderSubmitModel.class.getClassLoader(), new Class<?>[] {OrderSubmitModel.class},
                (proxy, method, args) -> {
                    // args[1] is taken as the callback, and it fails before submitRequest returns.
                    if (method.getName().equals("submitRequest")) {
                        ((ApiBaseCallback<?>) args[1]).onFailed("网络异常");
                    }
                    // Other model methods are not answered.
                    return null;
                });

        // The failure has already been handled when this call returns.
        new SpecialProductPresenterImpl(view, model).onRangeChanged(10, 1);

        // The exact list means the view gets no other call before or after these two.
        assertEquals(Arrays.asList("showToastMsg", "hideLoading"), calls);
    }
}
