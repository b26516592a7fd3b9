package com.android.solove.yuncang.utils;

import com.blankj.utilcode.util.LogUtils;

public class UrlUtil {

    /**
     *  在url后处理上'?'或'&'
     * @param originUrl
     * @return
     */
    public static String getUrlPrefix(String originUrl) {
        String newUrl = "";
        // "a.com" becomes "a.com?", "a.com?x=1" becomes "a.com?x=1&", and "a.com?" is returned
        // unchanged.
        if (originUrl.contains("?")) {
            if (originUrl.endsWith("?")) {
                newUrl = originUrl;
            } else {
                newUrl = originUrl + "&";
            }
        } else {
            newUrl = originUrl + "?";
        }
        LogUtils.i("originUrl = " + originUrl + " , newUrl = " + newUrl);
        return newUrl;
    }

    /**
     * 获取url中指定key的值
     * @param url
     * @param name
     * @return
     */
    public static String getValueByName(String url,String name) {
        // Without '?', indexOf gives -1, so the whole url is split.
        int url_index = url.indexOf("?");
        String substring = url.substring(url_index + 1);
        String[] arr = substring.split("&");
        for (String str : arr) {
            // The first pair starting with "name=" matches, and that prefix is then removed from
            // it. For example, "a?x=1&y=2" with "y" gives "2". No match gives "".
            if (str.startsWith(name + "=")) {
                return str.substring(name.length() + 1);
            }
        }
        return "";
    }
}
