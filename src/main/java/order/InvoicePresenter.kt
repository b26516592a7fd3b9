/*
 * Drives the order-invoice screen: it builds request bodies from an order number and an optional
 * invoice id, sends them through the InvoiceDataSource, and turns each callback into InvoiceView
 * calls. Detail loading shows the detail, or an empty state when the payload is null. Cancelling
 * reports success without using the payload. Both failure paths call showError before showing the
 * message as a toast.
 */
package order

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.order.InvoiceDetail
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.url.ParamsMap
import okhttp3.RequestBody

/**
 * 订单开票流程
 */
class InvoicePresenter(view: InvoiceView, model: InvoiceDataSource) :
    BasePresenter<InvoiceView, InvoiceDataSource>(view, model), InvoicePresenterContract {


    override fun start() {
    }

    override fun loadInvoiceDetail(orderNo: String, id: Long) {
        model?.queryInvoiceDetail(
            buildInvoiceBody(orderNo, id),
            object : ApiBaseCallback<Any?> {
                override fun onSuccess(body: Any?) {
                    // A null payload passes this cast and leads to showEmptyDetail, while a
                    // payload of another type throws ClassCastException.
                    val data = body as InvoiceDetail?
                    handleDetail(data)
                }

                override fun onFailed(msg: String?) {
                    view?.showError()
                    view?.showToastMsg(msg)
                }
            })
    }

    private fun handleDetail(data: InvoiceDetail?) {
        if (data == null) {
            view?.showEmptyDetail()
        } else {
            view?.showInvoiceDetail(data)
        }
    }


    // 只有 id 大于 0 时才带上发票 id
    fun buildInvoiceBody(orderNo: String?, invoiceId: Long): RequestBody {
        val paramsMap: MutableMap<String, Any?> = ParamsMap()
        paramsMap["orderNo"] = orderNo
        // Example: id 5 sends orderNo and id, while 0 or -1 sends orderNo only.
        if (invoiceId > 0) {
            paramsMap["id"] = invoiceId
        }
        return ApiUtil.getTargetRequestBody(paramsMap)
    }


    override fun cancelInvoice(orderNo: String) {
        // Passing -1 keeps id out of the body, so cancelling sends only orderNo.
        model?.cancelInvoice(
            buildInvoiceBody(orderNo, -1),
            object : ApiBaseCallback<Any?> {
                override fun onSuccess(body: Any?) {
                    handleCancelSuccess(body as String?)
                }

                override fun onFailed(msg: String?) {
                    view?.showError()
                    view?.showToastMsg(msg)
                }
            })
    }

    private fun handleCancelSuccess(data: String?) {
        view?.onCancelSuccess()
    }
}
