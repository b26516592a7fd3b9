/*
 * Callbacks the invoice presenter uses for detail, empty, error and cancel results.
 */
package order

import app.base.BaseView
import com.android.solove.yuncang.entity.order.InvoiceDetail

/**
 * 订单开票流程页面
 */
interface InvoiceView : BaseView {
    fun showInvoiceDetail(data: InvoiceDetail)
    fun showEmptyDetail()
    fun showError()
    fun onCancelSuccess()
}
