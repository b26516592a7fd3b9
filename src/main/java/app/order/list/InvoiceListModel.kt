/*
 * Posts the invoice list request through the order API and hands the response to an
 * InvoiceListObserver bound to the given callback and this model's disposables.
 */
package app.order.list

import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import transformer.ResponseTransformer
import okhttp3.RequestBody

class InvoiceListModel : BaseModel(), OrderListModel {

    override fun fetchOrderList(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        ApiManager.getOrderApi().queryOrderInvoiceList(requestBody)
            .compose(ResponseTransformer())
            .subscribe(InvoiceListObserver(callback, disposables))
    }

}
