/*
 * Runs the upgrade presenter against two dynamic proxies. One is a view that records the name of
 * every method called on it; the other is a model whose getUpgradeGoods reports failure through
 * its callback at once. The final list shows exactly which view methods the presenter called, and
 * in what order, for a failed request.
 */
package app.store.upgrade;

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
 * A failed request for the upgrade goods ends the loading.
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradePresenterImplTest {

    @Before
    public void setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication()); // the request's sign reads the stored user
    }

    @Test
    public void aFailedGoodsRequestHidesTheLoading() {
        List<String> calls = new ArrayList<>();
        // Every view call returns null, which suits void methods; a view method with a primitive
        // return type would throw when Proxy unboxes that null.
        UpgradeView view = (UpgradeView) Proxy.newProxyInstance(
                UpgradeView.class.getClassLoader(), new Class<?>[] {UpgradeView.class},
                (proxy, method, args) -> {
                    calls.add(method.getName());
                    return null;
                });
        UpgradeModel model = (UpgradeModel) Proxy.newProxyInstance(
                UpgradeModel.class.getClassLoader(), new Class<?>[] {UpgradeModel.class},
                (proxy, method, args) -> {
                    // The callback is the second argument, and failing synchronously means the
                    // presenter's failure path runs before loadUpgradeGoods returns, so the test
                    // needs no waiting.
                    if (method.getName().equals("getUpgradeGoods")) {
                        ((ApiBaseCallback<?>) args[1]).onFailed("网络异常");
                    }
                    return null;
                });

        new UpgradePresenterImpl(view, model).loadUpgradeGoods(1L);

        // The list must be exactly this one name, so any other view call, before or after the
        // failure, fails the test.
        assertEquals(Arrays.asList("hideLoading"), calls);
    }
}
