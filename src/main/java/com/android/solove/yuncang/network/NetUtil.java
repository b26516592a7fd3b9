/*
 * Holds server result codes and small null-tolerant checks on responses and lists. Only
 * isHttpSuccess gives a code meaning here, and it accepts exactly 200; every other constant is
 * just a named value for callers to compare against.
 */
package com.android.solove.yuncang.network;

import com.android.solove.yuncang.entity.api.ApiBaseResponse;

import java.util.List;

public class NetUtil {
    public static final int TOKEN_INVALID = 2002;
    public static final int TOKEN_EXPIRED = 2004;
    public static final int REFRESH_TOKEN_INVALID = 2006;
    public static final int TOKEN_MISSION = 2005;
    public static final int HTTP_SUCCESS = 200;
    public static final int HTTP_FAIL_PWD_ERROR = 20022;
    public static final int HTTP_CONFIRM_ORDER_STOCK_CHANGE = 40040;
    public static final int CONFIRM_ORDER_PRESENT_ERROR = 41027;
    public static final int CONFIRM_ORDER_CHANGE_ERROR = 41029;
    public static final int HTTP_ADDRESS_NOT_SUPPORT = 40044;
    public static final int HTTP_CUSTOM_FAILED = 10087;
    public static final int HTTP_ORDER_STATUS_CHANGE = 40045;
    public static final int RETAIL_SEND_ERROR_NEED_PURCHASE = 70041;
    public static final int ACCESS_TOKEN_IS_ERROR = 403;
    /**
     * Unlike the other codes this one is a String, so it cannot be compared directly with an int
     * code.
     */
    public static final String ONE_BUTTON_ERROR_START = "9090";
    public static final int API_PARAM_ERROR = 49999;

    public static boolean isHttpSuccess(int code) {
        return code == HTTP_SUCCESS;
    }

    /**
     * A null response counts as failure instead of throwing.
     */
    public static <T> boolean isHttpSuccess(ApiBaseResponse<T> callbackAward) {
        if (callbackAward != null) {
            return isHttpSuccess(callbackAward.getCode());
        }
        return false;
    }

    /**
     * Null counts as empty; isListNotEmpty is its exact negation.
     */
    public static <T> boolean isListEmpty(List<T> list) {
        return list == null || list.isEmpty();
    }

    public static <T> boolean isListNotEmpty(List<T> list) {
        return list != null && !list.isEmpty();
    }
}
