/*
 * Posts a feed catalog goods request to the community API and reports the outcome through a
 * non-null ApiBaseCallback. The response passes through ResponseTransformer. The private observer
 * sends error messages and responses that NetUtil.isHttpSuccess rejects to onFailed, and it passes
 * a successful response's data to onSuccess.
 */
package app.view.upload

import app.net.observer.BaseObserver
import transformer.ResponseTransformer
import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import okhttp3.RequestBody

class CommunityFeedModel : BaseModel(), UploadRequestView {
    override fun uploadRequest(
        requestBody: RequestBody,
        callback: ApiBaseCallback<Any?>,
    ) {
        ApiManager.getCommunityApi().getFeedCatalogGoodsList(requestBody)
            .compose(ResponseTransformer())
            .subscribe(CommunityFeedObserver(callback, disposables))
    }

    /**
     * Each outcome is forwarded straight to the callback and nothing is stored, and a new observer
     * is built for every request.
     */
    private class CommunityFeedObserver constructor(
        private val callback: ApiBaseCallback<Any?>,
        disposables: CompositeDisposable,
    ) : BaseObserver<ApiBaseResponse<*>>(true, disposables) {
        override fun onFailure(errorMsg: String) {
            callback.onFailed(errorMsg)
        }

        override fun onSuccess(result: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(result)) {
                callback.onSuccess(result.data)
            } else {
                callback.onFailed(result.msg)
            }
        }
    }
}
