/*
 * Requests the home recommendation topic list from the product API and relays the result through
 * an ApiBaseCallback. HomeRecommendCallback observes the call and holds the model's disposables
 * container.
 */
package app.pending

import app.net.observer.BaseObserver
import transformer.ResponseTransformer
import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import okhttp3.RequestBody

class HomeRecommendModelImpl : BaseModel(), OrderSubmitModel {
    override fun submitRequest(requestBody: RequestBody, callback: ApiBaseCallback<Any?>) {
        ApiManager.getProductApi()
            .getHomeRecommendTopicList(requestBody)
            .compose(ResponseTransformer())
            .subscribe(HomeRecommendCallback(callback, disposables))
    }

    class HomeRecommendCallback(
        private val callback: ApiBaseCallback<Any?>, disposable: CompositeDisposable,
    ) : BaseObserver<ApiBaseResponse<*>>(true, disposable) {
        override fun onSuccess(result: ApiBaseResponse<*>?) {
            // The data is cast to a list before it is forwarded, so a non-null payload that is not
            // a list throws here instead of reaching the callback.
            if (NetUtil.isHttpSuccess(result)) callback.onSuccess(result?.data as MutableList<*>?)
            else callback.onFailed(result?.msg)
        }

        override fun onFailure(errorMsg: String) = callback.onFailed(errorMsg)
    }
}
