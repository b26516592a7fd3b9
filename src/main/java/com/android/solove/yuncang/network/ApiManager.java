/*
 * Keeps one lazily built Retrofit instance and caches one service proxy per API interface made
 * from it. Each getter first calls createRetrofit, which builds Retrofit only when the field is
 * null, using the client from getAuthClient, the host from getHostUrl, FastJson conversion and
 * RxJava 3 call adaptation. The getter then creates its proxy once and reuses it. The debug flag,
 * the debug host choice and privacy consent are read only at build time, so changes to them take
 * effect only after clearService drops the Retrofit and every proxy, letting the next getter
 * rebuild everything.
 */
package com.android.solove.yuncang.network;

import com.android.solove.yuncang.network.api.AccountApi;
import com.android.solove.yuncang.network.api.CloudStoreApi;
import com.android.solove.yuncang.network.api.CommunityApi;
import com.android.solove.yuncang.network.api.CrossApi;
import com.android.solove.yuncang.network.api.BrarotraApi;
import com.android.solove.yuncang.network.api.TelmeLixApi;
import com.android.solove.yuncang.network.api.EllaRioApi;
import com.android.solove.yuncang.network.api.OldApi;
import com.android.solove.yuncang.network.api.OldOrderApi;
import com.android.solove.yuncang.network.api.OrderApi;
import com.android.solove.yuncang.network.api.PointsApi;
import com.android.solove.yuncang.network.api.ProductApi;
import com.android.solove.yuncang.network.api.UserApi;
import com.android.solove.yuncang.network.api.WelfareApi;
import com.android.solove.yuncang.network.converter.FastJsonConverterFactory;
import com.android.solove.yuncang.network.interceptor.LoggingInterceptor;
import com.android.solove.yuncang.network.interceptor.OkHttpHeaderInterceptor;
import com.android.solove.yuncang.network.url.UrlConfig;
import com.android.solove.yuncang.utils.BaseUtil;
import com.android.solove.yuncang.utils.feature.ShareUtil;
import com.blankj.utilcode.util.PathUtils;

import java.io.File;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

public class ApiManager {
    /**
     * Shared by every getter; null means it has not been built yet or was cleared by clearService.
     */
    private static Retrofit retrofit;
    /**
     * Each proxy below is tied to the current retrofit. It stays null until its getter first runs,
     * and clearAllApi resets it to null.
     */
    private static UserApi userApi = null;
    private static CloudStoreApi cloudStoreApi = null;
    private static OldApi oldApi = null;
    private static ProductApi productApi = null;
    private static OrderApi orderApi = null;
    private static AccountApi accountApi = null;
    private static OldOrderApi oldOrderApi = null;
    private static PointsApi pointsApi = null;
    private static EllaRioApi ellaRioApi = null;
    private static WelfareApi welfareApi = null;
    private static BrarotraApi brarotraApi = null;
    private static CommunityApi communityApi = null;
    private static TelmeLixApi telmeLixApi = null;
    private static CrossApi crossApi = null;

    /**
     * Must null every proxy field, including any added later; a proxy left behind would keep
     * calling through the old Retrofit with its old host and client.
     */
    private static void clearAllApi() {
        userApi = null;
        cloudStoreApi = null;
        oldApi = null;
        productApi = null;
        orderApi = null;
        accountApi = null;
        oldOrderApi = null;
        pointsApi = null;
        ellaRioApi = null;
        welfareApi = null;
        brarotraApi = null;
        communityApi  = null;
        telmeLixApi  = null;
        crossApi  = null;
    }

    /**
     * Both steps are needed: with only retrofit cleared, getters whose field is already set would
     * skip recreation and keep using the stale instance.
     */
    public static void clearService() {
        clearAllApi();
        retrofit = null;
    }

    /**
     * The null check lets every getter call this first without side effects; host and client are
     * fixed at the moment this first builds.
     */
    private static void createRetrofit() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .client(getAuthClient())
                    .baseUrl(getHostUrl())
                    .addConverterFactory(FastJsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build();
        }
    }

    /**
     * Same pattern as every getter below: ensure retrofit exists, create the proxy on the first
     * call, then return the cached one.
     */
    public static AccountApi getAccountApi() {
        createRetrofit();
        if (accountApi == null) {
            accountApi = retrofit.create(AccountApi.class);
        }
        return accountApi;
    }
    /**
     * Builds a new client on every call and keeps none itself; ApiManager uses it once per
     * Retrofit build. Connect, read and write timeouts are each 200 seconds in debug mode and 20
     * seconds otherwise.
     */
    public static OkHttpClient getAuthClient() {
        int timeOut = BaseUtil.isDebugMode() ? 200 : 20;
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .addInterceptor(new OkHttpHeaderInterceptor())
                .connectTimeout(timeOut, TimeUnit.SECONDS)
                .readTimeout(timeOut, TimeUnit.SECONDS)
                .writeTimeout(timeOut, TimeUnit.SECONDS);
        // The disk cache is attached only after privacy consent; without consent the client has no
        // HTTP cache. The limit is 10 * 1024 * 1024 = 10,485,760 bytes, kept in an OkHttpCache
        // folder under the external app cache path.
        if (ShareUtil.isUserAgreePrivacy()) {
            File cache = new File(PathUtils.getExternalAppCachePath(), "OkHttpCache");
            builder.cache(new Cache(cache, 10 * 1024 * 1024));
        }
        // In debug builds the logger is added after OkHttpHeaderInterceptor, so it sees the
        // request as that interceptor passes it on. Release builds use Proxy.NO_PROXY instead,
        // which bypasses any system proxy settings.
        if (BaseUtil.isDebugMode()) {
            builder.addInterceptor(new LoggingInterceptor());
        } else {
            builder.proxy(Proxy.NO_PROXY);
        }
        return builder.build();
    }

    public static CloudStoreApi getCloudStoreApi() {
        createRetrofit();
        if (cloudStoreApi == null) {
            cloudStoreApi = retrofit.create(CloudStoreApi.class);
        }
        return cloudStoreApi;
    }

    public static CommunityApi getCommunityApi() {
        createRetrofit();
        if (communityApi == null) {
            communityApi = retrofit.create(CommunityApi.class);
        }
        return communityApi;
    }

    public static CrossApi getCrossApi() {
        createRetrofit();
        if (crossApi == null) {
            crossApi = retrofit.create(CrossApi.class);
        }
        return crossApi;
    }

    public static BrarotraApi getBrarotraApi() {
        createRetrofit();
        if (brarotraApi == null) {
            brarotraApi = retrofit.create(BrarotraApi.class);
        }
        return brarotraApi;
    }

    /**
     * Release builds always get the fixed production host; only debug mode consults the stored
     * debug type.
     */
    public static String getHostUrl() {
        String host = "https://cloud-api.store.example";
        if (BaseUtil.isDebugMode()) {
            // 切换域名
            int type = ShareUtil.getDebugType();
            // Types 1, 2, 4 and 5 are mapped, and 5 selects the same host as release. Any other
            // value, such as 3 or 0, falls to default and gives UrlConfig.TEST_ALIYUN, the same as
            // type 2.
            switch (type) {
                case 1:
                    host = UrlConfig.TEST_DEVELOPER;
                    break;
                case 2:
                    host = UrlConfig.TEST_ALIYUN;
                    break;
                case 4:
                    host = UrlConfig.TEST_PREVIEW;
                    break;
                case 5:
                    host = "https://cloud-api.store.example";
                    break;
                default:
                    host = UrlConfig.TEST_ALIYUN;
                    break;
            }
        }
        return host;
    }

    public static TelmeLixApi getTelmeLixApi() {
        createRetrofit();
        if (telmeLixApi == null) {
            telmeLixApi = retrofit.create(TelmeLixApi.class);
        }
        return telmeLixApi;
    }

    public static EllaRioApi getEllaRioApi() {
        createRetrofit();
        if (ellaRioApi == null) {
            ellaRioApi = retrofit.create(EllaRioApi.class);
        }
        return ellaRioApi;
    }

    public static OldApi getOldApi() {
        createRetrofit();
        if (oldApi == null) {
            oldApi = retrofit.create(OldApi.class);
        }
        return oldApi;
    }

    public static OldOrderApi getOldOrderApi() {
        createRetrofit();
        if (oldOrderApi == null) {
            oldOrderApi = retrofit.create(OldOrderApi.class);
        }
        return oldOrderApi;
    }

    public static OrderApi getOrderApi() {
        createRetrofit();
        if (orderApi == null) {
            orderApi = retrofit.create(OrderApi.class);
        }
        return orderApi;
    }

    public static PointsApi getPointsApi() {
        createRetrofit();
        if (pointsApi == null) {
            pointsApi = retrofit.create(PointsApi.class);
        }
        return pointsApi;
    }

    public static ProductApi getProductApi() {
        createRetrofit();
        if (productApi == null) {
            productApi = retrofit.create(ProductApi.class);
        }
        return productApi;
    }

    public static UserApi getUserApi() {
        createRetrofit();
        if (userApi == null) {
            userApi = retrofit.create(UserApi.class);
        }
        return userApi;
    }

    public static WelfareApi getWelfareApi() {
        createRetrofit();
        if (welfareApi == null) {
            welfareApi = retrofit.create(WelfareApi.class);
        }
        return welfareApi;
    }

}
