/*
 * Sends invoice-title requests to the order API and turns each response into a success or failure
 * call on a caller's ApiBaseCallback. Each public method takes a ready RequestBody, passes the API
 * stream through the shared ResponseTransformer and subscribes a private observer that is also
 * given the model's disposables. The three observers differ only in the payload type they expect;
 * they deliver result.data when NetUtil.isHttpSuccess accepts the response and the server message
 * otherwise.
 */
package invoice.title

import app.net.observer.BaseObserver
import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.entity.order.InvoiceTitleInfo
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import okhttp3.RequestBody

public class InvoiceTitleModel : BaseModel(), InvoiceTitleApiView {

    /**
     * Posts to addMyInvoiceTitle; its observer expects a String payload.
     */
    override fun saveInvoiceTitle(requestBody:RequestBody, callback: ApiBaseCallback<Any?>?) {
        ApiManager.getOrderApi().addMyInvoiceTitle(requestBody)
            .compose(transformer.ResponseTransformer())
            .subscribe(AddInvoiceTitleObserver(callback, disposables))
    }

    override fun loadInvoiceTitles(requestBody:RequestBody, callback: ApiBaseCallback<Any?>?) {
        ApiManager.getOrderApi().queryMyInvoiceTitleDetail(requestBody)
            .compose(transformer.ResponseTransformer())
            .subscribe(InvoiceTitleModel.QueryInvoiceTitleObserver(callback, disposables))
    }

    /**
     * Calls the modifyMyInvoiceTitle endpoint; InvoiceTitlePresenter.onTitleEdited passes it a
     * body with the id and all title fields.
     */
    override fun deleteInvoiceTitle(requestBody:RequestBody, callback: ApiBaseCallback<Any?>?) {
        ApiManager.getOrderApi().modifyMyInvoiceTitle(requestBody)
            .compose(transformer.ResponseTransformer())
            .subscribe(InvoiceTitleModel.ModifyInvoiceTitleObserver(callback, disposables))
    }


    // Forwards the response data to the callback, or the response message when the request failed
    private class AddInvoiceTitleObserver(
        callback: ApiBaseCallback<Any?>?,
        disposable: CompositeDisposable) :
        BaseObserver<ApiBaseResponse<String>>(true, disposable) {

        /**
         * Kept from the constructor so the overrides can reach it; when null, every outcome is
         * dropped without notice.
         */
        val callback: ApiBaseCallback<Any?>? = callback

        override fun onSuccess(result: ApiBaseResponse<String>) {
            if (NetUtil.isHttpSuccess(result)) {
                callback?.onSuccess(result.data)
            } else {
                callback?.onFailed(result.msg)
            }
        }

        /**
         * Both failure paths call onFailed with a plain message, so the callback cannot tell a
         * BaseObserver failure from a response NetUtil rejected.
         */
        override fun onFailure(errMsg: String?) {
            callback?.onFailed(errMsg)
        }
    }


    private class QueryInvoiceTitleObserver(
        callback: ApiBaseCallback<Any?>?, disposable: CompositeDisposable
    ) : BaseObserver<ApiBaseResponse<InvoiceTitleInfo>>(true, disposable) {

        val callback: ApiBaseCallback<Any?>? = callback

        /**
         * result.data is an InvoiceTitleInfo passed on as Any?; the presenter casts it back and
         * treats null as no title.
         */
        override fun onSuccess(result: ApiBaseResponse<InvoiceTitleInfo>) {
            if (NetUtil.isHttpSuccess(result)) {
                callback?.onSuccess(result.data)
            } else {
                callback?.onFailed(result.msg)
            }
        }

        override fun onFailure(errMsg: String?) {
            callback?.onFailed(errMsg)
        }
    }


    private class ModifyInvoiceTitleObserver(
        callback: ApiBaseCallback<Any?>?, disposable: CompositeDisposable
    ) : BaseObserver<ApiBaseResponse<String?>>(true, disposable) {

        val callback: ApiBaseCallback<Any?>? = callback

        override fun onSuccess(result: ApiBaseResponse<String?>) {
            if (NetUtil.isHttpSuccess(result)) {
                callback?.onSuccess(result.data)
            } else {
                callback?.onFailed(result.msg)
            }
        }

        override fun onFailure(errMsg: String?) {
            callback?.onFailed(errMsg)
        }
    }
}
