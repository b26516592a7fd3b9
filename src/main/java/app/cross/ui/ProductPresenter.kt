/*
 * Connects a CrossProductView to a CrossProductRequestView model. Each action builds a request
 * body through ApiUtil, calls one model request, and maps the callback result onto view calls.
 * Model and view are both nullable and checked at each use, so without a model an action does
 * nothing, and without a view results are dropped. Results arrive as Any? and are cast to
 * CrossProductDetail, to a List of HomeData, or to a plain List before handling. Failures show a
 * toast, an empty state or a finished state depending on the action.
 */
package app.cross.ui

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.cross.CrossProductDetail
import com.android.solove.yuncang.entity.product.HomeData
import com.android.solove.yuncang.entity.product.WechatTitle
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.network.url.ParamsMap
import okhttp3.RequestBody

class ProductPresenter(view: CrossProductView?, data: CrossProductRequestView?) :
    BasePresenter<CrossProductView?, CrossProductRequestView?>(view, data), CrossProductActionView {

    /**
     * Does nothing; callbacks created by the actions below keep a reference to this presenter
     * until they complete.
     */
    override fun release() {

    }

    /**
     * Passes the title to the view.
     *
     * @param wechatTitle title to show; null does nothing.
     */
    override fun showWechatTitle(wechatTitle: WechatTitle?) {
        if (wechatTitle != null) {
            view?.showWechatTitle(wechatTitle)
        }
    }

    /**
     * Loads the detail of a product.
     *
     * @param skuId SKU id of the product.
     */
    override fun loadDetail(skuId: Long) {
        // Without a model the request is skipped and the view gets no feedback at all.
        model?.let {
            it.requestProductDetail(buildSkuBody(skuId), object : ApiBaseCallback<Any?> {
                override fun onFailed(message: String?) {
                    view?.showToastMsg(message)
                }

                override fun onSuccess(data: Any?) {
                    // The cast is unchecked, so data of any other type throws ClassCastException
                    // here rather than reaching handleDetail.
                    handleDetail(data as CrossProductDetail?)
                }

                private fun handleDetail(detail: CrossProductDetail?) {
                    if (detail == null) {
                        // A null detail shows a fixed toast instead of calling showDetail.
                        view?.showToastMsg("\u5546\u54c1\u4fe1\u606f\u4e3a\u7a7a, \u8bf7\u68c0\u67e5")
                    } else {
                        view?.showDetail(detail)
                    }
                }
            })
        }
    }

    /**
     * Loads the products, filtered by brand when a brand id is given.
     *
     * @param position 0 shows the result as products, any other value as SKUs.
     * @param brandId brand id; values of 0 or less load all brands.
     */
    override fun updateQuantity(position: Int, brandId: Long) {
        model?.let {
            // The callback keeps position to choose between showProducts and showSkus when the
            // list arrives.
            it.requestProductList(buildProductListBody(position, brandId), ProductListCallback(position, this))
        }
    }

    /**
     * Nested rather than inner, so it reaches the view through the presenter passed in. For
     * example, with position 0 an empty or null list shows the empty state, while with position 1
     * the same list only hides progress and leaves what was shown before.
     */
    class ProductListCallback(private val position: Int, private val presenter: ProductPresenter) : ApiBaseCallback<Any?> {
        override fun onFailed(message: String?) {
            presenter.view?.showEmptyState()
            presenter.view?.showToastMsg(message)
        }

        override fun onSuccess(data: Any?) {
            handleProductList(data as List<*>?)
        }

        private fun handleProductList(productList: List<*>?) {
            if (position == 0) {
                if (NetUtil.isListNotEmpty(productList)) {
                    presenter.view?.showProducts(productList!!)
                } else {
                    presenter.view?.showEmptyState()
                }
            } else {
                if (NetUtil.isListNotEmpty(productList)) {
                    presenter.view?.showSkus(productList!!)
                } else {
                    presenter.view?.hideProgress()
                }
            }
        }
    }

    /**
     * Loads the home groups at show position 102 and shows the groups of the banner entry.
     */
    override fun onSaveSuccess() {
        model?.let {
            // Sends showPosition 102 and expects a list of HomeData in return.
            it.requestHomeGroupList(buildShowPositionBody(102), object : ApiBaseCallback<Any?> {
                override fun onFailed(message: String?) {
                    view?.hideLoading()
                }

                override fun onSuccess(data: Any?) {
                    handleList(data as List<*>?)
                }

                private fun handleList(tabList: List<*>?) {
                    // A non-empty list with no BANNER entry does not call showStocks and only
                    // hides loading.
                    if (NetUtil.isListNotEmpty(tabList)) {
                        for (item in tabList!!) {
                            // Each element is cast to HomeData, so an element of another type
                            // throws before the BANNER check.
                            val homeData: HomeData = item as HomeData
                            if (homeData.groupType == "BANNER") {
                                view?.showStocks(homeData.groups)
                                // Returning here makes the first BANNER entry win; any later ones
                                // are never looked at.
                                return
                            }
                        }
                        view?.hideLoading()
                    } else {
                        view?.hideLoading()
                    }
                }
            })
        }
    }

    /**
     * Requests brands with ApiUtil's base body and shows a non-empty result through
     * showDetailList. An empty or null result calls onLoadComplete, and the empty state is shown
     * only on failure.
     */
    override fun onDeleteSuccess() {
        model?.let {
            it.requestBrandList(ApiUtil.getBaseRequestBody(), object : ApiBaseCallback<Any?> {
                override fun onFailed(message: String?) {
                    view?.showEmptyState()
                    view?.showToastMsg(message)
                }

                override fun onSuccess(data: Any?) {
                    handleList(data as List<*>?)
                }

                private fun handleList(dataList: List<*>?) {
                    if (NetUtil.isListNotEmpty(dataList)) {
                        view?.showDetailList(dataList!!)
                    } else {
                        view?.onLoadComplete()
                    }
                }
            })
        }
    }

    /**
     * Example: showPosition 102 gives a map with the single entry showPosition=102, which
     * ApiUtil.getTargetRequestBody turns into the body.
     */
    fun buildShowPositionBody(showPosition: Int): RequestBody {
        val rmap = ParamsMap<String, Any>()
        rmap["showPosition"] = showPosition
        return ApiUtil.getTargetRequestBody(rmap)
    }

    /**
     * Only brandId can enter the map. For example, brandId 0 or -5 gives an empty map, while 7
     * gives brandId=7.
     */
    fun buildProductListBody(position: Int, brandId: Long): RequestBody {
        val rmap = ParamsMap<String, Any>()
        if (brandId > 0L) {
            rmap["brandId"] = brandId
        }
        return ApiUtil.getTargetRequestBody(rmap)
    }

    /**
     * skuId is always put in the map, including 0 or negative values.
     */
    private fun buildSkuBody(skuId: Long): RequestBody {
        val rmap = ParamsMap<String, Any>()
        rmap["skuId"] = skuId
        return ApiUtil.getTargetRequestBody(rmap)
    }
}
