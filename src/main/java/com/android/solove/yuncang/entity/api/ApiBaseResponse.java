package com.android.solove.yuncang.entity.api;

/**
 * The envelope of every API answer: a code (200 is success, see NetUtil), a message and the
 * data of type T. FastJsonResponseBodyConverter fills it from the JSON keys code, msg and data.
 */
public class ApiBaseResponse<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
