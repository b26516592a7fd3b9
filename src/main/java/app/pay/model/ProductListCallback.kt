/*
 * Receives one page of products for a category and chooses the view state, treating startIndex 0
 * as the first page and any other value as a later page.
 */
package app.pay.model

import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.NetUtil

class ProductListCallback(private val startIndex: Int, private val presenter: ProductListPresenter
) : ApiBaseCallback<Any?> {

    override fun onSuccess(data: Any?) {
        onListLoaded((data as List<*>?))
    }

    override fun onFailed(msg: String) {
        presenter.view?.showToastMsg(msg)
        presenter.view?.hideLoading()
    }

    private fun onListLoaded(list: List<*>?) {
        if (startIndex == 0) {
            if (NetUtil.isListEmpty(list)) {
                presenter.view?.showEmpty()
            } else {
                presenter.view?.showRecords(list!!)
            }
        } else {
            // An empty later page calls showError, unlike an empty first page, which calls
            // showEmpty; for example startIndex 10 returning nothing ends in showError.
            if (NetUtil.isListEmpty(list)) {
                presenter.view?.showError()
            } else {
                presenter.view?.showMoreRecords(list!!)
            }
        }
    }

}
