/*
 * Maps OrderPresenter's calls onto invoice-title work: loadOrderDetail deletes a title by id, and
 * updateOrderStatus loads a page of titles. Each builds a ParamsMap body, calls the model method
 * that InvoiceTitleModel backs with the matching request, and reports back through OrderListView.
 * The list callback decides between replacing, appending, or the empty states by whether
 * startIndex is zero.
 */
package app.order6

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.network.url.ParamsMap
import okhttp3.RequestBody

class InvoiceTitlePresenter(view: OrderListView, model: OrderRepository) :
    BasePresenter<OrderListView, OrderRepository>(view, model), OrderPresenter {

    /**
     * Sends the id under the key id, so an id of 7 becomes a map with id = 7.
     */
    private fun buildDeleteBody(id: Long): RequestBody {
        val paramsMap = ParamsMap<String, Any>()
        paramsMap.put("id", id)
        return ApiUtil.getTargetRequestBody(paramsMap)
    }

    /**
     * The page size is fixed at 10; only startIndex changes between requests.
     */
    private fun buildListBody(startIndex: Int): RequestBody {
        val paramsMap = ParamsMap<String, Any>()
        paramsMap.put("startIndex", startIndex)
        paramsMap.put("size", 10)
        return ApiUtil.getTargetRequestBody(paramsMap)
    }

    /**
     * The orderId here is the invoice title id to delete, and on success the same id is passed
     * back to the view.
     */
    override fun loadOrderDetail(orderId: Long) {
        model?.queryOrderDetail(
            buildDeleteBody(orderId),
            object : ApiBaseCallback<Any?> {
                override fun onFailed(error: String?) {
                    view?.showToastMsg(error)
                }

                override fun onSuccess(data: Any?) {
                    data as String?
                    view?.showOrderDetail(orderId)
                }
            }
        )
    }

    /**
     * A startIndex of 0 means a fresh first page; any other value means a later page that is
     * appended.
     */
    override fun updateOrderStatus(startIndex: Int) {
        model?.queryOrderStatus(
            buildListBody(startIndex),
            object : ApiBaseCallback<Any?> {
                override fun onFailed(error: String?) {
                    // A failed load clears the list view to its empty state before showing the
                    // error.
                    view?.showOrderEmpty()
                    view?.showToastMsg(error)
                }

                override fun onSuccess(data: Any?) {
                    onListLoaded(data as List<*>?)
                }

                // For example, startIndex 0 with three items shows the list and with none calls
                // showOrderLoading, while startIndex 10 with items appends them and with none
                // calls hideOrderLoading.
                private fun onListLoaded(list: List<*>?) {
                    if (startIndex == 0) {
                        if (NetUtil.isListNotEmpty(list)) {
                            view?.showOrderList(list!!)
                        } else {
                            view?.showOrderLoading()
                        }
                    } else {
                        if (NetUtil.isListNotEmpty(list)) {
                            view?.appendOrderList(list!!)
                        } else {
                            view?.hideOrderLoading()
                        }
                    }
                }
            }
        )
    }

    /**
     * This presenter does nothing at start; loading begins when updateOrderStatus is called.
     */
    override fun start() {
    }
}
