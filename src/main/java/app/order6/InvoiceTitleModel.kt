/*
 * Sends invoice-title requests through ApiManager's order API under the method names of
 * OrderRepository. queryOrderDetail sends the delete request and queryOrderStatus sends the list
 * query, so callers must use these names for those actions. Each chain goes through
 * ResponseTransformer and one of two observers that check NetUtil.isHttpSuccess and then send the
 * data or msg to the callback. All subscriptions share the disposables from BaseModel.
 */
package app.order6

import app.net.observer.BaseObserver
import transformer.ResponseTransformer
import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import okhttp3.RequestBody

class InvoiceTitleModel : BaseModel(), OrderRepository {
    /**
     * Forwards the invoice-title list response; transport errors and rejected responses both end
     * in onFailed.
     */
    class QueryListObserver(private val callback: ApiBaseCallback<Any?>?, disposable: CompositeDisposable) :
        BaseObserver<ApiBaseResponse<*>>(true, disposable) {
        /**
         * The error message may be null here, and it is passed on unchanged.
         */
        override fun onFailure(errorMsg: String?) {
            callback?.onFailed(errorMsg)
        }

        override fun onSuccess(result: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(result)) {
                callback?.onSuccess(result.data)
            } else {
                callback?.onFailed(result.msg)
            }
        }
    }

    /**
     * Forwards the delete response with the same success and failure split as QueryListObserver.
     */
    class DeleteObserver(private val callback: ApiBaseCallback<Any?>?, disposable: CompositeDisposable) :
        BaseObserver<ApiBaseResponse<*>>(true, disposable) {
        override fun onFailure(errorMsg: String?) {
            callback?.onFailed(errorMsg)
        }

        override fun onSuccess(result: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(result)) {
                callback?.onSuccess(result.data)
            } else {
                callback?.onFailed(result.msg)
            }
        }
    }


    /**
     * This is the repository's queryOrderDetail method, but it calls deleteMyInvoiceTitle with the
     * given body.
     */
    override fun queryOrderDetail(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        ApiManager.getOrderApi().deleteMyInvoiceTitle(requestBody)
            .compose(ResponseTransformer<ApiBaseResponse<*>>())
            .subscribe(
                DeleteObserver(callback, disposables)
            )
    }

    /**
     * This is the repository's queryOrderStatus method, but it calls queryMyInvoiceTitleList with
     * the paging body.
     */
    override fun queryOrderStatus(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        ApiManager.getOrderApi().queryMyInvoiceTitleList(requestBody)
            .compose(ResponseTransformer<ApiBaseResponse<*>>())
            .subscribe(
                QueryListObserver(callback, disposables)
            )
    }
}
