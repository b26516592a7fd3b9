/*
 * Routes one product-list page result to the presenter's view, replacing or appending the list
 * according to the page's start index.
 */
package product

import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.NetUtil

class ProductListCallback(private val startIndex: Int, private val presenter: ProductListPresenter) : ApiBaseCallback<Any?> {
    override fun onSuccess(body: Any?) {
        val data = body as List<*>?
        handleProductList(data)
    }

    override fun onFailed(msg: String) {
        (presenter.view as ProductListView?)?.showToastMsg(msg)
        (presenter.view as ProductListView?)?.showError()
    }

    // 第一页替换列表，之后的页追加到列表
    fun handleProductList(data: List<*>?) {
        // Example: startIndex 0 with items calls showProductList, and with none it calls
        // showEmpty. startIndex 10 with items appends them, and with none it calls showNoMore.
        if (startIndex == 0) {
            // The data!! here relies on isListNotEmpty passing only a non-null list.
            if (NetUtil.isListNotEmpty(data)) {
                (presenter.view as ProductListView?)?.showProductList(data!!)
            } else {
                (presenter.view as ProductListView?)?.showEmpty()
            }
        } else {
            if (NetUtil.isListNotEmpty(data)) {
                (presenter.view as ProductListView?)?.appendProductList(data!!)
            } else {
                (presenter.view as ProductListView?)?.showNoMore()
            }
        }
    }
}
