/*
 * Fetches sale rank detail from the order API and passes the stream through ResponseTransformer.
 * The result goes to a non-null ApiBaseCallback. Transport failures, and responses that
 * NetUtil.isHttpSuccess rejects, go to onFailed; accepted responses hand their data to onSuccess.
 * The subscription is added to the `disposables` container inherited from BaseModel.
 */
package app.request

import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.net.observer.BaseObserver
import okhttp3.RequestBody
import transformer.ResponseTransformer

class SaleRankDetailRepository : BaseModel(), BasicRequestModel {
    override fun sendRequest(requestBody: RequestBody, callback: ApiBaseCallback<Any?>) {
        ApiManager.getOrderApi().getSaleRankDetail(requestBody).compose(ResponseTransformer())
            .subscribe(SaleRankDetailObserver(callback = callback, disposable = disposables))
    }

    /**
     * Always passes true as BaseObserver's loading flag.
     */
    class SaleRankDetailObserver(
        private val callback: ApiBaseCallback<Any?>, disposable: CompositeDisposable
    ) : BaseObserver<ApiBaseResponse<*>>(true, disposable) {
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
