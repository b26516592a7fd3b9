/*
 * Sends the search and detail requests to the cross API and reports each outcome to an optional
 * callback. Both methods follow the same path. The response passes through ResponseTransformer,
 * and the observer is registered with the inherited disposables. A response that
 * NetUtil.isHttpSuccess accepts hands its data to onSuccess. Any other response, or a transport
 * failure, goes to onFailed with a message. With a null callback the result is dropped.
 */
package com.android.solove.yuncang.ui.home.cross.search

import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.entity.cross.CrossProductBase
import com.android.solove.yuncang.entity.cross.CrossProductDetail
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import app.net.observer.BaseObserver
import okhttp3.RequestBody
import transformer.ResponseTransformer

/**
 * 同城跨店商品搜索对应的Model的实现
 */
class CrossSearchModelImpl : BaseModel(), CrossSearchModel {

    /**
     * The data is passed on as Any?, untyped, so the caller's callback decides how to read it.
     */
    override fun requestSearch(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        ApiManager.getCrossApi().queryProductList(requestBody)
            .compose(ResponseTransformer())
            .subscribe(object : BaseObserver<ApiBaseResponse<*>>(true, disposables) {
                override fun onFailure(message: String?) {
                    callback?.onFailed(message)
                }

                override fun onSuccess(result: ApiBaseResponse<*>) {
                    // A response can arrive yet still be refused by NetUtil.isHttpSuccess; then
                    // its msg is reported instead of data.
                    if (NetUtil.isHttpSuccess(result)) {
                        callback?.onSuccess(result.data)
                    } else {
                        callback?.onFailed(result.msg)
                    }
                }
            })

    }

    override fun requestProductDetail(
        requestBody: RequestBody, callback: ApiBaseCallback<Any?>?
    ) {
        // Same flow as requestSearch, but against the detail endpoint.
        ApiManager.getCrossApi().queryProductDetail(requestBody)
            .compose(ResponseTransformer())
            .subscribe(object : BaseObserver<ApiBaseResponse<*>>(true, disposables) {
                override fun onFailure(message: String?) {
                    callback?.onFailed(message)
                }

                override fun onSuccess(result: ApiBaseResponse<*>) {

                    if (NetUtil.isHttpSuccess(result)) {
                        callback?.onSuccess(result.data)
                    } else {
                        callback?.onFailed(result.msg)
                    }
                }
            })
    }
}
