/*
 * Turns the RxJava result of the nickname update into ApiBaseCallback calls. A delivered response
 * is still checked with NetUtil.isHttpSuccess. The data is forwarded only on success; otherwise
 * the server's msg goes to onFailed, and so does the error text of a failed request.
 */
package com.android.solove.yuncang.ui.mine.usersetting

import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.NetUtil

import app.net.observer.BaseObserver

import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * 处理昵称修改请求的响应
 * 调用 NicknameUpdateCallback 的方法
 */
class NicknameResponseCallback(
    /**
     * 请求回调，用于处理成功和失败的情况
     */
    private val callback: ApiBaseCallback<String?>,
    /**
     * Activity 生命周期的 CompositeDisposable，用于管理 RxJava 请求
     */
    disposable: CompositeDisposable?
) : BaseObserver<ApiBaseResponse<String?>>(true, disposable) {

    override fun onSuccess(result: ApiBaseResponse<String?>) {
        // A response that arrives can still be a business failure, in which case result.msg is
        // reported.
        if (NetUtil.isHttpSuccess(result)) {
            callback.onSuccess(result.data)
        } else {
            callback.onFailed(result.msg)
        }
    }

    override fun onFailure(errorMsg: String) {
        callback.onFailed(errorMsg)
    }
}
