/*
 * Drives a product search screen with three flows: a recommended list for a keyword, paged keyword
 * results, and a single product's detail, each reporting back to the view. A blank keyword is
 * replaced by ShareUtil's default key. The paged flow also saves the keyword to search history.
 * The recommended-list flow sets hasResult. The paged-results callback reads that flag when it
 * handles the first page, so the results depend on the list request having finished first.
 */
package app.product

import android.text.TextUtils
import app.search.SearchModelImpl
import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.cross.CrossProductDetail
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.network.url.ParamsMap
import com.android.solove.yuncang.utils.feature.ShareUtil
import okhttp3.RequestBody

class SearchPresenter(productView: CrossProductView?, requester: CrossProductRequester?) : BasePresenter<CrossProductView?, CrossProductRequester?>(productView, requester), CrossProductPresenter {

    /**
     * Is true only after the recommended-list request returned a non-empty list; it is reset to
     * false when that list is empty or the request fails.
     */
    private var hasResult = false

    override fun loadCrossProduct(skuId: Long) {
        model?.requestCrossProductDetail(buildSkuBody(skuId), object : ApiBaseCallback<Any?> {
            override fun onSuccess(result: Any?) {
                handleDetail(result as CrossProductDetail?)
            }

            override fun onFailed(errorMsg: String?) {
                view?.showToastMsg(errorMsg)
            }

            // A successful reply with null data is shown as a toast instead of a detail view.
            fun handleDetail(detail: CrossProductDetail?) {
                if (detail == null) {
                    view?.showToastMsg("商品信息为空, 请检查")
                    return
                }
                view?.showCrossDetail(detail)
            }

        })
    }

    /**
     * startIndex is passed through unchanged as the server offset; pages hold 10 items, so page
     * two starts at 10.
     */
    override fun onCrossFilter(startIndex: Int, key: String?) {
        var searchKeyword = key
        // 选品搜索关键字
        if (TextUtils.isEmpty(key)) {
            searchKeyword = ShareUtil.getSearchDefaultKey()
        }
        // Saves the keyword to history before sending the request, so it is recorded even if the
        // request fails.
        recordSearchKey(searchKeyword!!)

        // The callback keeps startIndex so it can tell the first page from later pages when the
        // reply arrives.
        model?.requestSearchMsg(buildSearchPageBody(startIndex, searchKeyword), SearchResultCallback(startIndex, this))

    }

    /**
     * Loads the recommended list that sets hasResult, which the paged-results callback later
     * reads.
     */
    override fun showCrossMessage(key: String?) {
        var searchKeyword: String? = key
        // 选品搜索关键字
        if (TextUtils.isEmpty(searchKeyword)) {
            searchKeyword = ShareUtil.getSearchDefaultKey()
        }

        model?.requestCrossProductList(buildSearchBody(searchKeyword!!), object : ApiBaseCallback<Any?> {

            override fun onSuccess(result: Any?) {
                handleRecommendProducts(result as List<*>?)
            }

            // An empty or null list leaves the view in its loading state rather than showing an
            // empty screen.
            fun handleRecommendProducts(products: List<*>?) {
                if (NetUtil.isListNotEmpty(products)) {
                    view?.showFilterResults(products!!)
                    hasResult = true
                    return
                }
                view?.showLoading()
                hasResult = false
            }


            // A failure also leaves the loading state shown and clears hasResult, so a later first
            // page counts as having no recommendations.
            override fun onFailed(errorMsg: String?) {
                hasResult = false
                view?.showLoading()
                view?.showToastMsg(errorMsg)
            }
        })
    }

    override fun start() {
        // do nothing
    }

    /**
     * Holds the presenter so it can reach the view and the hasResult flag when the reply arrives.
     */
    class SearchResultCallback(private val startIndex: Int, presenter: SearchPresenter) : ApiBaseCallback<Any?> {
        private val presenter: SearchPresenter = presenter

        override fun onSuccess(result: Any?) {

            handleProducts(result as List<*>?)
        }


        override fun onFailed(errorMsg: String?) {
            presenter.view?.showToastMsg(errorMsg)
            presenter.view?.hideLoading()
        }

        /**
         * Chooses the view call from the page position, whether the list is empty and hasResult.
         * For example, startIndex 0 with an empty list gives showNoMore when recommendations exist
         * and showEmpty when they do not.
         */
        fun handleProducts(products: List<*>?) {
            if (startIndex == 0) {
                if (NetUtil.isListEmpty(products)) {
                    if (presenter!!.hasResult) {
                        presenter.view?.showNoMore()
                    } else {
                        presenter.view?.showEmpty()
                    }
                } else {
                    // On the first page, results are handed to showCrossProducts when
                    // recommendations are already shown, otherwise to appendCrossProducts.
                    if (presenter!!.hasResult) {
                        presenter.view?.showCrossProducts(products!!)
                    } else {
                        presenter.view?.appendCrossProducts(products!!)
                    }
                }
            } else {
                // Any later page (startIndex 10, 20 and so on) gives showNoMore when empty and
                // showCrossProducts otherwise, regardless of hasResult.
                if (NetUtil.isListEmpty(products)) {
                    presenter!!.view?.showNoMore()
                } else {
                    presenter!!.view?.showCrossProducts(products!!)
                }
            }
        }

    }

    /**
     * Creates a new SearchModelImpl on each call to write the history entry.
     */
    fun recordSearchKey(tag: String) {
        val model = SearchModelImpl()
        model.addHistory(tag)
    }

    private fun buildSkuBody(skuId: Long): RequestBody {
        val map: MutableMap<String, Any?> = ParamsMap()
        map.put("skuId", skuId)
        return ApiUtil.getTargetRequestBody(map)
    }

    fun buildSearchBody(key: String): RequestBody {
        val map: MutableMap<String, Any?> = ParamsMap()
        map.put("searchKey", key)
        return ApiUtil.getTargetRequestBody(map)
    }

    /**
     * Omits searchKey when the keyword is empty but always sends startIndex and a fixed page size
     * of 10.
     */
    fun buildSearchPageBody(startIndex: Int, key: String): RequestBody {
        val map: MutableMap<String, Any?> = ParamsMap()
        if (!TextUtils.isEmpty(key)) {
            map.put("searchKey", key)
        }
        map.put("startIndex", startIndex)
        map.put("size", 10)
        return ApiUtil.getTargetRequestBody(map)
    }
}
