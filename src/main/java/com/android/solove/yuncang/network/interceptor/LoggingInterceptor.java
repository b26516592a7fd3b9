/*
 * Logs every HTTP call that passes through the OkHttp chain. Before the call it reads the request
 * body into a local buffer and logs the method, URL, headers, size and pretty-printed body at info
 * level. After the call it buffers the whole response body, reads a copy of it, and logs the URL,
 * status, elapsed time, size and body at warn level. The response is returned unchanged.
 * formatDataFromJson is the shared helper that indents JSON text for both log entries.
 */
package com.android.solove.yuncang.network.interceptor;

import com.android.solove.yuncang.utils.ToastUtil;
import com.android.solove.yuncang.utils.feature.ProductUtil;
import com.blankj.utilcode.util.LogUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.charset.UnsupportedCharsetException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONArray;
import org.json.JSONObject;

public class LoggingInterceptor implements Interceptor {

    private String TAG_SEND = "LoggingInterceptor 请求";
    private String TAG_RESP = "LoggingInterceptor 响应Response";
    private final Charset UTF8 = StandardCharsets.UTF_8;

    /**
     * Picks the parser by the first character: "{" goes to JSONObject, "[" goes to JSONArray, and
     * anything else is returned as is. Both parsers indent by four spaces, so "{"a":1}" comes back
     * spread over three lines. If parsing throws, the error message is shown as a short toast and
     * the raw string is returned.
     */
    public static String formatDataFromJson(String str) {
        String dataFomart;
        try {
            if (str.startsWith("{")) {
                JSONObject jsonData = new JSONObject(str);
                dataFomart = jsonData.toString(4);
            } else if (str.startsWith("[")) {
                JSONArray json = new JSONArray(str);
                dataFomart = json.toString(4);
            } else {
                dataFomart = str;
            }
        } catch (Exception e) {
            ToastUtil.showShort(e.getLocalizedMessage());
            dataFomart = str;
        }
        return dataFomart;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String body = null;
        RequestBody requestBody = request.body();
        if (null != requestBody) {
            // writeTo copies the body into a separate buffer only to get its text for the log; the
            // request itself is passed on unchanged.
            Buffer requestBuffer = new Buffer();
            requestBody.writeTo(requestBuffer);
            Charset charset = UTF8;
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                // Uses the charset named in the Content-Type and falls back to UTF-8 when none is
                // given or no Content-Type exists.
                charset = contentType.charset(UTF8);
            }
            body = requestBuffer.readString(charset);
        }

        StringBuilder sb = new StringBuilder();
        sb.append("开始发送请求");
        sb.append("\n请求 method:  ");
        sb.append(request.method());
        sb.append("\n请求 url:     ");
        sb.append(request.url());
        sb.append("\n请求 headers: ");
        sb.append(request.headers());
        if (null != request.body()) {
            sb.append("\n请求 body 长度: ");
            sb.append(request.body().contentLength());
            sb.append("\n请求 body 字节: ");
            // Shows the size in kilobytes as contentLength divided by 1024, so a 2048-byte body
            // yields 2.0 before ProductUtil.formatOnlyTwo formats it.
            sb.append(ProductUtil.formatOnlyTwo((request.body().contentLength() * 1.0) / 1024));
            sb.append("KB");
            // For URLs containing "upload/oss", only the length and size are logged, never the
            // body text.
            if (!request.url().toString().contains("upload/oss")) {
                sb.append("\n请求 body:    ");
                sb.append(formatDataFromJson(body));
            }
        }

        LogUtils.i(sb.toString());

        // The elapsed time covers chain.proceed and the buffering of the response body, because t2
        // is taken only after the body has been read.
        long t1 = System.currentTimeMillis();
        Response response = chain.proceed(request);
        String bodyRecv = null;

        if (response != null) {
            ResponseBody responseBody = response.body();
            BufferedSource source = responseBody.source();
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            Buffer buffer = source.buffer();

            Charset charset = UTF8;
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                try {
                    // An unknown charset name throws UnsupportedCharsetException; its stack trace
                    // is printed and UTF-8 stays in use.
                    charset = contentType.charset(UTF8);
                } catch (UnsupportedCharsetException e) {
                    e.printStackTrace();
                }
            }
            // Reading from a clone leaves the buffered bytes in the source, so whoever receives
            // this response can still read the full body.
            bodyRecv = buffer.clone().readString(charset);
        }

        long t2 = System.currentTimeMillis();
        StringBuilder sb2 = new StringBuilder();
        sb2.append("收到响应");
        sb2.append("\n响应 url:      ");
        sb2.append(request.url());
        sb2.append("\n响应 code:     ");
        sb2.append(response.code());
        sb2.append("\n响应耗时:       ");
        sb2.append(t2 - t1);
        sb2.append("ms");

        sb2.append("\n响应 body 字节: ");
        // The size is computed from the decoded string's character count, so for multi-byte text
        // it differs from the byte length.
        sb2.append(ProductUtil.formatOnlyTwo((bodyRecv.length() * 1.0) / 1024));
        sb2.append("KB");
        sb2.append("\n响应 body:     ");
        sb2.append(formatDataFromJson(bodyRecv));

        LogUtils.w(sb2.toString());

        return response;
    }


}
