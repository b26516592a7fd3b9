/*
 * Feeds JSON bodies straight into the converter, once with a full envelope whose data is a list of
 * store categories and once with an empty body. The first case checks that the generic type handed
 * in reaches the nested data. The second checks that an empty body becomes the converter's own
 * exception with a fixed message.
 */
package com.android.solove.yuncang.network.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.alibaba.fastjson.TypeReference;
import com.android.solove.yuncang.entity.api.ApiBaseResponse;
import com.android.solove.yuncang.entity.product.StoreCategory;
import com.android.solove.yuncang.network.error.ApiRuntimeException;

import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Turning an answer's body into the envelope and its typed data, as every API call does. */
@RunWith(RobolectricTestRunner.class)
public class FastJsonResponseBodyConverterTest {

    private static final MediaType JSON = MediaType.parse("application/json");

    @Test
    public void parsesEnvelopeWithTypedData() throws IOException {
        // The anonymous TypeReference subclass captures the full generic type, so the list
        // elements come out as StoreCategory objects rather than untyped JSON.
        FastJsonResponseBodyConverter<ApiBaseResponse<List<StoreCategory>>> converter =
                new FastJsonResponseBodyConverter<>(
                        new TypeReference<ApiBaseResponse<List<StoreCategory>>>() {}.getType());

        ApiBaseResponse<List<StoreCategory>> response = converter.convert(ResponseBody.create(JSON,
                "{\"code\":200,\"msg\":\"ok\",\"data\":[{\"categoryId\":12,\"categoryName\":\"Tea\"}]}"));

        assertEquals(200, response.getCode());
        assertEquals("ok", response.getMsg());
        assertEquals(12L, response.getData().get(0).getCategoryId());
        assertEquals("Tea", response.getData().get(0).getCategoryName());
    }

    @Test
    public void emptyBodyRaisesApiRuntimeException() throws IOException {
        FastJsonResponseBodyConverter<ApiBaseResponse<String>> converter =
                new FastJsonResponseBodyConverter<>(ApiBaseResponse.class);
        try {
            converter.convert(ResponseBody.create(JSON, ""));
            // This line is reached only if convert returns normally, which fails the test.
            fail("an empty body must not convert");
        } catch (ApiRuntimeException e) {
            assertEquals("数据请求失败了", e.getMsg());
        }
    }
}
