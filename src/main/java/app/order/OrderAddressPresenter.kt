/*
 * Drives an order's address-change screen and sends every result to StoreView. showSaveResult
 * stores the order context: product detail JSON, order type, order number and paid freight.
 * setTimeLimit and setStoreId read that context, so it must be set first; otherwise an empty
 * string and zeros are sent. showError loads a page of addresses. setTimeLimit fetches freight and
 * area limits for an address, and handleFreightChange decides what the view shows. setStoreId
 * submits the new address.
 */
package app.order

import android.text.TextUtils
import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.order.FreightAndAreaLimitAndPresentAndChange
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.network.url.ParamsMap
import okhttp3.RequestBody

class OrderAddressPresenter(view: StoreView?, model: StoreModel?) :
    BasePresenter<StoreView, StoreModel>(view, model), StorePresenter {
    /**
     * These four fields keep their defaults until showSaveResult overwrites them.
     */
    private var productDetail: String = ""
    private var orderType: Int = 0
    private var orderNo: String = ""
    /**
     * Compared strictly against totalFreight. With freight 500, a totalFreight of 600 is rejected
     * and 500 passes.
     */
    private var freight: Long = 0

    override fun start() {
    }

    /**
     * The page size is always 10. TextUtils.isEmpty is true for both null and "", so searchKey is
     * sent only when it has text, and the !! runs only then.
     */
    private fun buildAddressListBody(startIndex: Int, searchKey: String?): RequestBody {
        val params: MutableMap<String, Any> = ParamsMap()
        params["startIndex"] = startIndex
        params["size"] = 10
        if (!TextUtils.isEmpty(searchKey)) {
            params["searchKey"] = searchKey!!
        }
        return ApiUtil.getTargetRequestBody(params)
    }

    private fun buildFreightBody(addressId: Long, productDetail: String): RequestBody {
        val params: MutableMap<String, Any> = ParamsMap()
        params["addressId"] = addressId
        params["productDetail"] = productDetail
        params["peisongType"] = 2
        return ApiUtil.getTargetRequestBody(params)
    }

    /**
     * A null change is ignored with no view call. A freight increase stops here before any limit
     * is looked at.
     */
    fun handleFreightChange(change: FreightAndAreaLimitAndPresentAndChange?) {
        if (change == null) {
            return
        }

        if (change.totalFreight > freight) {
            view?.showToastMsgLong("修改后的地址运费大于订单已付运费, 暂不支持修改")
            return
        }

        val errorLimitList = change.productAreaLimits
        // An empty limit list means the address passes, and the view gets showLoading.
        if (NetUtil.isListEmpty(errorLimitList)) {
            view?.showLoading()
            return
        }

        var remark = ""
        var toast = false
        var dialog = false
        // A limitType 2 entry wins and ends the loop. A limitType 1 entry keeps scanning, so the
        // last type-1 remark is used, and other types are skipped. For example, [1 "a", 1 "b"]
        // gives showToast("b"), and [1 "a", 2 "c", 1 "d"] gives showToastMsgLong("c").
        for (errorLimit in errorLimitList) {
            if (errorLimit.limitType == 2) {
                remark = errorLimit.remark
                dialog = true
                break
            } else if (errorLimit.limitType == 1) {
                remark = errorLimit.remark
                toast = true
            }
        }
        
        when {
            dialog -> view?.showToastMsgLong(remark)
            toast -> view?.showToast(remark)
            else -> view?.showLoading()
        }
    }

    /**
     * For orderType 1 the number goes under parentOrderNo, and for 2 under orderNo. Any other type
     * sends only addressId.
     */
    fun buildAddressBody(addressId: Long, orderType: Int, orderNo: String?): RequestBody {
        val params: MutableMap<String, Any?> = ParamsMap()
        params["addressId"] = addressId
        when (orderType) {
            1 -> {
                params["parentOrderNo"] = orderNo
            }
            2 -> params["orderNo"] = orderNo
        }
        return ApiUtil.getTargetRequestBody(params)
    }

    /**
     * l is used as the addressId. The order type and number come from the last showSaveResult
     * call.
     */
    override fun setStoreId(l: Long) {
        model?.updatePickupOrderAddress(view?.getActivity(), buildAddressBody(l, orderType, orderNo),
            object : ApiBaseCallback<Any?> {
                override fun onSuccess(result: Any?) {
                    view?.onRefreshComplete()
                }

                override fun onFailed(msg: String) {
                    view?.showToastMsg(msg)
                }
            })
    }

    override fun showSaveResult(
        productDetailJsonStr: String, orderType: Int,
        orderNo: String, freight: Long
    ) {
        this.productDetail = productDetailJsonStr
        this.orderType = orderType
        this.orderNo = orderNo
        this.freight = freight
    }

    /**
     * i is the start index and s is the search key. Each request gets its own AddressListCallback,
     * so a reply is handled by the start index it was asked with.
     */
    override fun showError(i: Int, s: String?) {
        model?.getAddressList(view?.getActivity(), buildAddressListBody(i, s),
            AddressListCallback(i, this))
    }

    override fun setTimeLimit(l: Long) {
        model?.getFreightAndAreaLimit(view?.getActivity(), buildFreightBody(l, productDetail),
            object : ApiBaseCallback<Any?> {
                override fun onSuccess(obj: Any?) {
                    // A non-null result of another type makes this cast throw ClassCastException.
                    handleFreightChange(obj as FreightAndAreaLimitAndPresentAndChange?)
                }

                override fun onFailed(msg: String) {
                    view?.showToastMsg(msg)
                }
            })
    }

    private class AddressListCallback(
        private val startIndex: Int,
        private val presenter: OrderAddressPresenter
    ) : ApiBaseCallback<Any?> {
        /**
         * Start index 0 is the first page: results replace the list, or an empty list shows the
         * empty view. Any other index appends results, or calls clearProducts when none arrive.
         */
        fun onListLoaded(products: List<*>?) {
            if (startIndex == 0) {
                // 第一页
                if (NetUtil.isListNotEmpty(products)) {
                    presenter.view?.showFilteredProducts(products)
                } else {
                    presenter.view?.showEmptyView()
                }
            } else {
                // 加载更多
                if (NetUtil.isListNotEmpty(products)) {
                    presenter.view?.showProducts(products)
                } else {
                    presenter.view?.clearProducts()
                }
            }
        }

        override fun onSuccess(o: Any?) {
            // Non-list data makes this cast throw.
            onListLoaded(o as List<*>?)
        }

        /**
         * On failure the view gets showContent (the screen shows its error state) and no message.
         */
        override fun onFailed(msg: String) {
            presenter.view?.showContent()
        }
    }
}
