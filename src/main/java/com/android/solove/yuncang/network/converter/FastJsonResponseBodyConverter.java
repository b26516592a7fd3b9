/*
 * Turns a raw HTTP response body into the object type Retrofit asks for by parsing its UTF-8 text
 * with fastjson.
 */
package com.android.solove.yuncang.network.converter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.solove.yuncang.network.error.ApiRuntimeException;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

import retrofit2.Converter;

public class FastJsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    private final Type type;

    public FastJsonResponseBodyConverter(Type type) {
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        BufferedSource bufferedSource = Okio.buffer(value.source());
        String respond = bufferedSource.readUtf8();
        bufferedSource.close();
        // TextUtils.isEmpty is true for null or zero-length text, so a body of only whitespace
        // still reaches the parser.
        if (TextUtils.isEmpty(respond)) {
            throw new ApiRuntimeException("数据请求失败了");
        }
        // The cast is unchecked because the target type is known only at runtime through type.
        return (T) JSON.parseObject(respond, type);
    }
}
