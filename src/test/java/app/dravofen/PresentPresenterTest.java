package app.dravofen;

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
 * The present's SMS: the server's answer reaches the view as the outcome that it is.
 */
@RunWith(RobolectricTestRunner.class)
public class PresentPresenterTest {

    @Before
    public void setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication()); // the request's sign reads the stored user
    }

    @Test
    public void theSmsAnswerReachesTheViewAsItIs() {
        assertEquals(Arrays.asList("showToastMsg", "showOperationError"), sendSms(false));
        assertEquals(Arrays.asList("showOperationSuccess"), sendSms(true));
    }

    private static List<String> sendSms(boolean accepted) {
        List<String> calls = new ArrayList<>();
        CardOperationView view = (CardOperationView) Proxy.newProxyInstance(
                CardOperationView.class.getClassLoader(), new Class<?>[] {CardOperationView.class},
                (proxy, method, args) -> {
                    calls.add(method.getName());
                    return null;
                });
        CardBindRepository model = (CardBindRepository) Proxy.newProxyInstance(
                CardBindRepository.class.getClassLoader(), new Class<?>[] {CardBindRepository.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("sendPresentSms")) {
                        ApiBaseCallback<Object> callback = (ApiBaseCallback<Object>) args[1];
                        if (accepted) {
                            callback.onSuccess(null);
                        } else {
                            callback.onFailed("发送失败");
                        }
                    }
                    return null;
                });
        new PresentPresenter(view, model).sendPresentSms(7L);
        return calls;
    }
}
