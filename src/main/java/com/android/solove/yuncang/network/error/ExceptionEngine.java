/*
 * Converts any request failure into an ApiRuntimeException with a short message. The checks run
 * from most specific to most general, and the first match wins. Anything unrecognised gets a
 * generic message.
 */
package com.android.solove.yuncang.network.error;

import com.alibaba.fastjson.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Turns the failure of a request into an ApiRuntimeException whose message the observers show.
 */
public final class ExceptionEngine {

    private ExceptionEngine() {
    }

    public static ApiRuntimeException handleException(Throwable e) {
        // An exception that is already an ApiRuntimeException is returned as is, so its own
        // message is not replaced.
        if (e instanceof ApiRuntimeException) {
            return (ApiRuntimeException) e;
        }
        if (e instanceof HttpException) {
            // The message embeds the HTTP status code; a 404 reply, for example, ends with
            // "(404)".
            return new ApiRuntimeException("网络错误(" + ((HttpException) e).code() + ")");
        }
        if (e instanceof SocketTimeoutException) {
            return new ApiRuntimeException("网络连接超时");
        }
        // Refused connections and unknown hosts share one message.
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return new ApiRuntimeException("网络连接失败");
        }
        if (e instanceof JSONException) {
            return new ApiRuntimeException("数据解析错误");
        }
        return new ApiRuntimeException("未知错误");
    }
}
