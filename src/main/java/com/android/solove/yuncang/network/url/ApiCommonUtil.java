/*
 * Builds the common parameter map for API requests and signs it. getEncryptionData adds the agent,
 * app version, timestamp and client fields to the caller's data. getSign sorts all entries by key
 * and joins them as key=value pairs with "&". It then appends a secret chosen from the build mode
 * and debug type, and returns the uppercase MD5 hex of the result.
 */
package com.android.solove.yuncang.network.url;

import com.android.solove.yuncang.App;
import com.android.solove.yuncang.utils.BaseUtil;
import com.android.solove.yuncang.utils.MD5Util;
import com.android.solove.yuncang.utils.MobileUtil;
import com.android.solove.yuncang.utils.feature.ShareUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ApiCommonUtil {

    /**
     * 将 map 转换成 String
     */
    private static String convertMapToString(List<Map.Entry<String, Object>> stringObjectMap) {
        // Turns the sorted entries b=2 and a=1 into "a=1&b=2" by dropping the trailing "&". An
        // empty list throws StringIndexOutOfBoundsException, because the end index becomes -1.
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> entry : stringObjectMap) {
            sb.append(entry.getKey()).append("=").append(entry.getValue().toString()).append("&");
        }
        return sb.substring(0, sb.length() - 1);
    }

    /**
     * @param needAgentId true 需要 agentId 字段  反之 不需要
     */
    public static Map<String, Object> getEncryptionData(Map<String, Object> dataMap, boolean needAgentId) {
        // ParamsMap drops a null key and stores a null value as "", so a null agentId is signed as
        // "agentId=".
        Map<String, Object> newParams = new ParamsMap<>();
        if (needAgentId) {
            newParams.put("agentId", ShareUtil.getAgentId());
        }

        newParams.put("appVersion", MobileUtil.getVersionName(App.getInstance()));
        newParams.put("timestamp", System.currentTimeMillis());
        newParams.put("clientNo", "androidCloudStore");
        // The caller's entries are added last, so a key equal to a common field overrides that
        // field's value.
        newParams.putAll(dataMap);

        return newParams;
    }

    /**
     * 参数按 key 排序拼接，追加 secret 后取 MD5 大写
     */
    public static String getSign(Map<String, Object> dataMap) {
        String string = convertMapToString(getSortMap(dataMap));
        if (BaseUtil.isDebugMode()) {
            int debugType = ShareUtil.getDebugType();
            // In debug builds, debug types 4 and 5 sign with the release secret and every other
            // type uses the debug secret; non-debug builds always use the release secret.
            if (debugType == 4 || debugType == 5) {
                string += "&secret=" + UrlConfig.RELEASE_SECRET;
            } else {
                string += "&secret=" + UrlConfig.DEBUG_SECRET;
            }
        } else {
            string += "&secret=" + UrlConfig.RELEASE_SECRET;
        }
        return MD5Util.encrypt(string).toUpperCase();
    }

    private static List<Map.Entry<String, Object>> getSortMap(Map<String, Object> newParams) {
        Set<Map.Entry<String, Object>> stringSet = newParams.entrySet();
        List<Map.Entry<String, Object>> list = new ArrayList<>(stringSet);
        // Ordering follows String.compareTo, so uppercase keys sort before lowercase ones, e.g.
        // "Z" comes before "a".
        Collections.sort(list, (o1, o2) -> o1.getKey().compareTo(o2.getKey()));
        return list;
    }


}
