/*
 * Drives a brand's stock list and follow state for a StockListView. List pages go through the
 * model's searchMsg, and BrandListCallback picks a view call by whether the page is the first one
 * and whether it came back empty. Follow and unfollow share favoriteBrandOrNot and differ only in
 * interfaceType and the flag in the FavoriteEvent posted to the default EventBus on success. Model
 * and view are reached with safe calls, so when either is null the request or the UI update is
 * skipped.
 */
package app.brand

import com.android.solove.yuncang.entity.product.ProductBase
import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.eventbus.FavoriteEvent
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.network.url.ParamsMap
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus

class BrandPresenter(view: StockListView, model: StockApiContract)
    : BasePresenter<StockListView, StockApiContract>(view, model), StockDetailView {

    override fun start() {}

    /**
     * The same startIndex is sent in the request and kept in the callback, so the reply is routed
     * as a first or later page.
     */
    override fun loadBrandProducts(brandId: Long, startIndex: Int) {
        model?.searchMsg(buildListParams(brandId, startIndex), BrandListCallback(startIndex, this))
    }

    class BrandListCallback(
        private val startIndex: Int,
        val presenter: BrandPresenter,
    ) : ApiBaseCallback<Any?> {
        /**
         * The cast checks only that the data is a List or null, since element types are erased; a
         * non-list value throws ClassCastException.
         */
        override fun onSuccess(result: Any?) {
            @Suppress("UNCHECKED_CAST")
            handleList(result as List<ProductBase>?)
        }

        private fun handleList(list: List<ProductBase>?) {
            // startIndex 0 is the first page; later pages are handled separately
            if (startIndex == 0) {
                // The !! below relies on isListEmpty returning true for null. For example,
                // startIndex 0 with an empty reply shows the error state, while startIndex 10 with
                // an empty reply calls refreshStockList.
                if (NetUtil.isListEmpty(list)) {
                    presenter.view?.showStockError()
                } else {
                    presenter.view?.showStockList(list!!)
                }
            } else {
                if (NetUtil.isListEmpty(list)) {
                    presenter.view?.refreshStockList()
                } else {
                    presenter.view?.appendStockList(list!!)
                }
            }
        }

        /**
         * Any failure, on any page, shows the message and then the empty state.
         */
        override fun onFailed(failureMsg: String) {
            presenter.view?.showToastMsg(failureMsg)
            presenter.view?.onStockEmpty()
        }
    }

    /**
     * On success the reply text is not used; only the loading state and the posted event change.
     */
    override fun followBrand(brandId: Long) {
        model?.favoriteBrandOrNot(buildFavoriteParams(brandId, true), object : ApiBaseCallback<Any?> {
            override fun onSuccess(result: Any?) {
                // A non-null value that is not a String throws ClassCastException here.
                handleFavoriteSuccess(result as String?)
            }

            private fun handleFavoriteSuccess(result: String?) {
                view?.hideStockLoading()
                // Any EventBus subscriber receives this key with the brand id and true for
                // followed.
                EventBus.getDefault().post(
                    FavoriteEvent("REFRESH_BRAND_FAVORITE_OR_NOT", brandId, true)
                )
            }

            override fun onFailed(failureMsg: String) {
                view?.showToastMsg(failureMsg)
            }
        })
    }

    override fun unfollowBrand(brandId: Long) {
        // Unfollows with cancelBrand through the same favoriteBrandOrNot call, and the event carries
        // false.
        model?.favoriteBrandOrNot(buildFavoriteParams(brandId, false), object : ApiBaseCallback<Any?> {
            override fun onSuccess(result: Any?) {
                handleFavoriteSuccess(result as String?)
            }

            private fun handleFavoriteSuccess(result: String?) {
                view?.showStockLoading()
                EventBus.getDefault().post(
                    FavoriteEvent("REFRESH_BRAND_FAVORITE_OR_NOT", brandId, false)
                )
            }

            override fun onFailed(failureMsg: String) {
                view?.showToastMsg(failureMsg)
            }
        })
    }

    /**
     * Requests pages of size 10, sent as the string "10", while brandId and startIndex keep their
     * numeric types.
     */
    private fun buildListParams(brandId: Long, startIndex: Int): RequestBody {
        val params: MutableMap<String, Any> = ParamsMap()
        params.apply {
            put("brandId", brandId)
            put("startIndex", startIndex)
            put("size", "10")
        }
        return ApiUtil.getTargetRequestBody(params)
    }

    /**
     * userType is always 1. For example, buildFavoriteParams(7, false) yields brandId 7, userType
     * 1 and interfaceType cancelBrand.
     */
    fun buildFavoriteParams(brandId: Long, favorite: Boolean): RequestBody {
        val params: MutableMap<String, Any> = ParamsMap()
        params.apply {
            put("brandId", brandId)
            put("userType", 1)
            if (favorite)
                put("interfaceType", "followBrand")
            else
                put("interfaceType", "cancelBrand")
        }
        return ApiUtil.getTargetRequestBody(params)
    }
}
