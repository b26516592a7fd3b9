/*
 * Runs the order-invoice requests over the order API. Each call composes the stream with
 * ResponseTransformer and subscribes the matching observer on the model's disposables. The result
 * reaches the caller's callback asynchronously rather than as a return value.
 */
package order

import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import okhttp3.RequestBody
import transformer.ResponseTransformer

/**
 * 订单开票流程接口实现类
 */
class InvoiceModel : BaseModel(), InvoiceDataSource {
    override fun queryInvoiceDetail(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        ApiManager.getOrderApi()
            .queryOrderInvoiceDetail(requestBody)
            .compose(ResponseTransformer())
            .subscribe(InvoiceDetailObserver(callback, disposables))
    }


    override fun cancelInvoice(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        ApiManager.getOrderApi()
            .cancelOrderInvoice(requestBody)
            .compose(ResponseTransformer())
            .subscribe(CancelInvoiceObserver(callback, disposables))
    }
}
