package com.android.solove.yuncang.network.interceptor;

import android.text.TextUtils;

import com.android.solove.yuncang.utils.feature.ShareUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Puts the signed-in user's access token into the "token" header of every request; requests made
 * before sign-in go without it.
 */
public class OkHttpHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        String token = ShareUtil.getAccessToken();
        if (!TextUtils.isEmpty(token)) {
            builder.header("token", token);
        }
        return chain.proceed(builder.build());
    }
}
