/*
 * Loads a paged list of items for the view. updateCartCount(index) builds a request body with type
 * 2, the given startIndex and a page size of 10, then sends it through the model's
 * requestCartData. The reply goes to a NewhotListCallback bound to that index. Index 0 replaces
 * the view's items or shows the empty state, while any later index appends items or only hides
 * loading. Nothing is sent when the model is null, and each view call is skipped when the view is
 * null.
 */
package app.home.newhot

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.network.url.ParamsMap
import okhttp3.RequestBody

class NewhotListPresenter(
    view: CartListView?,
    model: CartApiView?
) : BasePresenter<CartListView, CartApiView>(view, model), CartView {
    override fun updateCartCount(index: Int) {
        model?.apply {
            // The same index sets the request offset and the callback's choice between replacing
            // and appending. A caller stepping by the page size of 10 would fetch 0, then 10, and
            // so on.
            requestCartData(buildListBody(index), NewhotListCallback(index, this@NewhotListPresenter))
        }
    }

    override fun start() {}


    internal class NewhotListCallback(
        private val index: Int,
        private val presenter: NewhotListPresenter
    ) : ApiBaseCallback<Any?> {
        override fun onSuccess(data: Any?) {
            // The cast is unchecked against the element type. It throws only if the data is
            // non-null and not a List.
            onListLoaded(data as List<*>?)
        }

        /**
         * Failure shows the toast and then the empty state for index 0; a failed later page only
         * hides loading, so items already shown stay.
         */
        override fun onFailed(msg: String) {
            presenter.view?.apply {
                showToastMsg(msg)
            }
            presenter.view?.apply {
                if (index == 0) showCartEmpty() else hideCartLoading()
            }
        }

        fun onListLoaded(list: List<*>?) {
            if (index == 0) {
                if (NetUtil.isListNotEmpty(list)) {
                    presenter.view?.apply {
                        showCartItems(list!!)
                    }
                } else {
                    presenter.view?.apply {
                        showCartEmpty()
                    }
                }
            } else {
                if (NetUtil.isListNotEmpty(list)) {
                    presenter.view?.apply {
                        appendCartItems(list!!)
                    }
                } else {
                    presenter.view?.apply {
                        hideCartLoading()
                    }
                }
            }
        }

    }

    private fun buildListBody(startIndex: Int): RequestBody {
        val params: MutableMap<String, Any>? = ParamsMap()
        params?.put("type", 2)
        params?.put("startIndex", (startIndex))
        params?.put("size", 10)
        return ApiUtil.getTargetRequestBody(params)
    }
}
