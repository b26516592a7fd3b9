/*
 * Declares the two order-invoice requests, each taking a built request body and an optional
 * callback.
 */
package order

import com.android.solove.yuncang.network.ApiBaseCallback
import okhttp3.RequestBody

/**
 * 订单开票流程接口
 */
interface InvoiceDataSource {
    fun queryInvoiceDetail(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?)

    fun cancelInvoice(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?)
}
