/*
 * Lists the actions the invoice presenter takes for its view.
 */
package order

/**
 * 订单开票流程接口
 */
interface InvoicePresenterContract {
    fun start()
    fun loadInvoiceDetail(orderNo: String, id: Long)
    fun cancelInvoice(orderNo: String)
}
