/*
 * Callback contract for one async result: typed data on success, only a message string on failure.
 */
package com.android.solove.yuncang.network;

public interface ApiBaseCallback<T> {
    void onSuccess(T data);

    void onFailed(String msg);
}
