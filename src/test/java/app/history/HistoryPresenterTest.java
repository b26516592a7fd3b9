/*
 * Dynamic proxies stand in for the view and the data source. The data-source proxy records the
 * RequestBody passed to fetchHistoryEvents. The test writes that body out and reads the
 * activityCycle field from the JSON.
 */
package app.history;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;

import java.lang.reflect.Proxy;

import okhttp3.RequestBody;
import okio.Buffer;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The history of a cycle asks the server for that cycle's events.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryPresenterTest {

    @Before
    public void setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication()); // the request's sign reads the stored user
    }

    @Test
    public void theCycleIsSent() throws Exception {
        RequestBody[] sent = new RequestBody[1];
        // Every view call returns null. That works for void methods, but a method returning a
        // primitive would fail when unboxing.
        BrarotraHistoryEventView view = (BrarotraHistoryEventView) Proxy.newProxyInstance(
                BrarotraHistoryEventView.class.getClassLoader(), new Class<?>[] {BrarotraHistoryEventView.class},
                (proxy, method, args) -> null);
        HistoryDataSource model = (HistoryDataSource) Proxy.newProxyInstance(
                HistoryDataSource.class.getClassLoader(), new Class<?>[] {HistoryDataSource.class},
                (proxy, method, args) -> {
                    // Only fetchHistoryEvents is captured, with its first argument taken as the
                    // body. Returning null leaves any callback uncalled, so only the request is
                    // checked.
                    if (method.getName().equals("fetchHistoryEvents")) {
                        sent[0] = (RequestBody) args[0];
                    }
                    return null;
                });

        new HistoryPresenter(view, model).loadEvents("202610");

        // The body is written into an okio Buffer, read as UTF-8 and parsed with fastjson.
        Buffer buffer = new Buffer();
        sent[0].writeTo(buffer);
        assertEquals("202610", JSON.parseObject(buffer.readUtf8()).getString("activityCycle"));
    }
}
