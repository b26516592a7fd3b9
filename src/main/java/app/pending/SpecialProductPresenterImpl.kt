/*
 * Loads special products page by page. onRangeChanged builds a request body, sends it through the
 * model and binds a SpecialProductCallback carrying the same startIndex, which then picks the view
 * update for the list. When model is null, nothing is sent and Unit is returned.
 */
package app.pending

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.network.url.ParamsMap
import okhttp3.RequestBody

class SpecialProductPresenterImpl(view: OrderListView?, model: OrderSubmitModel?) : BasePresenter<OrderListView, OrderSubmitModel>(view, model), OrderPagingView {
    override fun start() {}

    override fun onRangeChanged(startIndex: Int, locationPage: Int) =
        (model as OrderSubmitModel?)?.submitRequest(buildRequestBody(startIndex, locationPage), SpecialProductCallback(startIndex, this)) ?: Unit


    /**
     * specialType stays 1 and size stays 10 for every page, so only startIndex and locationPage
     * vary between calls.
     */
    fun buildRequestBody(startIndex: Int, locationPage: Int): RequestBody {
        return ApiUtil.getTargetRequestBody(ParamsMap<String, Any>().apply {
            put("specialType", 1)
            put("startIndex", startIndex)
            put("size", 10)
            put("locationPage", locationPage)
        })
    }

    class SpecialProductCallback(private val startIndex: Int, private val presenter: SpecialProductPresenterImpl) : ApiBaseCallback<Any?> {
        override fun onSuccess(any: Any?) = handleProducts(any as MutableList<Any>?)

        override fun onFailed(msg: String) {
            (presenter.view as OrderListView?)?.showToastMsg(msg)
            (presenter.view as OrderListView?)?.hideLoading()
        }

        private fun handleProducts(payload: MutableList<Any>?) {
            // With startIndex 0, data goes to appendData and an empty result goes to showEmpty. On
            // later pages data goes to showData and an empty result only hides the loader.
            if (startIndex == 0) {
                if (NetUtil.isListNotEmpty(payload)) (presenter.view as OrderListView?)?.appendData(payload!!)
                else (presenter.view as OrderListView?)?.showEmpty()
            } else {
                if (NetUtil.isListNotEmpty(payload)) (presenter.view as OrderListView?)?.showData(payload!!)
                else (presenter.view as OrderListView?)?.hideLoading()
            }
        }
    }
}
