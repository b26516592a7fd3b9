/*
 * Requests the information group list from the community API and forwards the outcome to a
 * non-null callback. The subscriber sends the response data cast to a list on HTTP success and the
 * response message otherwise. On a transport failure it passes the error text on.
 */
package app.infogroup

import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.net.observer.BaseObserver
import transformer.ResponseTransformer
import okhttp3.RequestBody

/**
 * 资讯分组 model
 */
class InfoGroupRepository : BaseModel(), InfoGroupSource {

    override fun fetchInfoGroupList(requestBody: RequestBody, callback: ApiBaseCallback<List<*>?>) {
        ApiManager.getCommunityApi().getInfoGroupList(requestBody)
                .compose(ResponseTransformer())
                .subscribe(InfoGroupSubscriber(callback, disposables))
    }

    class InfoGroupSubscriber(
            private val callback: ApiBaseCallback<List<*>?>,
            disposable: CompositeDisposable) : BaseObserver<ApiBaseResponse<*>>(true, disposable) {

        override fun onSuccess(apiBaseResponse: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(apiBaseResponse)) {
                // Null data passes through as null. A non-list value throws ClassCastException
                // here instead of reaching the callback.
                callback.onSuccess(apiBaseResponse.data as List<*>?)
            } else {
                callback.onFailed(apiBaseResponse.msg)
            }
        }

        override fun onFailure(errorMsg: String) {
            callback.onFailed(errorMsg)
        }
    }
}
