package com.android.solove.yuncang.entity.api;

/**
 * A failed answer handed to ApiBaseCallbackX.onFailed: the code of the response (or a local one
 * such as -1 or 10087) and its message.
 */
public class ApiBaseResponseX {
    private final int code;
    private final String msg;

    public ApiBaseResponseX(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
