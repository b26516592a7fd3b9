/*
 * Declares the product-search and product-detail network requests, each taking a request body and
 * reporting through a callback; it also extends Clearable.
 */
package com.android.solove.yuncang.ui.home.cross.search;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface CrossSearchModel extends Clearable {

    void requestSearch(RequestBody body, ApiBaseCallback callback);

    void requestProductDetail(RequestBody body, ApiBaseCallback callback);

}
