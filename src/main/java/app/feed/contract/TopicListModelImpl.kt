/*
 * Fetches the complex topic list from the community API and passes the outcome to an
 * ApiBaseCallback. requestTopicList subscribes a TopicListCallback, which receives the model's
 * disposables container. That observer sorts each response into a data success or a message
 * failure.
 */
package app.feed.contract

import app.net.observer.BaseObserver
import transformer.ResponseTransformer
import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import okhttp3.RequestBody

class TopicListModelImpl : BaseModel(), ReportView {
    override fun requestTopicList(requestBody: RequestBody, callback: ApiBaseCallback<Any?>) {
        ApiManager.getCommunityApi()
            .getTopicListComplex(requestBody)
            .compose(ResponseTransformer())
            .subscribe(TopicListCallback(callback, disposables))
    }

    /**
     * A rejected response and a transport failure both end in callback.onFailed, so the caller
     * sees a single failure path.
     */
    class TopicListCallback(private val callback: ApiBaseCallback<Any?>, disposable: CompositeDisposable) : BaseObserver<ApiBaseResponse<*>>(true, disposable) {
        override fun onSuccess(result: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(result)) callback.onSuccess(result.data)
            else callback.onFailed(result.msg)
        }

        override fun onFailure(errorMsg: String) {
            callback.onFailed(errorMsg)
        }
    }
}
