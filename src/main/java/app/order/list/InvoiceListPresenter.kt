/*
 * Starts one invoice list page request for the view; nothing is sent when model is null, and
 * InvoiceListCallback updates the view once the response arrives.
 */
package app.order.list

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.url.ParamsMap
import okhttp3.RequestBody

class InvoiceListPresenter(view: OrderListView, model: OrderListModel)
    : BasePresenter<OrderListView, OrderListModel>(view, model)
    , OrderListPresenterContract {

    override fun queryOrdersByStatus(startIndex: Int) {
        (model as OrderListModel?)?.fetchOrderList(buildRequestBody(startIndex), InvoiceListCallback(startIndex, this))
    }

    private fun buildRequestBody(startIndex: Int): RequestBody {
        val paramsMap = ParamsMap<String, Any>()
        paramsMap["startIndex"] = startIndex
        // Page size is fixed at 10, and startIndex is sent as given, so the caller decides how it
        // advances between pages.
        paramsMap["size"] = 10

        return ApiUtil.getTargetRequestBody(paramsMap)
    }

    override fun start() {}

}
