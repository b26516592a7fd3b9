package com.android.solove.yuncang.network.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.android.solove.yuncang.utils.feature.ShareUtil;
import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every request carries the signed-in user's token; before sign-in none goes out. */
@RunWith(RobolectricTestRunner.class)
public class OkHttpHeaderInterceptorTest {
    private final AtomicReference<Request> sent = new AtomicReference<>();
    private OkHttpClient client;

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // The second interceptor stands in for the network: it keeps the request and answers 200.
        client = new OkHttpClient.Builder()
                .addInterceptor(new OkHttpHeaderInterceptor())
                .addInterceptor(chain -> {
                    sent.set(chain.request());
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                            .code(200).message("OK")
                            .body(ResponseBody.create("{}", MediaType.get("application/json"))).build();
                })
                .build();
    }

    private String tokenSent() throws Exception {
        client.newCall(new Request.Builder().url("https://cloud-api.store.example/user/info").build()).execute().close();
        return sent.get().header("token");
    }

    @Test
    public void addsTheTokenOnlyOnceSignedIn() throws Exception {
        ShareUtil.saveAccessToken("");
        assertNull(tokenSent());
        ShareUtil.saveAccessToken("t-42");
        assertEquals("t-42", tokenSent());
    }
}
