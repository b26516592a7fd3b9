/*
 * Sends a product click report to the community API and passes the outcome to an ApiBaseCallback.
 * The request goes through ResponseTransformer and then ProductClickSubscriber. The subscriber
 * registers with the model's disposables and maps each response to either onSuccess or onFailed.
 */
package app.api.contract

import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.net.observer.BaseObserver
import transformer.ResponseTransformer
import okhttp3.RequestBody

class ProductClickModel : BaseModel(), ApiRequestContract {

    override fun postProductClick(requestBody: RequestBody, api: ApiBaseCallback<Any?>) {
        ApiManager.getCommunityApi().productClick(requestBody)
            .compose(ResponseTransformer())
            .subscribe(ProductClickSubscriber(api, disposables))
    }

    class ProductClickSubscriber constructor(
        private val api: ApiBaseCallback<Any?>,
        d: CompositeDisposable
    ) : BaseObserver<ApiBaseResponse<*>>(false, d) {

        override fun onFailure(errorMsg: String) {
            api.onFailed(errorMsg)
        }

        override fun onSuccess(result: ApiBaseResponse<*>) {
            // A response that arrives but fails NetUtil.isHttpSuccess is still reported as a
            // failure, using the server's msg.
            if (NetUtil.isHttpSuccess(result)) {
                api.onSuccess(result.data)
                // Returning here ensures the callback fires only once per response.
                return
            }

            api.onFailed(result.msg)
        }
    }
}
