/*
 * Performs the three invoice network calls for the presenter and turns each server response into a
 * callback result. Each method gets the order API, passes the call through ResponseTransformer and
 * subscribes a private BaseObserver that shares the model's inherited disposables. That observer
 * then chooses between onSuccess and onFailed on the presenter's callback.
 */
package app.invoice

import app.net.observer.BaseObserver
import transformer.ResponseTransformer
import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import okhttp3.RequestBody

class InvoiceRemoteModel: BaseModel(), InvoiceApiView {

    /**
     * Fetches the invoicable amount; the observer forwards result.data untyped, so the cast is
     * left to the caller.
     */
    override fun queryInvoicePrice(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        ApiManager.getOrderApi()
            .queryOrderInvoicePrice(requestBody)
            .compose(ResponseTransformer())
            .subscribe(InvoicePriceCallback(callback, disposables))
    }

    override fun applyInvoice(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        ApiManager.getOrderApi()
            .applyOrderInvoice(requestBody)
            .compose(ResponseTransformer())
            .subscribe(InvoiceApplyCallback(callback, disposables))
    }

    override fun loadInvoiceTitleList(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        ApiManager.getOrderApi()
            .queryMyInvoiceTitleList(requestBody)
            .compose(ResponseTransformer())
            .subscribe(InvoiceTitleListCallback(callback, disposables))
    }

    /**
     * NetUtil.isHttpSuccess decides the branch: a passing response forwards result.data, null
     * included, and any other response forwards result.msg to onFailed. Transport or transformer
     * errors arrive in onFailure and reach the same onFailed, so the caller cannot tell the two
     * kinds of failure apart. A null callback discards both outcomes.
     */
    private class InvoiceApplyCallback(private val callback: ApiBaseCallback<Any?>?, disposables: CompositeDisposable): BaseObserver<ApiBaseResponse<*>>(true, disposables){
        override fun onSuccess(result: ApiBaseResponse<*>) {
            val isSuccess = NetUtil.isHttpSuccess(result)
            when{
                isSuccess -> {
                    callback?.onSuccess(result.data)
                }
                else ->{
                    callback?.onFailed(result.msg)
                }
            }
        }

        override fun onFailure(errorMsg: String?) {
            callback?.onFailed(errorMsg)
        }
    }

    /**
     * Same routing as InvoiceApplyCallback, as a separate class for the price query.
     */
    private class InvoicePriceCallback(private val callback: ApiBaseCallback<Any?>?, disposables: CompositeDisposable): BaseObserver<ApiBaseResponse<*>>(true, disposables){
        override fun onSuccess(result: ApiBaseResponse<*>) {
            val isSuccess = NetUtil.isHttpSuccess(result)
            when{
                isSuccess -> {
                    callback?.onSuccess(result.data)
                }
                else ->{
                    callback?.onFailed(result.msg)
                }
            }
        }

        override fun onFailure(errorMsg: String?) {
            callback?.onFailed(errorMsg)
        }
    }

    /**
     * Same routing again for the title list; the list arrives as untyped data and is cast by the
     * presenter.
     */
    private class InvoiceTitleListCallback(private val callback: ApiBaseCallback<Any?>?, disposables: CompositeDisposable): BaseObserver<ApiBaseResponse<*>>(true, disposables){
        override fun onSuccess(result: ApiBaseResponse<*>) {
            val isSuccess = NetUtil.isHttpSuccess(result)
            when{
                isSuccess -> {
                    callback?.onSuccess(result.data)
                }
                else ->{
                    callback?.onFailed(result.msg)
                }
            }
        }

        override fun onFailure(errorMsg: String?) {
            callback?.onFailed(errorMsg)
        }
    }
}
