/*
 * Loads pick-up orders page by page through the OrderActionView model and routes each page to the
 * FilterListView. selectTab builds a body with only paging fields and uses requestSubmit, while
 * setRange adds an order status and uses requestCancel. Each request gets a fresh callback that
 * remembers its startIndex. That index picks the view method: index 0 counts as the first page and
 * any other index as a follow-on page. An empty or missing list ends in hideLoading or
 * showRefreshEmpty instead of a data call.
 */
package app.mvp.order

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.network.url.ParamsMap
import com.blankj.utilcode.util.LogUtils
import okhttp3.RequestBody

class PickUpOrderListPresenter(filterView: FilterListView, orderModel: OrderActionView) : BasePresenter<FilterListView, OrderActionView>(filterView, orderModel), TabRangeView {

    /**
     * Handles replies to selectTab. It holds the presenter rather than the view, so it reads
     * presenter.view only when the reply arrives; if the presenter or its view is null at that
     * point, the reply is dropped.
     */
    class PickUpPageCallback(
        startIndex: Int,
        private val presenter: PickUpOrderListPresenter?
    ) : ApiBaseCallback<Any?> {
        private val startIndex: Int

        override fun onSuccess(o: Any?) {
            handlePageResult(o as List<Any?>?)
        }

        private fun handlePageResult(result: List<Any?>?) {
            // For example, startIndex 0 with three orders calls showFilterResult, and startIndex 0
            // with none calls hideLoading; startIndex 5 with none calls showRefreshEmpty.
            if (startIndex == 0) {
                if (NetUtil.isListNotEmpty(result)) {
                    (presenter?.view as FilterListView?)?.showFilterResult(result!!)
                } else {
                    (presenter?.view as FilterListView?)?.hideLoading()
                }
            } else {
                if (NetUtil.isListNotEmpty(result)) {
                    (presenter?.view as FilterListView?)?.showListData(result!!)
                } else {
                    (presenter?.view as FilterListView?)?.showRefreshEmpty()
                }
            }
        }

        /**
         * A failure shows the message as a toast and then calls showLoading, in that order.
         */
        override fun onFailed(msg: String?) {
            (presenter?.view as FilterListView?)?.showToastMsg(msg)
            (presenter?.view as FilterListView?)?.showLoading()
        }

        init {
            this.startIndex = startIndex
        }
    }

    /**
     * Handles replies to setRange with the same index rules, but a non-empty first page goes to
     * showLoadedMore and a non-empty later page goes to showRefreshedList.
     */
    class PickUpOrderPageCallback(
        startIndex: Int,
        private val presenter: PickUpOrderListPresenter?
    ) : ApiBaseCallback<Any?> {
        private val startIndex: Int

        override fun onSuccess(o: Any?) {
            handleOrderPage(o as List<Any?>?)
        }

        private fun handleOrderPage(result: List<Any?>?) {
            if (startIndex == 0) {
                if (NetUtil.isListNotEmpty(result)) {
                    (presenter?.view as FilterListView?)?.showLoadedMore(result!!)
                } else {
                    (presenter?.view as FilterListView?)?.hideLoading()
                }
            } else {
                if (NetUtil.isListNotEmpty(result)) {
                    (presenter?.view as FilterListView?)?.showRefreshedList(result!!)
                } else {
                    (presenter?.view as FilterListView?)?.showRefreshEmpty()
                }
            }
        }

        override fun onFailed(msg: String?) {
            (presenter?.view as FilterListView?)?.showToastMsg(msg)
            (presenter?.view as FilterListView?)?.showLoading()
        }

        init {
            this.startIndex = startIndex
        }
    }

    fun buildPageBody(startIndex: Int): RequestBody {
        val jsonMap: MutableMap<String, Any> = ParamsMap()
        jsonMap["startIndex"] = startIndex
        // Page size is sent as the string "5" while startIndex is sent as a number; both bodies
        // use the same size.
        jsonMap["size"] = "5"
        return ApiUtil.getTargetRequestBody(jsonMap)
    }

    fun buildStatusBody(status: Int, startIndex: Int): RequestBody {
        val jsonMap: MutableMap<String, Any> = ParamsMap()
        jsonMap["orderStatus"] = status
        jsonMap["startIndex"] = startIndex
        jsonMap["size"] = "5"
        return ApiUtil.getTargetRequestBody(jsonMap)
    }

    override fun selectTab(startIndex: Int) {
        val orderModel = model as OrderActionView?
        if (orderModel != null) {
            val requestBody: RequestBody = buildPageBody(startIndex)
            orderModel.requestSubmit(requestBody, PickUpPageCallback(startIndex, this))
        }
    }

    override fun setRange(status: Int, startIndex: Int) {
        val orderModel = model as OrderActionView?
        if (orderModel != null) {
            val requestBody: RequestBody = buildStatusBody(status, startIndex)
            orderModel.requestCancel(requestBody, PickUpOrderPageCallback(startIndex, this))
        }
    }

    override fun start() {
        LogUtils.a("PickUpOrderListPresenter start()")
    }
}
