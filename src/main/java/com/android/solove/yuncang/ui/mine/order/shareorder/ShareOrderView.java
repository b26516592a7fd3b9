package com.android.solove.yuncang.ui.mine.order.shareorder;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

/**
 * Declares the share image upload and share submit calls, each taking a request body and reporting
 * back through a callback.
 */
public interface ShareOrderView extends Clearable {
    void uploadShareImage(RequestBody requestBody, ApiBaseCallback callback);

    void requestCrossOrderDetail(RequestBody requestBody, ApiBaseCallback callback);
}
