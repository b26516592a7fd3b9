/*
 * Runs the three network calls of the points redeem flow: loading prize records, loading a redeem
 * SKU's detail, and performing the exchange. Each call goes to its own API group, passes through
 * ResponseTransformer and is subscribed by a callback class that receives the model's disposables
 * container. The three callback classes behave the same way. An accepted response forwards its
 * data, a rejected one forwards its message, and a transport failure forwards the error text, all
 * to the same ApiBaseCallback.
 */
package redeem2

import app.net.observer.BaseObserver
import transformer.ResponseTransformer
import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import okhttp3.RequestBody

/**
 * 描述：积分领取模型层实现
 */
class RedeemModelImpl : BaseModel(), RedeemModel {
    /**
     * Records come from the points API, and the caller's callback decides how to read the data.
     */
    override fun loadPrizeRecords(requestBody: RequestBody, callback: ApiBaseCallback<Any?>) {
        ApiManager.getPointsApi()
            .getPointPrizeRecordList(requestBody)
            .compose(ResponseTransformer())
            .subscribe(PrizeRecordCallback(callback, disposables))
    }

    /**
     * The SKU detail is fetched from the product API, not the points API.
     */
    override fun loadSkuDetail(requestBody: RequestBody, callback: ApiBaseCallback<Any?>) {
        ApiManager.getProductApi()
            .getRedeemSkuDetail(requestBody)
            .compose(ResponseTransformer())
            .subscribe(SkuDetailCallback(callback, disposables))
    }

    /**
     * The exchange itself goes to the account API.
     */
    override fun exchangeRedeem(requestBody: RequestBody, callback: ApiBaseCallback<Any?>) {
        ApiManager.getAccountApi()
            .exchangeRedeem(requestBody)
            .compose(ResponseTransformer())
            .subscribe(ExchangeCallback(callback, disposables))
    }

    class PrizeRecordCallback(
        private val callback: ApiBaseCallback<Any?>,
        disposable: CompositeDisposable,
    ) : BaseObserver<ApiBaseResponse<*>>(true, disposable) {
        /**
         * isHttpSuccess picks the branch, and the when expression yields whichever callback call
         * ran.
         */
        override fun onSuccess(result: ApiBaseResponse<*>) = when {
            NetUtil.isHttpSuccess(result) -> callback.onSuccess(result.data)
            else -> callback.onFailed(result.msg)
        }

        override fun onFailure(errorMsg: String) = callback.onFailed(errorMsg)
    }

    class SkuDetailCallback(
        private val callback: ApiBaseCallback<Any?>,
        disposable: CompositeDisposable,
    ) : BaseObserver<ApiBaseResponse<*>>(true, disposable) {
        override fun onSuccess(result: ApiBaseResponse<*>) = when {
            NetUtil.isHttpSuccess(result) -> callback.onSuccess(result.data)
            else -> callback.onFailed(result.msg)
        }

        override fun onFailure(errorMsg: String) = callback.onFailed(errorMsg)
    }

    class ExchangeCallback(
        private val callback: ApiBaseCallback<Any?>,
        disposable: CompositeDisposable,
    ) : BaseObserver<ApiBaseResponse<*>>(true, disposable) {
        override fun onSuccess(result: ApiBaseResponse<*>) = when {
            NetUtil.isHttpSuccess(result) -> callback.onSuccess(result.data)
            else -> callback.onFailed(result.msg)
        }

        override fun onFailure(errorMsg: String) = callback.onFailed(errorMsg)
    }
}
