/*
 * Sends three cross-border payment calls through the cross API: creating a prepayment, asking for
 * a payment result and fetching the pay channels. Each public method builds its call from
 * ApiManager.getCrossApi(), composes it with ResponseTransformer and subscribes its own observer,
 * handing it the caller's callback and the disposables container inherited from BaseModel. All
 * three observers share one rule: a reply that NetUtil.isHttpSuccess accepts delivers its data to
 * onSuccess, and any other delivers its msg to onFailed. The callback is nullable throughout.
 */
package app.payment

import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.net.observer.BaseObserver
import transformer.ResponseTransformer
import okhttp3.RequestBody

class PaymentModel : BaseModel(), CrossPayApiView {

    /**
     * 提交支付请求
     */
    override fun submitCrossPayRequest(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        // Each method starts an independent request, and nothing in this model makes one wait for
        // another.
        ApiManager.getCrossApi()
            .prePay(requestBody)
            .compose(ResponseTransformer())
            .subscribe(PrePayObserver(callback, disposables))
    }

    /**
     * 获取订单支付状态
     */
    override fun queryCrossPayStatus(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        // This model keeps no state from an earlier prepay, so anything linking the status query
        // to a payment must already be in requestBody.
        ApiManager.getCrossApi()
            .queryPayResult(requestBody)
            .compose(ResponseTransformer())
            .subscribe(PayResultObserver(callback, disposables))
    }

    /**
     * 获取跨境支付通道
     */
    override fun fetchCrossPayChannels(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        ApiManager.getCrossApi()
            .getPayChannel(requestBody)
            .compose(ResponseTransformer())
            .subscribe(PayChannelObserver(callback, disposables))
    }

    class PrePayObserver(
        private val callback: ApiBaseCallback<Any?>?,
        compositeDisposable: CompositeDisposable?
    ) : BaseObserver<ApiBaseResponse<*>>(true, compositeDisposable) {
        override fun onFailure(msg: String?) {
            callback?.onFailed(msg)
        }

        /**
         * The safe calls on callback make a null callback a silent no-op, both for accepted
         * replies and for rejected ones.
         */
        override fun onSuccess(result: ApiBaseResponse<*>) {
            val isSuccess = NetUtil.isHttpSuccess(result)
            if (isSuccess) {
                callback?.onSuccess(result.data)
            } else {
                callback?.onFailed(result.msg)
            }
        }
    }

    class PayResultObserver(
        private val callback: ApiBaseCallback<Any?>?,
        compositeDisposable: CompositeDisposable?
    ) : BaseObserver<ApiBaseResponse<*>>(true, compositeDisposable) {
        override fun onFailure(msg: String?) {
            callback?.onFailed(msg)
        }

        override fun onSuccess(result: ApiBaseResponse<*>) {
            val isSuccess = NetUtil.isHttpSuccess(result)
            if (isSuccess) {
                callback?.onSuccess(result.data)
            } else {
                callback?.onFailed(result.msg)
            }
        }
    }

    class PayChannelObserver(
        private val callback: ApiBaseCallback<Any?>?,
        compositeDisposable: CompositeDisposable?
    ) : BaseObserver<ApiBaseResponse<*>>(true, compositeDisposable) {
        /**
         * Handles replies the same way as PrePayObserver and PayResultObserver; only the endpoint
         * whose reply it receives differs.
         */
        override fun onFailure(errorMsg: String) {
            callback?.onFailed(errorMsg)
        }

        override fun onSuccess(result: ApiBaseResponse<*>) {
            val isSuccess = NetUtil.isHttpSuccess(result)
            if (isSuccess) {
                callback?.onSuccess(result.data)
            } else {
                callback?.onFailed(result.msg)
            }
        }
    }
}
