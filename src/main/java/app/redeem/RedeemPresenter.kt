/*
 * Turns redeem-screen actions into request bodies, passes them to the model with a callback, and
 * sends each reply back to the view. Each action method builds a ParamsMap body with one of three
 * private builders and calls one model request. Its callback casts the untyped result to the
 * expected type before calling the view. Nothing is sent when model is null, and every view call
 * is null-safe, so a reply that arrives after the view is gone is dropped. The list flow splits on
 * startIndex: 0 means the first page, and any other value means a later page.
 */
package app.redeem

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.account.RedeemBean
import com.android.solove.yuncang.entity.account.RedeemNum
import com.android.solove.yuncang.entity.product.RedeemSkuDetail
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.network.url.ParamsMap
import okhttp3.RequestBody

class RedeemPresenter(
    view: RedeemView,
    model: RedeemRequestView
) : BasePresenter<RedeemView, RedeemRequestView>(view, model), RedeemActionView {

    /**
     * Page size is fixed at the string "10", while startIndex goes in as an int. For example,
     * commodityType 2 and startIndex 20 give status=2, startIndex=20, size="10".
     */
    private fun buildRedeemListRequestBody(
        commodityType: Int, startIndex: Int
    ): RequestBody = ParamsMap<String, Any>().apply {
        // -1 leaves the status filter out
        if (commodityType != -1) {
            put("status", commodityType)
        }
        put("startIndex", startIndex)
        put("size", "10")
    }.run {
        ApiUtil.getTargetRequestBody(this)
    }

    private fun buildBidRequestBody(
        couponId: Long
    ): RequestBody = ParamsMap<String, Any>().apply {
        put("agentCouponId", couponId)
    }.run {
        ApiUtil.getTargetRequestBody(this)
    }

    /**
     * The Long id is sent as a string, so 123L goes out as "123" under skuId.
     */
    private fun buildRequestBody(
        commodityId: Long
    ): RequestBody = ParamsMap<String, Any>().apply {
        put("skuId", commodityId.toString())
    }.run {
        ApiUtil.getTargetRequestBody(this)
    }

    /**
     * Keeps the startIndex of its own request so the reply can tell a first page from a later one.
     */
    class RedeemListCallback(
        private val startIndex: Int, private val presenter: RedeemPresenter
    ) : ApiBaseCallback<Any?> {
        override fun onSuccess(result: Any?) {
            // This is an unchecked cast to a nullable List, so a non-list result throws
            // ClassCastException here.
            val recordList = result as List<*>?
            showRedeemList(recordList)
        }

        private fun showRedeemList(list: List<*>?) {
            // On the first page, data goes to showRecordList and an empty reply only ends the
            // loading state. On a later page, data goes to showList and an empty reply calls
            // onRefresh.
            if (startIndex == 0) {
                if (NetUtil.isListNotEmpty(list)) {
                    // filterIsInstance drops any element that is not a RedeemBean, so a mixed list
                    // shows only the beans.
                    presenter.view?.showRecordList(list!!.filterIsInstance<RedeemBean>())
                } else {
                    presenter.view?.hideLoadingState()
                }
            } else {
                if (NetUtil.isListNotEmpty(list)) {
                    presenter.view?.showList(list!!.filterIsInstance<RedeemBean>())
                } else {
                    presenter.view?.onRefresh()
                }
            }
        }

        /**
         * Shows the error message first, then calls showLoading.
         */
        override fun onFailed(errorMsg: String?) {
            presenter.view?.showToastMsg(errorMsg)
            presenter.view?.showLoading()
        }
    }


    override fun start() {

    }

    /**
     * A new callback is made for each call, carrying that call's startIndex, so replies from
     * overlapping page requests are handled by their own offsets.
     */
    override fun updateStock(commodityType: Int, startIndex: Int) {
        model?.run {
            requestSubmit(
                buildRedeemListRequestBody(commodityType, startIndex), RedeemListCallback(
                    startIndex, this@RedeemPresenter
                )
            )
        }
    }


    override fun showRedeemed(couponId: Long) {
        model?.run {
            requestCancel(buildBidRequestBody(couponId), object : ApiBaseCallback<Any?> {
                override fun onSuccess(result: Any?) {
                    // The cast only checks that the result is a String or null; its value is not
                    // used.
                    result as String?
                    view?.showToastMsg("兑换成功")
                    view?.hideList()
                }

                override fun onFailed(errorMsg: String?) {
                    view?.showToastMsg(errorMsg)
                }
            })
        }
    }

    override fun onRedeemSuccess() {
        model?.run {
            val requestBody = ApiUtil.getBaseRequestBody()
            // Uses the base request body with no extra parameters. A null RedeemNum reaches no
            // view method.
            requestVerify(requestBody, object : ApiBaseCallback<Any?> {
                override fun onSuccess(result: Any?) {
                    val redeemNum = result as RedeemNum?
                    redeemNum?.let {
                        view?.showRedeemNum(it)
                    }
                }

                override fun onFailed(errorMsg: String?) {
                    view?.showToastMsg(errorMsg)
                }
            })
        }
    }


    /**
     * recordId is not sent in the request; it is handed to showSkuDetail with the fetched detail.
     */
    override fun showRange(recordId: Long, commodityId: Long) {
        model?.run {
            requestRefund(buildRequestBody(commodityId), object : ApiBaseCallback<Any?> {
                override fun onSuccess(result: Any?) {
                    val sku = result as RedeemSkuDetail?
                    sku?.let {
                        view?.showSkuDetail(it, recordId)
                    }
                }

                override fun onFailed(errorMsg: String?) {
                    view?.showToastMsg(errorMsg)
                }
            })
        }
    }


    override fun showCount(couponId: Long) {
        model?.run {
            // Sends the same agentCouponId body as showRedeemed, but through requestCheck. On
            // success it shows its own toast and hides the list.
            requestCheck(buildBidRequestBody(couponId), object : ApiBaseCallback<Any?> {
                override fun onSuccess(result: Any?) {
                    result as String?
                    view?.showToastMsg("删除成功")
                    view?.hideList()
                }

                override fun onFailed(errorMsg: String?) {
                    view?.showToastMsg(errorMsg)
                }
            })
        }
    }

}
