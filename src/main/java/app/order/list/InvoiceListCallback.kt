/*
 * Receives one page of invoice records and chooses the list view's state, using startIndex to tell
 * a first load from a later page.
 */
package app.order.list

import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.NetUtil

class InvoiceListCallback(private val startIndex: Int, private val presenter: InvoiceListPresenter
) : ApiBaseCallback<Any?> {

    override fun onSuccess(data: Any?) {
        onListLoaded((data as List<*>?))
    }

    override fun onFailed(errorMsg: String?) {
        presenter.view?.hideLoading()
        presenter.view?.showToastMsg(errorMsg)
    }

    /**
     * Example: startIndex 0 with an empty or null list shows the empty state, while startIndex 10
     * with an empty list shows no-more and leaves the loaded rows alone.
     */
    private fun onListLoaded(list: List<*>?) {
        if (startIndex == 0) {
            if (NetUtil.isListNotEmpty(list)) {
                presenter.view?.showOrders(list!!)
            } else {
                presenter.view?.showEmpty()
            }
        } else {
            if (NetUtil.isListNotEmpty(list)) {
                presenter.view?.appendOrders(list!!)
            } else {
                presenter.view?.showNoMore()
            }
        }
    }

}
