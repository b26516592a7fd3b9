/*
 * Like ApiBaseCallback, but a failure delivers the whole ApiBaseResponseX instead of only a
 * message string.
 */
package com.android.solove.yuncang.network;

import com.android.solove.yuncang.entity.api.ApiBaseResponseX;

public interface ApiBaseCallbackX<T> {
    void onSuccess(T data);

    void onFailed(ApiBaseResponseX apiBaseResponseX);
}
