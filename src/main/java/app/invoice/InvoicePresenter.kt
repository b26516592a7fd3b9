/*
 * Sends invoice requests for an order and routes their results to the invoice list view. Each call
 * builds a RequestBody from a ParamsMap keyed by the companion constants and passes it, with an
 * anonymous ApiBaseCallback, to the InvoiceApiView model. The callback then reports back through
 * the InvoiceListView. The presenter keeps no state beyond the view and model held by
 * BasePresenter, and a null model means no request is sent and no callback fires.
 */
package app.invoice

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.order.InvoiceDetail
import com.android.solove.yuncang.entity.order.InvoiceTitleInfo
import com.android.solove.yuncang.entity.order.OrderInvoicePriceVO
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.url.ParamsMap
import com.android.solove.yuncang.utils.feature.MillStringUtil
import okhttp3.RequestBody

class InvoicePresenter(view: InvoiceListView?, model: InvoiceApiView?)
    : BasePresenter<InvoiceListView, InvoiceApiView>(view, model), InvoiceDetailView {

    /**********************************************************
     *                    API 接口构建
     *********************************************************/

    fun buildInvoiceBody(detail: InvoiceDetail): RequestBody {
        // Order number, type, category and subject are always put, even when null. Each of the
        // five optional fields below is added only when MillStringUtil.isNotEmpty accepts it, so a
        // rejected value leaves its key out of the body rather than sending it.
        val params: MutableMap<String, Any?> = ParamsMap()
        params[KEY_ORDER_NO] = detail.orderNo
        params[KEY_INVOICE_TYPE] = detail.invoiceType
        params[KEY_INVOICE_CATEGORY] = detail.invoiceCategory
        params[KEY_INVOICE_SUBJECT] = detail.invoiceSubject
        if (MillStringUtil.isNotEmpty(detail.taxNo)){
            params[KEY_TAX_NO] = detail.taxNo
        }
        if (MillStringUtil.isNotEmpty(detail.address)){
            params[KEY_ADDRESS] = detail.address
        }
        if (MillStringUtil.isNotEmpty(detail.mobile)){
            params[KEY_MOBILE] = detail.mobile
        }
        if (MillStringUtil.isNotEmpty(detail.bankName)){
            params[KEY_BANK_NAME] = detail.bankName
        }
        if (MillStringUtil.isNotEmpty(detail.bankNo)){
            params[KEY_BANK_NO] = detail.bankNo
        }
        return ApiUtil.getTargetRequestBody(params)
    }

    /**
     * Body with only the orderNo key, used by the invoice price query.
     */
    fun buildOrderNoBody(orderNo: String?): RequestBody{
        val params: MutableMap<String, Any?> = ParamsMap()
        params[KEY_ORDER_NO] = orderNo
        return ApiUtil.getTargetRequestBody(params)
    }

    /***********************************************************
     *                    API 业务调用
     **********************************************************/

    override fun showInvoiceDetail(info: InvoiceDetail) {
        // Submits the filled-in invoice through applyInvoice. The view is read only when the
        // result arrives, so a view that is null by then receives nothing.
        model?.apply {
            val body = buildInvoiceBody(info)
            applyInvoice(body, object : ApiBaseCallback<Any?> {
                override fun onSuccess(data: Any?) {
                    // A null result passes the cast; a non-null value that is not a String would
                    // throw ClassCastException here.
                    handleResult(data as String?)
                }

                override fun onFailed(message: String?) {
                    view?.apply {
                        showToastMsg(message)
                    }
                }

                // The returned string is not inspected: any successful apply leads to
                // showInvoiceEmpty.
                private fun handleResult(result: String?){
                    view?.apply {
                        showInvoiceEmpty()
                    }
                }

            })
        }
    }

    /**
     * Loads the saved invoice titles with the base request body and passes the list, null
     * included, straight to showInvoiceList; failures become a toast.
     */
    override fun showInvoiceLoading() {
        model?.apply {
            val body = ApiUtil.getBaseRequestBody()
            loadInvoiceTitleList(body, object : ApiBaseCallback<Any?> {
                override fun onSuccess(data: Any?) {
                    handleList(data as List<InvoiceTitleInfo>?)
                }

                override fun onFailed(message: String?) {
                    view?.apply {
                        showToastMsg(message)
                    }
                }

                private fun handleList(dataList: List<InvoiceTitleInfo>?){
                    view?.apply {
                        showInvoiceList(dataList)
                    }
                }

            })
        }
    }

    /**
     * Queries the invoicable amount for orderNo via queryInvoicePrice. A non-null
     * OrderInvoicePriceVO hands its price to deleteInvoice on the view. A null payload and a
     * failed call each show a fixed toast, and the failure toast does not show the message that
     * came back.
     */
    override fun showInvoiceError(orderNo: String) {
        model?.apply {
            val body = buildOrderNoBody(orderNo)
            queryInvoicePrice(body, object : ApiBaseCallback<Any?> {
                override fun onSuccess(data: Any?) {
                    handleInvoicePrice(data as OrderInvoicePriceVO?)
                }

                override fun onFailed(message: String?) {
                    view?.apply {
                        showToastMsg("获取可开票金额异常, 订单可能不支持开票")
                    }
                }

                private fun handleInvoicePrice(priceVo: OrderInvoicePriceVO?){
                    when{
                        priceVo != null -> {
                            view?.apply {
                                deleteInvoice(priceVo.price)
                            }
                        }
                        else -> {
                            view?.apply {
                                showToastMsg("获取可开票金额异常")
                            }
                        }
                    }

                }

            })
        }
    }

    override fun start() {}

    /**
     * Request field names shared by the body builders; changing one changes the key the server
     * receives.
     */
    companion object {
        private const val KEY_ORDER_NO = "orderNo"
        private const val KEY_INVOICE_TYPE = "invoiceType"
        private const val KEY_INVOICE_CATEGORY = "invoiceCategory"
        private const val KEY_INVOICE_SUBJECT = "invoiceSubject"
        private const val KEY_TAX_NO = "taxNo"
        private const val KEY_ADDRESS = "address"
        private const val KEY_MOBILE = "mobile"
        private const val KEY_BANK_NAME = "bankName"
        private const val KEY_BANK_NO = "bankNo"
    }
}
