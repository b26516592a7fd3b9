/*
 * Turns parameter maps into signed JSON request bodies and offers small list-to-string helpers.
 * The core path is getTargetRequestBody: ApiCommonUtil.getEncryptionData transforms the params,
 * with or without a timestamp, and ApiCommonUtil.getSign signs the result. The signature is stored
 * under sign, and createRequestBody serialises the map with FastJson. The one-argument and base
 * variants default hasTimestamp to true.
 */
package com.android.solove.yuncang.network;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.solove.yuncang.network.url.ApiCommonUtil;
import com.android.solove.yuncang.network.url.ParamsMap;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ApiUtil {
    /**
     * The content type is JSON in UTF-8, and the body is the whole map, sign included.
     */
    private static RequestBody createRequestBody(Map<String, Object> targetParams) {
        String jsonStr = new JSONObject(targetParams).toJSONString();
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
    }

    public static RequestBody getBaseRequestBody() {
        return getBaseRequestBody(true);
    }

    public static<T> String getJsonStringFromList(List<T> list) {
        return JSON.toJSONString(list);
    }

    public static RequestBody getTargetRequestBody(Map<String, Object> originParams) {
        return getTargetRequestBody(originParams, true);
    }

    /**
     * Joins with commas and no spaces, e.g. [a, b, c] gives a,b,c and [a] gives a; null or empty
     * input gives an empty string.
     */
    public static String parseListToStr(List<String> list) {
        StringBuffer value = new StringBuffer();
        if (list != null && list.size() > 0) {
            for (int i = 0; i <= (list.size() - 1); i++) {
                if (i < (list.size() - 1)) {
                    value.append(list.get(i) + ",");
                } else {
                    value.append(list.get(i));
                }
            }
        }
        return value.toString();
    }

    /**
     * Sends no caller fields; the body holds only what getEncryptionData and getSign add to an
     * empty ParamsMap.
     */
    public static RequestBody getBaseRequestBody(boolean hasTimestamp) {
        return getTargetRequestBody(new ParamsMap(), hasTimestamp);
    }

    public static RequestBody getTargetRequestBody(Map<String, Object> originParams, boolean hasTimestamp) {
        // The sign is computed before it is put into the map, so the signature never covers its
        // own field; swapping these steps would change what is signed.
        Map<String, Object> targetParams = ApiCommonUtil.getEncryptionData(originParams, hasTimestamp);
        String sign = ApiCommonUtil.getSign(targetParams);
        targetParams.put("sign", sign);
        return createRequestBody(targetParams);
    }
}
