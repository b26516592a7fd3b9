package backend;

import com.alibaba.fastjson.JSONObject;
import com.android.solove.yuncang.entity.api.ApiBaseResponse;
import com.android.solove.yuncang.network.converter.FastJsonResponseBodyConverter;
import com.android.solove.yuncang.network.url.ParamsMap;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/**
 * The app's network/api interfaces joined as ApiManager joins them in a release build (the fixed
 * host, no proxy, 20 s timeouts, FastJsonResponseBodyConverter), on the backend started once per
 * JVM. The body and its sign are made here by ApiUtil's and ApiCommonUtil's rule, and the session's
 * token goes in the header "token".
 */
final class Client {
    static String token;
    static String agentId = "";

    private static final Retrofit RETROFIT;

    static {
        Backend.start();
        OkHttpClient client = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .addInterceptor(chain -> chain.proceed(token == null ? chain.request()
                        : chain.request().newBuilder().header("token", token).build()))
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .proxy(Proxy.NO_PROXY)
                .build();
        RETROFIT = new Retrofit.Builder()
                .client(client)
                .baseUrl("https://cloud-api.store.example")
                .addConverterFactory(new Converter.Factory() {
                    @Override
                    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                                            Retrofit retrofit) {
                        return new FastJsonResponseBodyConverter<>(type);
                    }
                })
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }

    private Client() {
    }

    static <T> T api(Class<T> type) {
        return RETROFIT.create(type);
    }

    static <T> ApiBaseResponse<T> call(Observable<ApiBaseResponse<T>> observable) {
        return observable.blockingFirst();
    }

    /** ApiUtil.getTargetRequestBody: the common fields, the given key/value pairs and the sign. */
    static RequestBody body(Object... pairs) {
        return signed(secret(), pairs);
    }

    static RequestBody signed(String secret, Object... pairs) {
        Map<String, Object> params = new ParamsMap<>();
        params.put("agentId", agentId);
        params.put("appVersion", "1.0");
        params.put("timestamp", System.currentTimeMillis());
        params.put("clientNo", "androidCloudStore");
        for (int i = 0; i < pairs.length; i += 2) {
            params.put((String) pairs[i], pairs[i + 1]);
        }
        List<String> keys = new ArrayList<>(params.keySet());
        keys.sort(String::compareTo);
        StringBuilder text = new StringBuilder();
        for (String key : keys) {
            text.append(key).append('=').append(params.get(key)).append('&');
        }
        text.append("secret=").append(secret);
        params.put("sign", Backend.md5(text.toString()));
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new JSONObject(params).toJSONString());
    }

    static String secret() {
        return System.getProperty("secret_manager.releaseSecret");
    }

    /** Logs in with the password (MD5, as MD5Util.encrypt sends it) and keeps the session. */
    static void login(String phone, String password) {
        com.android.solove.yuncang.entity.user.LoginBean bean = call(api(com.android.solove.yuncang.network.api.UserApi.class)
                .tryLogin(body("phone", phone, "loginType", 1, "password", Backend.md5(password).toLowerCase())))
                .getData();
        token = bean.getAccessToken();
        agentId = String.valueOf(bean.getAgentInfo().getAgentId());
    }
}
