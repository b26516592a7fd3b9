/*
 * Performs a length-only ID card check: any 15- or 18-character string passes, and the content is
 * never inspected.
 */
package com.android.solove.yuncang.utils;

import android.text.TextUtils;

/**
 * 身份证校验工具类
 */
public class IdCardUtil {

    /**
     * 校验身份证是否满足基础要求：
     * 1. 非空
     * 2. 为18 或 15 位长度
     */
    public static boolean isLengthValid(String idCard) {
        if (TextUtils.isEmpty(idCard)) {
            return false;
        }
        return idCard.length() == 15 || idCard.length() == 18;
    }
}
