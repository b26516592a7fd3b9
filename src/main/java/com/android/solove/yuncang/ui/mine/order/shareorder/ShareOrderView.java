package com.android.solove.yuncang.ui.mine.order.shareorder;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

/**
 * Declares the cross-border and pickup order detail requests, each taking a request body and reporting
 * back through a callback.
 */
public interface ShareOrderView extends Clearable {
    void requestPickupOrderDetail(RequestBody requestBody, ApiBaseCallback callback);

    void requestCrossOrderDetail(RequestBody requestBody, ApiBaseCallback callback);
}
