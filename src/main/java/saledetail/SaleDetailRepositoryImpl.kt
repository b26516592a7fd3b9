/*
 * Issues the two order-API sale-detail requests, the profit total and the monthly SaleInfoMonth.
 * Each is passed through ResponseTransformer and subscribed with its own observer. Both observers
 * follow the same rule: a response accepted by NetUtil.isHttpSuccess forwards its data to
 * onSuccess, otherwise its msg goes to onFailed, and errors reported through onFailure also go to
 * onFailed. The callback is nullable throughout, so with a null callback the request is still sent
 * but its result is discarded.
 */
package saledetail

import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.account.SaleInfoMonth
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.net.observer.BaseObserver
import okhttp3.RequestBody
import transformer.ResponseTransformer

class SaleDetailRepositoryImpl : BaseModel(), SaleDetailRepository {

    override fun fetchTelmeLixSaleDetail(requestBody: RequestBody, callback: ApiBaseCallback<Long>?) {
        val observable: Observable<ApiBaseResponse<Long>> = ApiManager.getOrderApi()
            .getMySaleDetailOfTelmeLix(requestBody)
            .compose(ResponseTransformer())

        // The model's disposables are handed to the observer, and subscribing here starts the
        // request at once.
        observable.subscribe(TelmeLixSaleDetailObserver(callback, disposables))
    }

    override fun fetchSaleDetail(requestBody: RequestBody, callback: ApiBaseCallback<SaleInfoMonth>?) {
        val observable: Observable<ApiBaseResponse<SaleInfoMonth>> = ApiManager.getOrderApi()
            .getMySaleDetail(requestBody)
            .compose(ResponseTransformer())

        observable.subscribe(SaleDetailObserver(callback, disposables))
    }

    private class SaleDetailObserver(
        private val callback: ApiBaseCallback<SaleInfoMonth>?,
        disposable: CompositeDisposable
    ) : BaseObserver<ApiBaseResponse<SaleInfoMonth>>(true, disposable) {

        /**
         * result.data may be null even on success; the presenter checks for that before updating
         * the view.
         */
        override fun onSuccess(result: ApiBaseResponse<SaleInfoMonth>) {
            if (NetUtil.isHttpSuccess(result)) {
                callback?.onSuccess(result.data)
            } else {
                callback?.onFailed(result.msg)
            }
        }

        override fun onFailure(errorMsg: String) {
            callback?.onFailed(errorMsg)
        }
    }

    private class TelmeLixSaleDetailObserver(
        private val callback: ApiBaseCallback<Long>?,
        disposable: CompositeDisposable
    ) : BaseObserver<ApiBaseResponse<Long>>(true, disposable) {

        override fun onSuccess(result: ApiBaseResponse<Long>) {
            if (NetUtil.isHttpSuccess(result)) {
                callback?.onSuccess(result.data)
            } else {
                callback?.onFailed(result.msg)
            }
        }

        /**
         * Errors raised before a usable response arrives reach the caller through the same
         * onFailed path as business errors.
         */
        override fun onFailure(errorMsg: String) {
            callback?.onFailed(errorMsg)
        }
    }
}
