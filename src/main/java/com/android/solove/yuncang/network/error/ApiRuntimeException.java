/*
 * Unchecked exception whose text is stored only in msg and not passed to RuntimeException, so
 * getMessage() returns null; read it with getMsg().
 */
package com.android.solove.yuncang.network.error;

/**
 * 网络请求数据异常时抛出此异常
 */

public final class ApiRuntimeException extends RuntimeException{
    private final String msg;

    public ApiRuntimeException(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

}
